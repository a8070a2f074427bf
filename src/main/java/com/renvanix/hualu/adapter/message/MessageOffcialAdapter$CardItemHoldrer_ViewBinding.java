/*
 * Attaches a CardItemHoldrer to its row views. The constructor finds four views by id under the
 * source view, checks their types and stores them in the holder's fields, and unbind later nulls
 * those fields. unbind must run at most once, since a second call finds the target cleared and
 * throws IllegalStateException.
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

public class MessageOffcialAdapter$CardItemHoldrer_ViewBinding implements Unbinder {
  private MessageOffcialAdapter.CardItemHoldrer target;

  @UiThread
  public MessageOffcialAdapter$CardItemHoldrer_ViewBinding(MessageOffcialAdapter.CardItemHoldrer target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.messageOffcialIcon = Utils.findRequiredViewAsType(source, R.id.message_offcial_icon, "field 'messageOffcialIcon'", CircleView.class);
    target.messageOffcialTime = Utils.findRequiredViewAsType(source, R.id.message_offcial_time, "field 'messageOffcialTime'", TextView.class);
    target.messageOffcialTitle = Utils.findRequiredViewAsType(source, R.id.message_offcial_title, "field 'messageOffcialTitle'", TextView.class);
    target.messageOffcialImg = Utils.findRequiredViewAsType(source, R.id.message_offcial_img, "field 'messageOffcialImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOffcialAdapter.CardItemHoldrer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageOffcialIcon = null;
    target.messageOffcialTime = null;
    target.messageOffcialTitle = null;
    target.messageOffcialImg = null;
  }
}
