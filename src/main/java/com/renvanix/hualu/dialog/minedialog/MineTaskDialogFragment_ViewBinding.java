package com.renvanix.hualu.dialog.minedialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

/**
 * Looks up the fragment's RecyclerView and background LinearLayout by id in the inflated view and
 * assigns them to its fields, failing if either view is missing or of the wrong type; unbind sets
 * both fields to null and drops the target reference.
 */
public class MineTaskDialogFragment_ViewBinding implements Unbinder {
  private MineTaskDialogFragment target;

  @UiThread
  public MineTaskDialogFragment_ViewBinding(MineTaskDialogFragment target, View source) {
    this.target = target;

    target.mineTaskRecycleView = Utils.findRequiredViewAsType(source, R.id.mine_task_recycleView, "field 'mineTaskRecycleView'", RecyclerView.class);
    target.mineTaskBg = Utils.findRequiredViewAsType(source, R.id.mine_task_bg, "field 'mineTaskBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineTaskDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineTaskRecycleView = null;
    target.mineTaskBg = null;
  }
}
