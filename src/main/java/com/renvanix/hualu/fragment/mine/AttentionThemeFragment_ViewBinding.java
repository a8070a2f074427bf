/*
 * Binds the fragment's list, scroll view and refresh view by id from its root view, and clears
 * them on unbind. The constructor fails when a view is missing or has another type. onCreateView
 * triggers this binding, which must happen before onViewCreated uses the views.
 */
package com.renvanix.hualu.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class AttentionThemeFragment_ViewBinding implements Unbinder {
  private AttentionThemeFragment target;

  @UiThread
  public AttentionThemeFragment_ViewBinding(AttentionThemeFragment target, View source) {
    this.target = target;

    target.actorAttentionRv = Utils.findRequiredViewAsType(source, R.id.actor_attention_rv, "field 'actorAttentionRv'", RecyclerView.class);
    target.scrollviewAdd = Utils.findRequiredViewAsType(source, R.id.scrollview_add, "field 'scrollviewAdd'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.attention_actor_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionThemeFragment target = this.target;
    // Because the target is dropped before the fields are cleared, a repeated unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorAttentionRv = null;
    target.scrollviewAdd = null;
    target.accountFreshView = null;
  }
}
