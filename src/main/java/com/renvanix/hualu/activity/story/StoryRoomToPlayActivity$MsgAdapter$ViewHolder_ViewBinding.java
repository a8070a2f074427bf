/*
 * Binds the twelve view fields of StoryRoomToPlayActivity.MsgAdapter.ViewHolder from its item view
 * and clears them on unbind; no click listeners are attached. The fields form a left set and a
 * right set, each with an avatar CircleView, a name, a message TextView, a larger background
 * TextView, a voice ImageButton and a LinearLayout container. Construction throws if any id is
 * missing from source or has the wrong class, and unbind throws on a second call.
 */
package com.renvanix.hualu.activity.story;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class StoryRoomToPlayActivity$MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoryRoomToPlayActivity.MsgAdapter.ViewHolder target;

  /**
   * source is the row's item view, and all lookups are made under it. A row layout that lacks any
   * one of the twelve ids fails on that lookup.
   */
  public StoryRoomToPlayActivity$MsgAdapter$ViewHolder_ViewBinding(
      StoryRoomToPlayActivity.MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.chatLeftImg = Utils.findRequiredViewAsType(source, R.id.chat_left_img, "field 'chatLeftImg'", CircleView.class);
    target.chatName = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'chatName'", TextView.class);
    target.leftMsg = Utils.findRequiredViewAsType(source, R.id.left_msg, "field 'leftMsg'", TextView.class);
    target.chatLeftMsgBiggerBg = Utils.findRequiredViewAsType(source, R.id.chat_left_msg_bigger_bg, "field 'chatLeftMsgBiggerBg'", TextView.class);
    target.chatLeftVoice = Utils.findRequiredViewAsType(source, R.id.chat_left_voice, "field 'chatLeftVoice'", ImageButton.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.chatRightVoice = Utils.findRequiredViewAsType(source, R.id.chat_right_voice, "field 'chatRightVoice'", ImageButton.class);
    target.chatRightName = Utils.findRequiredViewAsType(source, R.id.chat_right_name, "field 'chatRightName'", TextView.class);
    target.rightMsg = Utils.findRequiredViewAsType(source, R.id.right_msg, "field 'rightMsg'", TextView.class);
    target.chatRightMsgBiggerBg = Utils.findRequiredViewAsType(source, R.id.chat_right_msg_bigger_bg, "field 'chatRightMsgBiggerBg'", TextView.class);
    target.chatRightImg = Utils.findRequiredViewAsType(source, R.id.chat_right_img, "field 'chatRightImg'", CircleView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
  }

  /**
   * Nulls target before clearing the fields, so a repeated call is caught by the check below
   * rather than running twice.
   */
  @Override
  public void unbind() {
    StoryRoomToPlayActivity.MsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLeftImg = null;
    target.chatName = null;
    target.leftMsg = null;
    target.chatLeftMsgBiggerBg = null;
    target.chatLeftVoice = null;
    target.leftLayout = null;
    target.chatRightVoice = null;
    target.chatRightName = null;
    target.rightMsg = null;
    target.chatRightMsgBiggerBg = null;
    target.chatRightImg = null;
    target.rightLayout = null;
  }
}
