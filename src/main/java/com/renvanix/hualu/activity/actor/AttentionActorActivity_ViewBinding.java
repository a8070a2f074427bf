/*
 * Wires the activity's view fields and its three click targets. The constructor looks up each id
 * in the source view, checks its type and stores it on the activity. It also attaches debouncing
 * click listeners that all forward to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.renvanix.hualu.activity.actor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class AttentionActorActivity_ViewBinding implements Unbinder {
  private AttentionActorActivity target;

  /**
   * The click views are kept here so unbind can detach their listeners, including the more button,
   * which has no field on the activity.
   */
  private View actorBackView;

  private View actorJumpView;

  private View moreView;

  @UiThread
  public AttentionActorActivity_ViewBinding(AttentionActorActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActorActivity_ViewBinding(final AttentionActorActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // A view that is both a field and a click target is fetched once, cast for the field, then
    // given its listener. The message names both uses, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", ImageView.class);
    actorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actor_jump, "field 'actorJump' and method 'onViewClicked'");
    target.actorJump = Utils.castView(view, R.id.actor_jump, "field 'actorJump'", TextView.class);
    actorJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.actorAttentionRv = Utils.findRequiredViewAsType(source, R.id.actor_attention_rv, "field 'actorAttentionRv'", RecyclerView.class);
    target.actorAttentionParent = Utils.findRequiredViewAsType(source, R.id.actor_attention_parent, "field 'actorAttentionParent'", RelativeLayout.class);
    target.actorClassifyRv = Utils.findRequiredViewAsType(source, R.id.actor_classify_rv, "field 'actorClassifyRv'", RecyclerView.class);
    target.actorClassifyParent = Utils.findRequiredViewAsType(source, R.id.actor_classify_parent, "field 'actorClassifyParent'", RelativeLayout.class);
    target.weiguanzhuTitle = Utils.findRequiredViewAsType(source, R.id.weiguanzhu_title, "field 'weiguanzhuTitle'", TextView.class);
    target.guanzhuTitle = Utils.findRequiredViewAsType(source, R.id.guanzhu_title, "field 'guanzhuTitle'", TextView.class);
    target.scrollviewAdd = Utils.findRequiredViewAsType(source, R.id.scrollview_add, "field 'scrollviewAdd'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.attention_actor_refresh, "field 'accountFreshView'", XRefreshView.class);
    // The more button only forwards clicks, and onViewClicked tells it apart from the other two by
    // its id.
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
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
    AttentionActorActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.actorAttentionRv = null;
    target.actorAttentionParent = null;
    target.actorClassifyRv = null;
    target.actorClassifyParent = null;
    target.weiguanzhuTitle = null;
    target.guanzhuTitle = null;
    target.scrollviewAdd = null;
    target.accountFreshView = null;

    // Clearing each listener before dropping the reference means the views no longer forward
    // clicks to the unbound activity.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
    actorJumpView.setOnClickListener(null);
    actorJumpView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
