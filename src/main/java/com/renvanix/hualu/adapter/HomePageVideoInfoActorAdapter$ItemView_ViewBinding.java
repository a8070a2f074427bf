/*
 * Binds the three view fields of an actor row holder to their child views and clears them on
 * unbind. Each lookup fails with an exception when its id is missing or its view has the wrong
 * type, and a second unbind throws IllegalStateException because the holder reference is already
 * null.
 */
package com.renvanix.hualu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class HomePageVideoInfoActorAdapter$ItemView_ViewBinding implements Unbinder {
  private HomePageVideoInfoActorAdapter.ItemView target;

  public HomePageVideoInfoActorAdapter$ItemView_ViewBinding(
      HomePageVideoInfoActorAdapter.ItemView target, View source) {
    this.target = target;

    // The image must be a CircleView in the layout, not a plain image view, or the typed lookup
    // fails.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.itemVideoInfoActorChiose = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_chiose, "field 'itemVideoInfoActorChiose'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageVideoInfoActorAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoInfoActorImage = null;
    target.itemVideoInfoActorTitle = null;
    target.itemVideoInfoActorChiose = null;
  }
}
