/*
 * Binds the four view fields of an episode row holder to views in its inflated layout by resource
 * id, and nulls them on unbind. The constructor must run first. A second unbind throws because the
 * first one clears the holder reference.
 */
package com.renvanix.hualu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class HomePageVideoInfoHistoryAdapter$ItemView_ViewBinding implements Unbinder {
  private HomePageVideoInfoHistoryAdapter.ItemView target;

  @UiThread
  public HomePageVideoInfoHistoryAdapter$ItemView_ViewBinding(HomePageVideoInfoHistoryAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent under source or the view
    // has another type.
    target.itemVideoInfoHistoryImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_history_image, "field 'itemVideoInfoHistoryImage'", CustomRoundAngleImageView.class);
    target.itemVideoInfoHistoryTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_history_title, "field 'itemVideoInfoHistoryTitle'", TextView.class);
    target.itemVideoEys = Utils.findRequiredViewAsType(source, R.id.item_video_eys, "field 'itemVideoEys'", TextView.class);
    target.itemVideoEysClose = Utils.findRequiredViewAsType(source, R.id.item_video_eys_close, "field 'itemVideoEysClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageVideoInfoHistoryAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.itemVideoInfoHistoryImage = null;
    target.itemVideoInfoHistoryTitle = null;
    target.itemVideoEys = null;
    target.itemVideoEysClose = null;
  }
}
