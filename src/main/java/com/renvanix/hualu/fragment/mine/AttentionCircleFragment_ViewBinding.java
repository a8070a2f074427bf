/*
 * Looks up the list, the scroll view and the refresh container by id in the given source view and
 * assigns them to the fragment's fields; unbind later nulls them. The constructor runs on the UI
 * thread, before the fragment uses these views.
 */
package com.renvanix.hualu.fragment.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;

public class AttentionCircleFragment_ViewBinding implements Unbinder {
    private AttentionCircleFragment target;

    @UiThread
    public AttentionCircleFragment_ViewBinding(AttentionCircleFragment target, View source) {
        this.target = target;

        target.actorAttentionRv = Utils.findRequiredViewAsType(source, R.id.actor_attention_rv, "field 'actorAttentionRv'", RecyclerView.class);
        target.scrollviewAdd = Utils.findRequiredViewAsType(source, R.id.scrollview_add, "field 'scrollviewAdd'", XScrollView.class);
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.attention_actor_refresh, "field 'accountFreshView'", XRefreshView.class);
    }

    @Override
    public void unbind() {
        AttentionCircleFragment target = this.target;
        // Calling unbind a second time finds target already null and throws, so the references are
        // cleared at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.actorAttentionRv = null;
        target.scrollviewAdd = null;
        target.accountFreshView = null;
    }
}
