package com.renvanix.hualu.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View mineLeftUserimageClickView;
  private View openBtnTClickView;
  private View mineHistoryClickView;
  private View mineClickYanjiushengClickView;
  private View mineClickMoneyClickView;
  private View mineClickCollectClickView;
  private View mineClickJiangpinClickView;
  private View mineClickSettingClickView;

  /**
   * Must run on the main thread. Every lookup is "required": a missing id or a wrong view type
   * throws, and the message includes the quoted field description.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_left_userimage, "field 'mineLeftUserimage' and method 'onViewClicked'");
    target.mineLeftUserimage = Utils.castView(view, R.id.mine_left_userimage, "field 'mineLeftUserimage'", CircleView.class);
    mineLeftUserimageClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. This is on top of AppUtils.isFastClick inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mineIsvip = Utils.findRequiredViewAsType(source, R.id.mine_isvip, "field 'mineIsvip'", ImageView.class);
    target.mineLeftUsername = Utils.findRequiredViewAsType(source, R.id.mine_left_username, "field 'mineLeftUsername'", TextView.class);
    target.mine_desc = Utils.findRequiredViewAsType(source, R.id.mine_desc, "field 'mine_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_btn_t, "field 'openBtnT' and method 'onViewClicked'");
    target.openBtnT = Utils.castView(view, R.id.open_btn_t, "field 'openBtnT'", ImageView.class);
    openBtnTClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_history, "field 'mineHistory' and method 'onViewClicked'");
    target.mineHistory = Utils.castView(view, R.id.mine_history, "field 'mineHistory'", LinearLayout.class);
    mineHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_click_yanjiusheng, "field 'mineClickYanjiusheng' and method 'onViewClicked'");
    target.mineClickYanjiusheng = Utils.castView(view, R.id.mine_click_yanjiusheng, "field 'mineClickYanjiusheng'", LinearLayout.class);
    mineClickYanjiushengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineLeftMessageTongzhi = Utils.findRequiredViewAsType(source, R.id.mine_left_message_tongzhi, "field 'mineLeftMessageTongzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_click_money, "field 'mineClickMoney' and method 'onViewClicked'");
    target.mineClickMoney = Utils.castView(view, R.id.mine_click_money, "field 'mineClickMoney'", LinearLayout.class);
    mineClickMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_click_collect, "field 'mineClickCollect' and method 'onViewClicked'");
    target.mineClickCollect = Utils.castView(view, R.id.mine_click_collect, "field 'mineClickCollect'", LinearLayout.class);
    mineClickCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_click_jiangpin, "field 'mineClickJiangpin' and method 'onViewClicked'");
    target.mineClickJiangpin = Utils.castView(view, R.id.mine_click_jiangpin, "field 'mineClickJiangpin'", LinearLayout.class);
    mineClickJiangpinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_click_setting, "field 'mineClickSetting' and method 'onViewClicked'");
    target.mineClickSetting = Utils.castView(view, R.id.mine_click_setting, "field 'mineClickSetting'", LinearLayout.class);
    mineClickSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id video_history_rv is bound to the field named messageLikeRv.
    target.messageLikeRv = Utils.findRequiredViewAsType(source, R.id.video_history_rv, "field 'messageLikeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.mineLeftUserimage = null;
    target.mineIsvip = null;
    target.mineLeftUsername = null;
    target.mine_desc = null;
    target.openBtnT = null;
    target.mineHistory = null;
    target.mineClickYanjiusheng = null;
    target.mineLeftMessageTongzhi = null;
    target.mineClickMoney = null;
    target.mineClickCollect = null;
    target.mineClickJiangpin = null;
    target.mineClickSetting = null;
    target.messageLikeRv = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment.
    mineLeftUserimageClickView.setOnClickListener(null);
    mineLeftUserimageClickView = null;
    openBtnTClickView.setOnClickListener(null);
    openBtnTClickView = null;
    mineHistoryClickView.setOnClickListener(null);
    mineHistoryClickView = null;
    mineClickYanjiushengClickView.setOnClickListener(null);
    mineClickYanjiushengClickView = null;
    mineClickMoneyClickView.setOnClickListener(null);
    mineClickMoneyClickView = null;
    mineClickCollectClickView.setOnClickListener(null);
    mineClickCollectClickView = null;
    mineClickJiangpinClickView.setOnClickListener(null);
    mineClickJiangpinClickView = null;
    mineClickSettingClickView.setOnClickListener(null);
    mineClickSettingClickView = null;
  }
}
