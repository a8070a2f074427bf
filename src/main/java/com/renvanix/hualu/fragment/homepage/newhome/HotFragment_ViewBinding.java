/*
 * ButterKnife view binding for HotFragment. The constructor looks up each required view in source
 * by its ID, casts it to the field's type and assigns it into the target, throwing if a view is
 * absent or of the wrong type. The history and search images also get debounced click listeners
 * that both forward to target.onViewClicked, so that one handler must tell them apart by the
 * clicked view. unbind clears every bound field and both listeners, and it may be called only
 * once.
 */
package com.renvanix.hualu.fragment.homepage.newhome;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  /**
   * Kept only so unbind can detach the click listener of the history image.
   */
  private View view2131296697;

  /**
   * Kept only so unbind can detach the click listener of the search image.
   */
  private View view2131296698;

  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    target.basetoolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hompage_history, "field 'hompageHistory' and method 'onViewClicked'");
    target.hompageHistory = Utils.castView(view, R.id.hompage_history, "field 'hompageHistory'", ImageView.class);
    view2131296697 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished with the
    // current one, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hompage_search, "field 'hompageSearch' and method 'onViewClicked'");
    target.hompageSearch = Utils.castView(view, R.id.hompage_search, "field 'hompageSearch'", ImageView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.hotTopRv = Utils.findRequiredViewAsType(source, R.id.hot_top_rv, "field 'hotTopRv'", RecyclerView.class);
    target.hotDataRv = Utils.findRequiredViewAsType(source, R.id.hot_data_rv, "field 'hotDataRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.hot_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    // target is nulled below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.hompageHistory = null;
    target.hompageSearch = null;
    target.toolbarMain = null;
    target.hotTopRv = null;
    target.hotDataRv = null;
    target.accountFreshView = null;

    // Removing the listeners stops a later tap from calling onViewClicked on a fragment that is no
    // longer bound.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
