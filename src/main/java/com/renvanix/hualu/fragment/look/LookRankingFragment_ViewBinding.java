/*
 * Assigns LookRankingFragment's single RecyclerView by id when bound and nulls it on unbind; a
 * missing or wrongly typed view fails at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.renvanix.hualu.fragment.look;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class LookRankingFragment_ViewBinding implements Unbinder {
  private LookRankingFragment target;

  public LookRankingFragment_ViewBinding(LookRankingFragment target, View source) {
    this.target = target;

    target.rankingRv = Utils.findRequiredViewAsType(source, R.id.look_ranking_zonghe, "field 'rankingRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingRv = null;
  }
}
