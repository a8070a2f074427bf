/*
 * Finds WebViewActivity's views by id under a root view and assigns them to the activity's
 * package-level fields. Clicks on the back area and the action button go to onViewClicked through
 * debouncing listeners. unbind reverses this: it clears the fields and listeners, and a second
 * call throws.
 */
package com.renvanix.hualu.activity.web;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WebViewActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View rlToolbarBackClickView;
  private View basetoolbarWhiteActionClickView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarBack = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_back, "field 'tvToolbarBack'", TextView.class);
    // findRequiredView throws when the id is missing, and uses the given description in the
    // message.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "field 'rlToolbarBack' and method 'onViewClicked'");
    target.rlToolbarBack = Utils.castView(view, R.id.rl_toolbar_back, "field 'rlToolbarBack'", RelativeLayout.class);
    rlToolbarBackClickView = view;
    // The debouncing listener ignores rapid repeated clicks, so the activity is not finished
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction' and method 'onViewClicked'");
    target.basetoolbarWhiteAction = Utils.castView(view, R.id.basetoolbar_white_action, "field 'basetoolbarWhiteAction'", TextView.class);
    basetoolbarWhiteActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarWhiteTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_white_title, "field 'basetoolbarWhiteTitle'", TextView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.lineEe = Utils.findRequiredView(source, R.id.line_ee, "field 'lineEe'");
    target.llLineContainer = Utils.findRequiredViewAsType(source, R.id.ll_line_container, "field 'llLineContainer'", LinearLayout.class);
    target.idWebview = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'idWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarBack = null;
    target.rlToolbarBack = null;
    target.basetoolbarWhiteAction = null;
    target.basetoolbarWhiteTitle = null;
    target.toolbarMain = null;
    target.lineEe = null;
    target.llLineContainer = null;
    target.idWebview = null;

    // The listeners are removed because they hold the activity, which would otherwise stay
    // reachable through the views.
    rlToolbarBackClickView.setOnClickListener(null);
    rlToolbarBackClickView = null;
    basetoolbarWhiteActionClickView.setOnClickListener(null);
    basetoolbarWhiteActionClickView = null;
  }
}
