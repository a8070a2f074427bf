/*
 * Binds AttentionActivity's toolbar, indicator, pager and top view by id, and sends clicks on the
 * back and action buttons to onViewClicked; unbind clears them. Each lookup runs against the given
 * root view, so the content view must already be set. unbind throws if the bindings were already
 * cleared.
 */
package com.renvanix.hualu.activity.mine;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AttentionActivity_ViewBinding implements Unbinder {
    private AttentionActivity target;

    /**
     * The two views with click listeners, kept so unbind can remove those listeners.
     */
    private View view2131296365;
    private View view2131296364;

    public AttentionActivity_ViewBinding(AttentionActivity target) {
        // The window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // A missing id throws here, and the description names both the field and the handler it
        // feeds.
        view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
        target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
        view2131296365 = view;
        // Debounced: a second tap before the first is reset is dropped, so one double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.basetoolbar_action, "field 'basetoolbarAction' and method 'onViewClicked'");
        target.basetoolbarAction = Utils.castView(view, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
        // The view under the tabLayout id is the MagicIndicator, which AttentionActivity fills
        // with its own navigator.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AttentionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        this.target = null;

        target.topView = null;
        target.basetoolbarBack = null;
        target.basetoolbarTitle = null;
        target.basetoolbarAction = null;
        target.toolbarMain = null;
        target.magicIndicator = null;
        target.mViewPager = null;

        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
    }
}
