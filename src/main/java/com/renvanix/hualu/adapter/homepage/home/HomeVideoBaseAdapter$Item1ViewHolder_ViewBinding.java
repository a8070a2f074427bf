/*
 * Wires an Item1ViewHolder to the views of one inflated row and later releases them. The
 * constructor looks up fifteen views under the row's root by id and stores each in the matching
 * holder field. unbind clears the same fields and the held target, so it can succeed only once per
 * binding.
 */
package com.renvanix.hualu.adapter.homepage.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class HomeVideoBaseAdapter$Item1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private HomeVideoBaseAdapter.Item1ViewHolder target;

  /**
   * Runs when ButterKnife.bind is called from the Item1ViewHolder constructor, so every field
   * below is set before the holder is first bound to data.
   */
  public HomeVideoBaseAdapter$Item1ViewHolder_ViewBinding(
      HomeVideoBaseAdapter.Item1ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted field name goes into that error message. Each id must therefore exist in the
    // layout the adapter inflates.
    target.homeVideoTitle = Utils.findRequiredViewAsType(source, R.id.home_video_title, "field 'homeVideoTitle'", TextView.class);
    target.homeVideoJishu = Utils.findRequiredViewAsType(source, R.id.home_video_jishu, "field 'homeVideoJishu'", TextView.class);
    target.homeVideoParent = Utils.findRequiredViewAsType(source, R.id.home_video_parent, "field 'homeVideoParent'", LinearLayout.class);
    target.homeQuanziIcon = Utils.findRequiredViewAsType(source, R.id.home_quanzi_icon, "field 'homeQuanziIcon'", CustomRoundAngleImageView.class);
    target.homeQuanziTitle = Utils.findRequiredViewAsType(source, R.id.home_quanzi_title, "field 'homeQuanziTitle'", TextView.class);
    target.videoQuanziParent = Utils.findRequiredViewAsType(source, R.id.video_quanzi_parent, "field 'videoQuanziParent'", LinearLayout.class);
    target.homeVideoImg = Utils.findRequiredViewAsType(source, R.id.home_video_img, "field 'homeVideoImg'", CustomRoundAngleImageView.class);
    target.homeVideoLabels = Utils.findRequiredViewAsType(source, R.id.home_video_labels, "field 'homeVideoLabels'", RecyclerView.class);
    target.homepageVideoJishu = Utils.findRequiredViewAsType(source, R.id.homepage_video_jishu, "field 'homepageVideoJishu'", TextView.class);
    target.homeVideoChannelIcon = Utils.findRequiredViewAsType(source, R.id.home_video_channel_icon, "field 'homeVideoChannelIcon'", CircleView.class);
    target.homeVideoChannelName = Utils.findRequiredViewAsType(source, R.id.home_video_channel_name, "field 'homeVideoChannelName'", TextView.class);
    target.homeVideoChannelTitle = Utils.findRequiredViewAsType(source, R.id.home_video_channel_title, "field 'homeVideoChannelTitle'", TextView.class);
    target.homeVideoChannelBfl = Utils.findRequiredViewAsType(source, R.id.home_video_channel_bfl, "field 'homeVideoChannelBfl'", TextView.class);
    target.homeVideoSubject = Utils.findRequiredViewAsType(source, R.id.home_video_subject, "field 'homeVideoSubject'", TextView.class);
    // The holder field named relativeLayout is bound to the miaobian_rl view. The adapter adds its
    // slogan text into this container.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.miaobian_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideoBaseAdapter.Item1ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object is
    // still reachable.
    target.homeVideoTitle = null;
    target.homeVideoJishu = null;
    target.homeVideoParent = null;
    target.homeQuanziIcon = null;
    target.homeQuanziTitle = null;
    target.videoQuanziParent = null;
    target.homeVideoImg = null;
    target.homeVideoLabels = null;
    target.homepageVideoJishu = null;
    target.homeVideoChannelIcon = null;
    target.homeVideoChannelName = null;
    target.homeVideoChannelTitle = null;
    target.homeVideoChannelBfl = null;
    target.homeVideoSubject = null;
    target.relativeLayout = null;
  }
}
