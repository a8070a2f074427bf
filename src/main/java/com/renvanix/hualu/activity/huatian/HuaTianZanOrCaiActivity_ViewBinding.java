/*
 * Connects HuaTianZanOrCaiActivity to its layout. The constructor finds the top view, the title
 * bar and the pager by id and assigns them to the activity's fields. It also hooks the back view
 * to onViewClicked. unbind reverses all of this and may run only once, and the one-argument
 * constructor searches the whole window's decor view.
 */
package com.renvanix.hualu.activity.huatian;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HuaTianZanOrCaiActivity_ViewBinding implements Unbinder {
    private HuaTianZanOrCaiActivity target;

    private View view2131296305;

    public HuaTianZanOrCaiActivity_ViewBinding(HuaTianZanOrCaiActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public HuaTianZanOrCaiActivity_ViewBinding(final HuaTianZanOrCaiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, so a layout without these
        // views fails at binding time rather than at first use.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.actor_back, "method 'onViewClicked'");
        // Kept so that unbind can detach the click listener later.
        view2131296305 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HuaTianZanOrCaiActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.magicIndicator = null;
        target.mViewPager = null;

        // Removing the listener drops the reference that the anonymous listener holds to the
        // activity.
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
    }
}
