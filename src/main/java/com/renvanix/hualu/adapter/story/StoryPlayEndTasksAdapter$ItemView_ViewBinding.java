/*
 * Binds a StoryPlayEndTasksAdapter item holder to four row views: an image, the task title, the
 * task points and the completion status icon. The constructor throws if any id is missing or has
 * the wrong widget type. unbind clears the four fields and the target, so a second call throws
 * IllegalStateException.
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

public class StoryPlayEndTasksAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryPlayEndTasksAdapter.ItemView target;

  @UiThread
  public StoryPlayEndTasksAdapter$ItemView_ViewBinding(StoryPlayEndTasksAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each required lookup checks both that the id exists in source and that the view matches the
    // given class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskNumber = Utils.findRequiredViewAsType(source, R.id.task_number, "field 'taskNumber'", TextView.class);
    target.endTaskZhuangtai = Utils.findRequiredViewAsType(source, R.id.end_task_zhuangtai, "field 'endTaskZhuangtai'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryPlayEndTasksAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is nulled before the fields, so a repeated unbind stops at the check
    // above.
    this.target = null;

    target.img = null;
    target.taskTitle = null;
    target.taskNumber = null;
    target.endTaskZhuangtai = null;
  }
}
