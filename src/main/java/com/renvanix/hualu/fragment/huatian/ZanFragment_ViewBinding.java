/*
 * Assigns ZanFragment's two view fields from its inflated layout and clears them again on unbind;
 * ButterKnife.bind in ZanFragment.onCreateView creates it.
 */
package com.renvanix.hualu.fragment.huatian;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class ZanFragment_ViewBinding implements Unbinder {
  private ZanFragment target;

  public ZanFragment_ViewBinding(ZanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, so such a layout
    // fails at bind time.
    target.messageLikeRv = Utils.findRequiredViewAsType(source, R.id.hand_account_all_data_rl, "field 'messageLikeRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.account_freshView, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    ZanFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLikeRv = null;
    target.accountFreshView = null;
  }
}
