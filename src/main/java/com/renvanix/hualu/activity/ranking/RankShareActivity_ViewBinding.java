/*
 * Wires RankShareActivity's sixteen view fields to views in a layout and routes six of them to its
 * onViewClicked. The constructor looks up each id in the source view, checks its type and stores
 * it in the activity. For the clickable views it also keeps the view in its own field and attaches
 * a debounced listener. unbind reverses all of this: it drops the activity reference, nulls every
 * view field and detaches each listener, and it may run only once per binding.
 */
package com.renvanix.hualu.activity.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class RankShareActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private RankShareActivity target;

  /**
   * Kept so unbind can remove the listeners. The activity's own fields are cleared first, so they
   * could not be used for that.
   */
  private View ruleClickView;
  private View weixinFriendClickView;
  private View weixinQuanClickView;
  private View qqClickView;
  private View qqKongjianClickView;
  private View weiboClickView;

  @UiThread
  public RankShareActivity_ViewBinding(RankShareActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankShareActivity_ViewBinding(final RankShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The string names the field in
    // that error message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The AsType variant also checks the class. It throws a named error if the view is not a
    // CircleView, instead of failing later with a ClassCastException.
    target.rankSharePeopleImg = Utils.findRequiredViewAsType(source, R.id.rank_share_people_img, "field 'rankSharePeopleImg'", CircleView.class);
    target.rankShareName = Utils.findRequiredViewAsType(source, R.id.rank_share_name, "field 'rankShareName'", TextView.class);
    target.rankShareCurrentNumber = Utils.findRequiredViewAsType(source, R.id.rank_share_current_number, "field 'rankShareCurrentNumber'", TextView.class);
    target.rankShareCurrentTitle = Utils.findRequiredViewAsType(source, R.id.rank_share_current_title, "field 'rankShareCurrentTitle'", TextView.class);
    target.rankShareCurrentRankNumber = Utils.findRequiredViewAsType(source, R.id.rank_share_current_rank_number, "field 'rankShareCurrentRankNumber'", TextView.class);
    target.rankShareCurrentRankTitle = Utils.findRequiredViewAsType(source, R.id.rank_share_current_rank_title, "field 'rankShareCurrentRankTitle'", TextView.class);
    target.rankShareGiftContent = Utils.findRequiredViewAsType(source, R.id.rank_share_gift_content, "field 'rankShareGiftContent'", TextView.class);
    target.rankShareChenggonglapiao = Utils.findRequiredViewAsType(source, R.id.rank_share_chenggonglapiao, "field 'rankShareChenggonglapiao'", TextView.class);
    target.rankShareXinfenzhuli = Utils.findRequiredViewAsType(source, R.id.rank_share_xinfenzhuli, "field 'rankShareXinfenzhuli'", TextView.class);
    // Looked up once and then cast, because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rank_share_rule, "field 'rankShareRule' and method 'onViewClicked'");
    target.rankShareRule = Utils.castView(view, R.id.rank_share_rule, "field 'rankShareRule'", LinearLayout.class);
    ruleClickView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable
    // posted to the view has run, so a rapid double tap reaches onViewClicked once. The anonymous
    // listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_friend, "field 'shareWeixinFriend' and method 'onViewClicked'");
    target.shareWeixinFriend = Utils.castView(view, R.id.share_weixin_friend, "field 'shareWeixinFriend'", LinearLayout.class);
    weixinFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_quan, "field 'shareWeixinQuan' and method 'onViewClicked'");
    target.shareWeixinQuan = Utils.castView(view, R.id.share_weixin_quan, "field 'shareWeixinQuan'", LinearLayout.class);
    weixinQuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_kongjian, "field 'shareQqKongjian' and method 'onViewClicked'");
    target.shareQqKongjian = Utils.castView(view, R.id.share_qq_kongjian, "field 'shareQqKongjian'", LinearLayout.class);
    qqKongjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo' and method 'onViewClicked'");
    target.shareWeibo = Utils.castView(view, R.id.share_weibo, "field 'shareWeibo'", LinearLayout.class);
    weiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankShareActivity target = this.target;
    // A second call fails here instead of reaching the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected with the window even while the activity object is
    // still referenced.
    target.topView = null;
    target.rankSharePeopleImg = null;
    target.rankShareName = null;
    target.rankShareCurrentNumber = null;
    target.rankShareCurrentTitle = null;
    target.rankShareCurrentRankNumber = null;
    target.rankShareCurrentRankTitle = null;
    target.rankShareGiftContent = null;
    target.rankShareChenggonglapiao = null;
    target.rankShareXinfenzhuli = null;
    target.rankShareRule = null;
    target.shareWeixinFriend = null;
    target.shareWeixinQuan = null;
    target.shareQq = null;
    target.shareQqKongjian = null;
    target.shareWeibo = null;

    // Detaching the listener ends its hold on the activity through the captured target.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    weixinFriendClickView.setOnClickListener(null);
    weixinFriendClickView = null;
    weixinQuanClickView.setOnClickListener(null);
    weixinQuanClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qqKongjianClickView.setOnClickListener(null);
    qqKongjianClickView = null;
    weiboClickView.setOnClickListener(null);
    weiboClickView = null;
  }
}
