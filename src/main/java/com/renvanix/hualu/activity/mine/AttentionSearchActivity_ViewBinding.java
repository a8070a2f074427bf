/*
 * Binds AttentionSearchActivity's toolbar views, indicator, pager and top view by id, with no
 * click handlers, and unbind sets each field back to null. Lookups search the root view passed in,
 * so the layout must already be inflated.
 */
package com.renvanix.hualu.activity.mine;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AttentionSearchActivity_ViewBinding implements Unbinder {
    private AttentionSearchActivity target;

    public AttentionSearchActivity_ViewBinding(AttentionSearchActivity target) {
        // Searches the window's decor view, the root of the activity's whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public AttentionSearchActivity_ViewBinding(AttentionSearchActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent, naming the field in the error.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.basetoolbarBack = Utils.findRequiredViewAsType(source, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
        target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
        target.basetoolbarAction = Utils.findRequiredViewAsType(source, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
        target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
        // The indicator is found under the tabLayout id.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AttentionSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw "Bindings already cleared."
        this.target = null;

        target.topView = null;
        target.basetoolbarBack = null;
        target.basetoolbarTitle = null;
        target.basetoolbarAction = null;
        target.toolbarMain = null;
        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
