/*
 * Binds the four views of VideoHistoryAdapter.ItemView by id from the row view (cover image,
 * title, uploader avatar and uploader name) and clears them on unbind.
 */
package com.renvanix.hualu.adapter.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class VideoHistoryAdapter$ItemView_ViewBinding implements Unbinder {
  private VideoHistoryAdapter.ItemView target;

  public VideoHistoryAdapter$ItemView_ViewBinding(VideoHistoryAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or its view is not of the given
    // class, and the quoted text names the field in that error.
    target.searchResultVideoImage = Utils.findRequiredViewAsType(source, R.id.search_result_video_image, "field 'searchResultVideoImage'", CustomRoundAngleImageView.class);
    target.searchResultVideoTitle = Utils.findRequiredViewAsType(source, R.id.search_result_video_title, "field 'searchResultVideoTitle'", TextView.class);
    target.searchResultVideoHeadImg = Utils.findRequiredViewAsType(source, R.id.search_result_video_head_img, "field 'searchResultVideoHeadImg'", CircleView.class);
    target.searchResultVideoUploader = Utils.findRequiredViewAsType(source, R.id.search_result_video_uploader, "field 'searchResultVideoUploader'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoHistoryAdapter.ItemView target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultVideoImage = null;
    target.searchResultVideoTitle = null;
    target.searchResultVideoHeadImg = null;
    target.searchResultVideoUploader = null;
  }
}
