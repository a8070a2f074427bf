/*
 * Binds the three views of one actor row to the fields of ItemView by id, and clears those fields
 * again on unbind. ButterKnife.bind in the ItemView constructor creates this object. The
 * constructor throws if any id is missing from the row layout or belongs to a view of another
 * type.
 */
package com.renvanix.hualu.activity.homepagevideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class VideoInfoActivity$HomePageVideoInfoActorAdapter$ItemView_ViewBinding implements Unbinder {
  private VideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target;

  @UiThread
  public VideoInfoActivity$HomePageVideoInfoActorAdapter$ItemView_ViewBinding(VideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target,
      View source) {
    this.target = target;

    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.itemVideoInfoActorChiose = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_chiose, "field 'itemVideoInfoActorChiose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoInfoActorImage = null;
    target.itemVideoInfoActorTitle = null;
    target.itemVideoInfoActorChiose = null;
  }
}
