/*
 * Connects the avatar, badge and nickname views of a player row in the players strip to the
 * holder's fields. The constructor fills them from the inflated row, and unbind() sets them back
 * to null, after which this binding cannot be used again.
 */
package com.renvanix.hualu.activity.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class StoryGameRoomActivity$StoryGameUsersAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryGameRoomActivity.StoryGameUsersAdapter.ItemView target;

  /**
   * Each lookup searches the source row by id and casts to the declared class, so a layout whose
   * view has a different type fails here rather than at first use.
   */
  public StoryGameRoomActivity$StoryGameUsersAdapter$ItemView_ViewBinding(StoryGameRoomActivity.StoryGameUsersAdapter.ItemView target,
      View source) {
    this.target = target;

    target.storyGameRoomUsersIcon = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_icon, "field 'storyGameRoomUsersIcon'", CircleView.class);
    target.storyGameRoomUsersLabel = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_label, "field 'storyGameRoomUsersLabel'", ImageView.class);
    target.storyGameRoomUsersUsername = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_username, "field 'storyGameRoomUsersUsername'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryGameRoomActivity.StoryGameUsersAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyGameRoomUsersIcon = null;
    target.storyGameRoomUsersLabel = null;
    target.storyGameRoomUsersUsername = null;
  }
}
