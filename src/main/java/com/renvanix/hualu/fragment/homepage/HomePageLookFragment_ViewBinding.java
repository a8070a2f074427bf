/*
 * Connects HomePageLookFragment to its inflated layout. The constructor finds each required view
 * by id, casts it to its field's type and stores it on the fragment. It also attaches click
 * listeners to four views, which forward to onViewClicked. The listener views are kept here so
 * unbind can detach them. unbind nulls the fragment's view fields and may run only once.
 */
package com.renvanix.hualu.fragment.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.StateLayout;
import com.youth.banner.Banner;

public class HomePageLookFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null target marks the bindings as already cleared.
     */
    private HomePageLookFragment target;

    /**
     * Views with click listeners, kept so unbind can remove the listeners. The juku and zhuiju
     * views have no field on the fragment.
     */
    private View lookPaihangView;
    private View lookJudanView;
    private View lookJukuView;
    private View lookZhuijuView;

    public HomePageLookFragment_ViewBinding(final HomePageLookFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the given field description when the id is missing
        // from the layout or the view has a different type.
        target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.homepage_look_banner, "field 'banner'", Banner.class);
        target.homepageLookRvTitle = Utils.findRequiredViewAsType(source, R.id.homepage_look_rv_title, "field 'homepageLookRvTitle'", TextView.class);
        target.homepageLookRv = Utils.findRequiredViewAsType(source, R.id.homepage_look_rv, "field 'homepageLookRv'", RecyclerView.class);
        target.lookScrollView = Utils.findRequiredViewAsType(source, R.id.look_scrollView, "field 'lookScrollView'", XScrollView.class);
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.look_freshView, "field 'accountFreshView'", XRefreshView.class);
        target.subscibeAllRl = Utils.findRequiredViewAsType(source, R.id.subscibe_all_rl, "field 'subscibeAllRl'", RelativeLayout.class);
        target.homepageLookAllRvTitle = Utils.findRequiredViewAsType(source, R.id.homepage_look_all_rv_title, "field 'homepageLookAllRvTitle'", TextView.class);
        target.homepageLookAllRv = Utils.findRequiredViewAsType(source, R.id.homepage_look_all_rv, "field 'homepageLookAllRv'", RecyclerView.class);
        target.lookAllRl = Utils.findRequiredViewAsType(source, R.id.look_all_rl, "field 'lookAllRl'", RelativeLayout.class);
        target.videoBottom = Utils.findRequiredViewAsType(source, R.id.video_bottom, "field 'videoBottom'", TextView.class);
        target.videoNoMoreParent = Utils.findRequiredViewAsType(source, R.id.video_no_more_parent, "field 'videoNoMoreParent'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.look_paihang, "field 'lookPaihang' and method 'onViewClicked'");
        target.lookPaihang = Utils.castView(view, R.id.look_paihang, "field 'lookPaihang'", TextView.class);
        lookPaihangView = view;
        // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
        // still pending, so a fast double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_judan, "field 'lookJudan' and method 'onViewClicked'");
        target.lookJudan = Utils.castView(view, R.id.look_judan, "field 'lookJudan'", TextView.class);
        lookJudanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view is only wired for clicks; no field on the fragment receives it.
        view = Utils.findRequiredView(source, R.id.look_juku, "method 'onViewClicked'");
        lookJukuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_zhuiju, "method 'onViewClicked'");
        lookZhuijuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageLookFragment target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountEmpty = null;
        target.banner = null;
        target.homepageLookRvTitle = null;
        target.homepageLookRv = null;
        target.lookScrollView = null;
        target.accountFreshView = null;
        target.subscibeAllRl = null;
        target.homepageLookAllRvTitle = null;
        target.homepageLookAllRv = null;
        target.lookAllRl = null;
        target.videoBottom = null;
        target.videoNoMoreParent = null;
        target.lookPaihang = null;
        target.lookJudan = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        lookPaihangView.setOnClickListener(null);
        lookPaihangView = null;
        lookJudanView.setOnClickListener(null);
        lookJudanView = null;
        lookJukuView.setOnClickListener(null);
        lookJukuView = null;
        lookZhuijuView.setOnClickListener(null);
        lookZhuijuView = null;
    }
}
