/*
 * Attaches a TextItemHoldrer to its text-row views. The constructor looks up the icon, time, title
 * and content views by id in the source view and stores them in the holder, and unbind nulls them
 * again. The holder is kept only until unbind, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.renvanix.hualu.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class MessageOffcialAdapter$TextItemHoldrer_ViewBinding implements Unbinder {
  private MessageOffcialAdapter.TextItemHoldrer target;

  @UiThread
  public MessageOffcialAdapter$TextItemHoldrer_ViewBinding(MessageOffcialAdapter.TextItemHoldrer target,
      View source) {
    this.target = target;

    target.messageOffcialTextIcon = Utils.findRequiredViewAsType(source, R.id.message_offcial_text_icon, "field 'messageOffcialTextIcon'", CircleView.class);
    target.messageOffcialTextTime = Utils.findRequiredViewAsType(source, R.id.message_offcial_text_time, "field 'messageOffcialTextTime'", TextView.class);
    target.messageOffcialTextTitle = Utils.findRequiredViewAsType(source, R.id.message_offcial_text_title, "field 'messageOffcialTextTitle'", TextView.class);
    target.messageOffcialContent = Utils.findRequiredViewAsType(source, R.id.message_offcial_content, "field 'messageOffcialContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled; a null target means unbind already ran.
    MessageOffcialAdapter.TextItemHoldrer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageOffcialTextIcon = null;
    target.messageOffcialTextTime = null;
    target.messageOffcialTextTitle = null;
    target.messageOffcialContent = null;
  }
}
