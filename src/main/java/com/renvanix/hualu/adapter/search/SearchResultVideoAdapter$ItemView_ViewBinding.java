/*
 * Attaches a SearchResultVideoAdapter item holder to the four views of its row: cover image,
 * title, uploader avatar and uploader name. The constructor looks up each view by id with its
 * expected widget type and stores it in the holder. unbind sets all four fields back to null and
 * forgets the holder, so a second call throws IllegalStateException.
 */
package com.renvanix.hualu.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class SearchResultVideoAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultVideoAdapter.ItemView target;

  @UiThread
  public SearchResultVideoAdapter$ItemView_ViewBinding(SearchResultVideoAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted field name appears in that message.
    target.searchResultVideoImage = Utils.findRequiredViewAsType(source, R.id.search_result_video_image, "field 'searchResultVideoImage'", CustomRoundAngleImageView.class);
    target.searchResultVideoTitle = Utils.findRequiredViewAsType(source, R.id.search_result_video_title, "field 'searchResultVideoTitle'", TextView.class);
    target.searchResultVideoHeadImg = Utils.findRequiredViewAsType(source, R.id.search_result_video_head_img, "field 'searchResultVideoHeadImg'", CircleView.class);
    target.searchResultVideoUploader = Utils.findRequiredViewAsType(source, R.id.search_result_video_uploader, "field 'searchResultVideoUploader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultVideoAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets only the first unbind pass the null check and stops this
    // binding from holding on to the holder.
    this.target = null;

    target.searchResultVideoImage = null;
    target.searchResultVideoTitle = null;
    target.searchResultVideoHeadImg = null;
    target.searchResultVideoUploader = null;
  }
}
