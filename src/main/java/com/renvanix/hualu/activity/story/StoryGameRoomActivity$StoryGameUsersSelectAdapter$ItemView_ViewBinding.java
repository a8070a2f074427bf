/*
 * Binds six views of a performer slot row to the selection adapter's holder fields: the performer
 * picture, the player's nickname and avatar, an extra icon, the container layout and the performer
 * title. Binding happens once per inflated row, in the holder constructor, and unbind() clears all
 * six references after taking the target out of this object.
 */
package com.renvanix.hualu.activity.story;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class StoryGameRoomActivity$StoryGameUsersSelectAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryGameRoomActivity.StoryGameUsersSelectAdapter.ItemView target;

  public StoryGameRoomActivity$StoryGameUsersSelectAdapter$ItemView_ViewBinding(StoryGameRoomActivity.StoryGameUsersSelectAdapter.ItemView target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class fails the bind with an
    // exception that names the quoted field.
    target.roomUsersReadyImg = Utils.findRequiredViewAsType(source, R.id.room_users_ready_img, "field 'roomUsersReadyImg'", ImageView.class);
    target.roomUsersReadyUsername = Utils.findRequiredViewAsType(source, R.id.room_users_ready_username, "field 'roomUsersReadyUsername'", TextView.class);
    target.readyIcon = Utils.findRequiredViewAsType(source, R.id.ready_icon, "field 'readyIcon'", CircleView.class);
    target.roomUsersReadyIcon = Utils.findRequiredViewAsType(source, R.id.room_users_ready_icon, "field 'roomUsersReadyIcon'", ImageView.class);
    target.roomUsersSelectRl = Utils.findRequiredViewAsType(source, R.id.room_users_select_rl, "field 'roomUsersSelectRl'", RelativeLayout.class);
    target.roomUsersReadyTitle = Utils.findRequiredViewAsType(source, R.id.room_users_ready_title, "field 'roomUsersReadyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryGameRoomActivity.StoryGameUsersSelectAdapter.ItemView target = this.target;
    // target is cleared before the views, so any later unbind() hits this null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomUsersReadyImg = null;
    target.roomUsersReadyUsername = null;
    target.readyIcon = null;
    target.roomUsersReadyIcon = null;
    target.roomUsersSelectRl = null;
    target.roomUsersReadyTitle = null;
  }
}
