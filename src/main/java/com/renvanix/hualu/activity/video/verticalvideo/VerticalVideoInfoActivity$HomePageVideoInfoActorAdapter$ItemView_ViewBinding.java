/*
 * Connects an actor list row's three child views to the fields of its holder, and clears them
 * later. The constructor looks each view up by id under the row's root view and casts it. After
 * that, unbind() may run only once; it leaves the holder's fields null.
 */
package com.renvanix.hualu.activity.video.verticalvideo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class VerticalVideoInfoActivity$HomePageVideoInfoActorAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is set to null on unbind, and that null is how a repeated
   * unbind is detected.
   */
  private VerticalVideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target;

  public VerticalVideoInfoActivity$HomePageVideoInfoActorAdapter$ItemView_ViewBinding(VerticalVideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view has a different class, so the row layout must contain all three.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.itemVideoInfoActorChiose = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_chiose, "field 'itemVideoInfoActorChiose'", TextView.class);
  }

  @Override
  public void unbind() {
    VerticalVideoInfoActivity.HomePageVideoInfoActorAdapter.ItemView target = this.target;
    // target is cleared before the fields, so a second call reaches this check and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoInfoActorImage = null;
    target.itemVideoInfoActorTitle = null;
    target.itemVideoInfoActorChiose = null;
  }
}
