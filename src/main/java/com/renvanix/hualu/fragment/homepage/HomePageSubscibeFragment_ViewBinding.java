/*
 * Binds the nine annotated view fields of HomePageSubscibeFragment to views looked up by id in the
 * inflated subscription layout. The login button and the bottom text are both wired to the
 * fragment's single onViewClicked, which tells them apart by view id. Each required lookup fails
 * at once when an id is missing or the view has the wrong type. unbind clears every field and both
 * listeners, and may run only once.
 */
package com.renvanix.hualu.fragment.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;

public class HomePageSubscibeFragment_ViewBinding implements Unbinder {
  private HomePageSubscibeFragment target;

  /**
   * The two clickable views are kept separately so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View homepageSubscribeLoginView;

  private View videoBottomView;

  @UiThread
  public HomePageSubscibeFragment_ViewBinding(final HomePageSubscibeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of the typed lookup because the raw view is also needed for
    // the listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.homepage_subscribe_login, "field 'homepageSubscribeLogin' and method 'onViewClicked'");
    target.homepageSubscribeLogin = Utils.castView(view, R.id.homepage_subscribe_login, "field 'homepageSubscribeLogin'", Button.class);
    homepageSubscribeLoginView = view;
    // Debouncing drops rapid repeat clicks before forwarding them to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homepageSubscibeRecycleview = Utils.findRequiredViewAsType(source, R.id.homepage_subscibe_recycleview, "field 'homepageSubscibeRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_bottom, "field 'videoBottom' and method 'onViewClicked'");
    target.videoBottom = Utils.castView(view, R.id.video_bottom, "field 'videoBottom'", TextView.class);
    videoBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subscibeNoMoreParent = Utils.findRequiredViewAsType(source, R.id.subscibe_no_more_parent, "field 'subscibeNoMoreParent'", RelativeLayout.class);
    target.subscibeAllRl = Utils.findRequiredViewAsType(source, R.id.subscibe_all_rl, "field 'subscibeAllRl'", RelativeLayout.class);
    target.subscibeScrollView = Utils.findRequiredViewAsType(source, R.id.subscibe_scrollView, "field 'subscibeScrollView'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.subscibe_freshView, "field 'accountFreshView'", XRefreshView.class);
    target.homepageSubscribeParent = Utils.findRequiredViewAsType(source, R.id.homepage_subscribe_parent, "field 'homepageSubscribeParent'", LinearLayout.class);
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageSubscibeFragment target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled; a second call throws
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homepageSubscribeLogin = null;
    target.homepageSubscibeRecycleview = null;
    target.videoBottom = null;
    target.subscibeNoMoreParent = null;
    target.subscibeAllRl = null;
    target.subscibeScrollView = null;
    target.accountFreshView = null;
    target.homepageSubscribeParent = null;
    target.accountEmpty = null;

    // Removing the listeners breaks the link from the views back to the fragment held by the
    // anonymous listeners.
    homepageSubscribeLoginView.setOnClickListener(null);
    homepageSubscribeLoginView = null;
    videoBottomView.setOnClickListener(null);
    videoBottomView = null;
  }
}
