/*
 * Binds SignAwardsActivity's toolbar, award grid and empty-state views, and routes back-button
 * clicks to its onViewClicked(), which finishes the activity. The one-argument constructor
 * searches the window's decor view, and the other searches any given root. Each lookup throws,
 * naming the field, if the view is missing or mistyped. unbind clears every field and the single
 * listener, and throws if it is called again.
 */
package com.renvanix.hualu.activity.signin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class SignAwardsActivity_ViewBinding implements Unbinder {
  private SignAwardsActivity target;

  /**
   * This field holds the back button so unbind can remove its click listener after the activity's
   * field is nulled.
   */
  private View view2131296365;

  public SignAwardsActivity_ViewBinding(SignAwardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignAwardsActivity_ViewBinding(final SignAwardsActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // basetoolbar_back is the only view here that gets a click listener.
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked is called, so the clicked view is not passed to the
        // activity.
        target.onViewClicked();
      }
    });
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    target.basetoolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.signAwardsRv = Utils.findRequiredViewAsType(source, R.id.sign_awards_rv, "field 'signAwardsRv'", RecyclerView.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SignAwardsActivity target = this.target;
    // Nulling the target first makes a repeated unbind throw rather than clear anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.basetoolbarAction = null;
    target.toolbarMain = null;
    target.signAwardsRv = null;
    target.emptyTitle = null;

    // Removing the listener drops the back button's reference to the anonymous listener and,
    // through it, to the activity.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
