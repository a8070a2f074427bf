/*
 * Binds the image and title views of VideoHistoryMineAdapter.ItemView by id from the row view, and
 * sets both back to null on unbind.
 */
package com.renvanix.hualu.adapter.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class VideoHistoryMineAdapter$ItemView_ViewBinding implements Unbinder {
  private VideoHistoryMineAdapter.ItemView target;

  public VideoHistoryMineAdapter$ItemView_ViewBinding(VideoHistoryMineAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the stated class.
    target.itemVideoInfoHistoryImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_history_image, "field 'itemVideoInfoHistoryImage'", CustomRoundAngleImageView.class);
    target.itemVideoInfoHistoryTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_history_title, "field 'itemVideoInfoHistoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoHistoryMineAdapter.ItemView target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoInfoHistoryImage = null;
    target.itemVideoInfoHistoryTitle = null;
  }
}
