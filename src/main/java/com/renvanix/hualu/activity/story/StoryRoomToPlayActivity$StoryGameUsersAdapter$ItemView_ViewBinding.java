/*
 * Binds the two view fields of StoryRoomToPlayActivity.StoryGameUsersAdapter.ItemView from its
 * item view and clears them on unbind; no listeners are attached.
 */
package com.renvanix.hualu.activity.story;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class StoryRoomToPlayActivity$StoryGameUsersAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryRoomToPlayActivity.StoryGameUsersAdapter.ItemView target;

  /**
   * Both lookups throw IllegalStateException if the id is absent under source. They also throw
   * when the view is not a CircleView or a TextView, respectively.
   */
  public StoryRoomToPlayActivity$StoryGameUsersAdapter$ItemView_ViewBinding(
      StoryRoomToPlayActivity.StoryGameUsersAdapter.ItemView target, View source) {
    this.target = target;

    target.storyGameRoomUsersIcon = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_icon, "field 'storyGameRoomUsersIcon'", CircleView.class);
    target.zb = Utils.findRequiredViewAsType(source, R.id.zb, "field 'zb'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryRoomToPlayActivity.StoryGameUsersAdapter.ItemView target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyGameRoomUsersIcon = null;
    target.zb = null;
  }
}
