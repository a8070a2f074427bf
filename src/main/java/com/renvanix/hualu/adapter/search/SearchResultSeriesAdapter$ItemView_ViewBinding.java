/*
 * Connects an item holder of SearchResultSeriesAdapter to the two views in its row: the
 * constructor looks up the cover image and the title by id and stores them in the holder's fields,
 * and unbind clears them again. Because unbind also drops the target reference, only the first
 * call succeeds and any later call throws IllegalStateException.
 */
package com.renvanix.hualu.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class SearchResultSeriesAdapter$ItemView_ViewBinding implements Unbinder {
  private SearchResultSeriesAdapter.ItemView target;

  @UiThread
  public SearchResultSeriesAdapter$ItemView_ViewBinding(SearchResultSeriesAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class, and
    // the quoted field name goes into that error message.
    target.itemVideoInfoHistoryImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_history_image, "field 'itemVideoInfoHistoryImage'", CustomRoundAngleImageView.class);
    target.itemVideoInfoHistoryTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_history_title, "field 'itemVideoInfoHistoryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultSeriesAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind fail at the null
    // check above.
    this.target = null;

    target.itemVideoInfoHistoryImage = null;
    target.itemVideoInfoHistoryTitle = null;
  }
}
