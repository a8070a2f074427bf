/*
 * Binds a StoryPlayEndUsersAdapter item holder to its six row views: avatar, zb text, rank badge
 * image, rank number text, nickname and score text. The constructor looks up each view by id and
 * type and throws if one is missing or of another class. unbind nulls all six fields and the
 * target, so only the first call succeeds.
 */
package com.renvanix.hualu.adapter.story;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class StoryPlayEndUsersAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryPlayEndUsersAdapter.ItemView target;

  @UiThread
  public StoryPlayEndUsersAdapter$ItemView_ViewBinding(StoryPlayEndUsersAdapter.ItemView target,
      View source) {
    this.target = target;

    // The quoted field names label any lookup failure, and the classes given must match the
    // widgets in the row layout.
    target.storyGameRoomUsersIcon = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_icon, "field 'storyGameRoomUsersIcon'", CircleView.class);
    target.zb = Utils.findRequiredViewAsType(source, R.id.zb, "field 'zb'", TextView.class);
    target.storyGameRoomUsersLabel = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_label, "field 'storyGameRoomUsersLabel'", ImageView.class);
    target.paimingNumber = Utils.findRequiredViewAsType(source, R.id.paiming_number, "field 'paimingNumber'", TextView.class);
    target.storyGameRoomUsersUsername = Utils.findRequiredViewAsType(source, R.id.story_game_room_users_username, "field 'storyGameRoomUsersUsername'", TextView.class);
    target.performerUsername = Utils.findRequiredViewAsType(source, R.id.performer_username, "field 'performerUsername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryPlayEndUsersAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.storyGameRoomUsersIcon = null;
    target.zb = null;
    target.storyGameRoomUsersLabel = null;
    target.paimingNumber = null;
    target.storyGameRoomUsersUsername = null;
    target.performerUsername = null;
  }
}
