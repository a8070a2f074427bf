/*
 * Binds the role-description text view of a role-introduction row to its holder field, and clears
 * that field again on unbind.
 */
package com.renvanix.hualu.activity.story;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class StoryGameRoomActivity$StoryGameRoleIntroduceAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryGameRoomActivity.StoryGameRoleIntroduceAdapter.ItemView target;

  public StoryGameRoomActivity$StoryGameRoleIntroduceAdapter$ItemView_ViewBinding(StoryGameRoomActivity.StoryGameRoleIntroduceAdapter.ItemView target,
      View source) {
    this.target = target;

    // Finds R.id.role_sub inside the row view and casts it to TextView. The quoted field name is
    // used only in the error raised when the view is missing.
    target.roleSub = Utils.findRequiredViewAsType(source, R.id.role_sub, "field 'roleSub'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryGameRoomActivity.StoryGameRoleIntroduceAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleSub = null;
  }
}
