/*
 * Binds the image, background layout and title of VideoRecommendSeriesAdapter.ItemView by id from
 * the row view, and clears them on unbind.
 */
package com.renvanix.hualu.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class VideoRecommendSeriesAdapter$ItemView_ViewBinding implements Unbinder {
  private VideoRecommendSeriesAdapter.ItemView target;

  public VideoRecommendSeriesAdapter$ItemView_ViewBinding(VideoRecommendSeriesAdapter.ItemView target, View source) {
    this.target = target;

    // Both row layouts the adapter may inflate must contain all three ids with these view classes,
    // or the lookup throws and names the field from the quoted text.
    target.seriesImage = Utils.findRequiredViewAsType(source, R.id.series_image, "field 'seriesImage'", ImageView.class);
    target.seriesBg = Utils.findRequiredViewAsType(source, R.id.series_bg, "field 'seriesBg'", RelativeLayout.class);
    target.seriesTitle = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoRecommendSeriesAdapter.ItemView target = this.target;
    // Once the bindings are cleared, a further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesImage = null;
    target.seriesBg = null;
    target.seriesTitle = null;
  }
}
