/*
 * Wires the fragment's eight views into its fields and releases them again. The constructor runs
 * once per inflated layout and looks up each id under the root view with a type check. unbind sets
 * every field back to null and detaches this binder from the fragment, so later access to those
 * fields in the fragment sees null.
 */
package com.renvanix.hualu.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class AttentionChanelFragment_ViewBinding implements Unbinder {
  private AttentionChanelFragment target;

  @UiThread
  public AttentionChanelFragment_ViewBinding(AttentionChanelFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout edit that drops an id fails here at bind time.
    target.actorAttentionRv = Utils.findRequiredViewAsType(source, R.id.actor_attention_rv, "field 'actorAttentionRv'", RecyclerView.class);
    target.actorAttentionParent = Utils.findRequiredViewAsType(source, R.id.actor_attention_parent, "field 'actorAttentionParent'", RelativeLayout.class);
    target.actorClassifyRv = Utils.findRequiredViewAsType(source, R.id.actor_classify_rv, "field 'actorClassifyRv'", RecyclerView.class);
    target.actorClassifyParent = Utils.findRequiredViewAsType(source, R.id.actor_classify_parent, "field 'actorClassifyParent'", RelativeLayout.class);
    target.weiguanzhuTitle = Utils.findRequiredViewAsType(source, R.id.weiguanzhu_title, "field 'weiguanzhuTitle'", TextView.class);
    target.guanzhuTitle = Utils.findRequiredViewAsType(source, R.id.guanzhu_title, "field 'guanzhuTitle'", TextView.class);
    target.scrollviewAdd = Utils.findRequiredViewAsType(source, R.id.scrollview_add, "field 'scrollviewAdd'", XScrollView.class);
    // The field accountFreshView is bound to the attention_actor_refresh id, so the field name and
    // the id differ.
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.attention_actor_refresh, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionChanelFragment target = this.target;
    // Clearing this.target first means a second unbind finds null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorAttentionRv = null;
    target.actorAttentionParent = null;
    target.actorClassifyRv = null;
    target.actorClassifyParent = null;
    target.weiguanzhuTitle = null;
    target.guanzhuTitle = null;
    target.scrollviewAdd = null;
    target.accountFreshView = null;
  }
}
