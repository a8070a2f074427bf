/*
 * Binds the three views of one actor row for VideoInfoActivity's actor adapter into the ItemView
 * fields, found under the row's own view rather than an activity window. With no click handlers,
 * unbind only nulls the three fields, after clearing target so a second call throws
 * IllegalStateException.
 */
package com.renvanix.hualu.activity.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class VideoInfoActivity$HomePageVideoInfoActorAdapter$ItemView_ViewBinding implements Unbinder {
  private VideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target;

  /**
   * source is the row's view, so every lookup is scoped to that one item.
   */
  public VideoInfoActivity$HomePageVideoInfoActorAdapter$ItemView_ViewBinding(VideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target,
      View source) {
    this.target = target;

    // The view at this id must be a CircleView; a view of another type fails the cast with an
    // exception.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.itemVideoInfoActorChiose = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_chiose, "field 'itemVideoInfoActorChiose'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoInfoActorImage = null;
    target.itemVideoInfoActorTitle = null;
    target.itemVideoInfoActorChiose = null;
  }
}
