/*
 * Looks up ActivityActivity's toolbar, list and empty-state views by id and stores them in its
 * package-private fields. A click on rl_toolbar_back is sent to onViewClicked(). Each lookup is
 * required, so a missing id or a view of the wrong class makes the constructor throw. unbind
 * clears the fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.renvanix.hualu.activity.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class ActivityActivity_ViewBinding implements Unbinder {
  private ActivityActivity target;

  /**
   * Holds the back area only so that unbind can detach its listener.
   */
  private View view2131297144;

  public ActivityActivity_ViewBinding(ActivityActivity target) {
    // Uses the whole window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityActivity_ViewBinding(final ActivityActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tvToolbarBack = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_back, "field 'tvToolbarBack'", TextView.class);
    // Fetched as a View, then cast, so the same instance fills rlToolbarBack and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "field 'rlToolbarBack' and method 'onViewClicked'");
    target.rlToolbarBack = Utils.castView(view, R.id.rl_toolbar_back, "field 'rlToolbarBack'", RelativeLayout.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked, so the clicked view itself is not passed on.
        target.onViewClicked();
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.basetoolbarWhiteAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.activityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'activityRv'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityActivity target = this.target;
    // Target was read into a local before the field is cleared, so a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvToolbarBack = null;
    target.rlToolbarBack = null;
    target.basetoolbarWhiteTitle = null;
    target.basetoolbarWhiteAction = null;
    target.toolbarMain = null;
    target.activityRv = null;
    target.noData = null;

    view2131297144.setOnClickListener(null);
    view2131297144 = null;
  }
}
