/*
 * Binds a StoryPlayTaskLabelAdapter item holder to its task title and task points text views by
 * id. unbind clears both fields and the target, so only the first unbind succeeds.
 */
package com.renvanix.hualu.adapter.story;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class StoryPlayTaskLabelAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryPlayTaskLabelAdapter.ItemView target;

  @UiThread
  public StoryPlayTaskLabelAdapter$ItemView_ViewBinding(StoryPlayTaskLabelAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or is not a TextView, and names the
    // field in the error.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskNumber = Utils.findRequiredViewAsType(source, R.id.task_number, "field 'taskNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryPlayTaskLabelAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the null check.
    this.target = null;

    target.taskTitle = null;
    target.taskNumber = null;
  }
}
