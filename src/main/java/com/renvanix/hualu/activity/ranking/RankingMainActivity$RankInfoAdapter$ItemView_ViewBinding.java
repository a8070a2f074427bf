/*
 * Binds the fifteen views of one ranking-list row to the matching fields of
 * RankingMainActivity.RankInfoAdapter.ItemView, and later clears them. The constructor looks each
 * id up under the row's root view and casts it to the field's type. unbind() nulls every field and
 * can succeed only once per binding object.
 */
package com.renvanix.hualu.activity.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

/**
 * Implements Unbinder so a caller can drop the row's view references through one unbind() call.
 */
public class RankingMainActivity$RankInfoAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Holds the row whose fields were filled. It is nulled on unbind, which is how a second unbind
   * is detected.
   */
  private RankingMainActivity.RankInfoAdapter.ItemView target;

  /**
   * Must run on the UI thread. Every id must exist under source with the given type; otherwise
   * findRequiredViewAsType throws, and the quoted field name appears in the message.
   */
  @UiThread
  public RankingMainActivity$RankInfoAdapter$ItemView_ViewBinding(
      RankingMainActivity.RankInfoAdapter.ItemView target, View source) {
    this.target = target;

    // rank_rank_sort_img and rank_rank_item share one slot in the row; onBindViewHolder shows one
    // of them and hides the other.
    target.rankRankSortImg = Utils.findRequiredViewAsType(source, R.id.rank_rank_sort_img, "field 'rankRankSortImg'", ImageView.class);
    target.rankRankItem = Utils.findRequiredViewAsType(source, R.id.rank_rank_item, "field 'rankRankItem'", TextView.class);
    target.rankNameItem = Utils.findRequiredViewAsType(source, R.id.rank_name_item, "field 'rankNameItem'", CircleView.class);
    target.rankOuxiangItem = Utils.findRequiredViewAsType(source, R.id.rank_ouxiang_item, "field 'rankOuxiangItem'", TextView.class);
    target.rankRenqiItem = Utils.findRequiredViewAsType(source, R.id.rank_renqi_item, "field 'rankRenqiItem'", TextView.class);
    target.rankHuaziItem = Utils.findRequiredViewAsType(source, R.id.rank_huazi_item, "field 'rankHuaziItem'", TextView.class);
    target.rankZwzzItem = Utils.findRequiredViewAsType(source, R.id.rank_zwzz_item, "field 'rankZwzzItem'", TextView.class);
    target.rankDabangquanItemJian = Utils.findRequiredViewAsType(source, R.id.rank_dabangquan_item_jian, "field 'rankDabangquanItemJian'", ImageView.class);
    target.rankDabangquanItemAdd = Utils.findRequiredViewAsType(source, R.id.rank_dabangquan_item_add, "field 'rankDabangquanItemAdd'", ImageView.class);
    target.rankDabangquanNumber = Utils.findRequiredViewAsType(source, R.id.rank_dabangquan_number, "field 'rankDabangquanNumber'", TextView.class);
    target.rankDabangItem = Utils.findRequiredViewAsType(source, R.id.rank_dabang_item, "field 'rankDabangItem'", TextView.class);
    target.rankDabangItemParent = Utils.findRequiredViewAsType(source, R.id.rank_dabang_item_parent, "field 'rankDabangItemParent'", RelativeLayout.class);
    target.rankDabangBtnView = Utils.findRequiredViewAsType(source, R.id.rank_dabang_btn_view, "field 'rankDabangBtnView'", RelativeLayout.class);
    target.rankDabangBtn = Utils.findRequiredViewAsType(source, R.id.rank_dabang_btn, "field 'rankDabangBtn'", ImageButton.class);
    target.rankDabangBg = Utils.findRequiredViewAsType(source, R.id.rank_dabangquan_bg, "field 'rankDabangBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingMainActivity.RankInfoAdapter.ItemView target = this.target;
    // A second call reaches this point with target already null and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the row's fields are nulled, so the binding no longer holds the
    // row even while that loop runs.
    this.target = null;

    target.rankRankSortImg = null;
    target.rankRankItem = null;
    target.rankNameItem = null;
    target.rankOuxiangItem = null;
    target.rankRenqiItem = null;
    target.rankHuaziItem = null;
    target.rankZwzzItem = null;
    target.rankDabangquanItemJian = null;
    target.rankDabangquanItemAdd = null;
    target.rankDabangquanNumber = null;
    target.rankDabangItem = null;
    target.rankDabangItemParent = null;
    target.rankDabangBtnView = null;
    target.rankDabangBtn = null;
    target.rankDabangBg = null;
  }
}
