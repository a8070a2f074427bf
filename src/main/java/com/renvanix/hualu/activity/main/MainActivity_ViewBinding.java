/*
 * Wires MainActivity's views to its fields by id and routes clicks on the launch image and the
 * skip text to onViewClicked; unbind reverses this. Every lookup searches the given root view, so
 * the content view must already be set. unbind may run only once: a second call finds target null
 * and throws.
 */
package com.renvanix.hualu.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.UITabWidget;

import me.darkeet.android.view.ViewPagerFixed;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * These hold the two views that got click listeners, so unbind can still reach and detach them
     * after the target's fields are cleared.
     */
    private View view2131296892;
    private View view2131297303;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, which holds the activity's whole view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.appreciate_main_viewPager, "field 'viewPager'", ViewPagerFixed.class);
        target.maintabView = Utils.findRequiredViewAsType(source, R.id.appreciate_main_tab_view, "field 'maintabView'", UITabWidget.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The required lookup throws if the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.lunch_img, "field 'lunchImg' and method 'onViewClicked'");
        target.lunchImg = Utils.castView(view, R.id.lunch_img, "field 'lunchImg'", ImageView.class);
        view2131296892 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // reset, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.skip_click, "field 'skipClick' and method 'onViewClicked'");
        target.skipClick = Utils.castView(view, R.id.skip_click, "field 'skipClick'", TextView.class);
        view2131297303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.adverParent = Utils.findRequiredViewAsType(source, R.id.adver_parent, "field 'adverParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.maintabView = null;
        target.topView = null;
        target.lunchImg = null;
        target.skipClick = null;
        target.adverParent = null;

        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
    }
}
