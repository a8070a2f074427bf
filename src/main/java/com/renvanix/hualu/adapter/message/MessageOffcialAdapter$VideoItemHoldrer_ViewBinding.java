/*
 * Attaches a VideoItemHoldrer to its video-row views. The constructor finds five views by id under
 * the source view, type-checks them and stores them in the holder, and unbind clears them. The
 * icon, time, title and image ids are the same ones the card row binds, so both layouts must
 * declare them with matching view types.
 */
package com.renvanix.hualu.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class MessageOffcialAdapter$VideoItemHoldrer_ViewBinding implements Unbinder {
  private MessageOffcialAdapter.VideoItemHoldrer target;

  @UiThread
  public MessageOffcialAdapter$VideoItemHoldrer_ViewBinding(MessageOffcialAdapter.VideoItemHoldrer target,
      View source) {
    this.target = target;

    target.messageOffcialIcon = Utils.findRequiredViewAsType(source, R.id.message_offcial_icon, "field 'messageOffcialIcon'", CircleView.class);
    target.messageOffcialTime = Utils.findRequiredViewAsType(source, R.id.message_offcial_time, "field 'messageOffcialTime'", TextView.class);
    target.messageOffcialTitle = Utils.findRequiredViewAsType(source, R.id.message_offcial_title, "field 'messageOffcialTitle'", TextView.class);
    target.messageOffcialContent = Utils.findRequiredViewAsType(source, R.id.message_offcial_content, "field 'messageOffcialContent'", TextView.class);
    target.messageOffcialImg = Utils.findRequiredViewAsType(source, R.id.message_offcial_img, "field 'messageOffcialImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOffcialAdapter.VideoItemHoldrer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the null check and throws
    // IllegalStateException instead of nulling the fields twice.
    this.target = null;

    target.messageOffcialIcon = null;
    target.messageOffcialTime = null;
    target.messageOffcialTitle = null;
    target.messageOffcialContent = null;
    target.messageOffcialImg = null;
  }
}
