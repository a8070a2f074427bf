/*
 * Connects QuanZiActivity's view fields to views in its layout and sends clicks on actor_back and
 * wall_choise_uploader to onViewClicked. The one-argument constructor binds against the window's
 * decor view, and the two-argument one does each lookup as a required view, so a missing id or
 * wrong type throws. unbind nulls the target's fields and removes both click listeners, and it can
 * run only once.
 */
package com.renvanix.hualu.activity.quanzi;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class QuanZiActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, and null afterwards, which is how a second unbind is detected.
     */
    private QuanZiActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View actorBackView;
    private View wallChoiseUploaderView;

    public QuanZiActivity_ViewBinding(QuanZiActivity target) {
        // The decor view is used as the root so every id in the activity's content view can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public QuanZiActivity_ViewBinding(final QuanZiActivity target, View source) {
        this.target = target;

        View view;
        // The description string only serves the error message thrown when the id is missing.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        view = Utils.findRequiredView(source, R.id.actor_back, "field " +
                "'actorBack' and method 'onViewClicked'");
        target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
        actorBackView = view;
        // DebouncingOnClickListener drops a click that arrives while another is still pending, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field " +
                "'moreAuthorToolbar'", Toolbar.class);
        target.quanziIcon = Utils.findRequiredViewAsType(source, R.id.quanzi_icon, "field 'quanziIcon'",
                CustomRoundAngleImageView.class);
        target.quanziName = Utils.findRequiredViewAsType(source, R.id.quanzi_name, "field 'quanziName'", TextView
                .class);
        target.quanziNumber = Utils.findRequiredViewAsType(source, R.id.quanzi_number, "field 'quanziNumber'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.wall_choise_uploader, "field "
                + "'wallChoiseUploader' and method 'onViewClicked'");
        target.wallChoiseUploader = Utils.castView(view, R.id.wall_choise_uploader, "field " +
                "'wallChoiseUploader'", Button.class);
        wallChoiseUploaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wallJianjie = Utils.findRequiredViewAsType(source, R.id.wall_jianjie, "field 'wallJianjie'", TextView
                .class);
        target.quanziRv = Utils.findRequiredViewAsType(source, R.id.quanzi_rv, "field 'quanziRv'", RecyclerView
                .class);
        // The field accountFreshView is bound to the id subscibe_freshView; the names differ.
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.subscibe_freshView, "field " +
                "'accountFreshView'", XRefreshView.class);
        target.quanziBgImg = Utils.findRequiredViewAsType(source, R.id.quanzi_bg_img, "field 'quanziBgImg'",
                ImageView.class);
        target.quanziScroll = Utils.findRequiredViewAsType(source, R.id.quanzi_scroll, "field 'quanziScroll'",
                XScrollView.class);
        target.dongtaiTopImg = Utils.findRequiredViewAsType(source, R.id.dongtai_top_img, "field " +
                "'dongtaiTopImg'", ImageView.class);
        target.actorTopBack = Utils.findRequiredViewAsType(source, R.id.actor_top_back, "field 'actorTopBack'",
                TextView.class);
        target.dongtaiTopTitle = Utils.findRequiredViewAsType(source, R.id.dongtai_top_title, "field " +
                "'dongtaiTopTitle'", TextView.class);
        target.dongtaiTopParent = Utils.findRequiredViewAsType(source, R.id.dongtai_top_parent, "field " +
                "'dongtaiTopParent'", RelativeLayout.class);
        // quanzi_top is the header whose height sets the top-bar fade threshold in the activity.
        target.quanzi_top = Utils.findRequiredViewAsType(source, R.id.quanzi_top, "field 'quanzi_top'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QuanZiActivity target = this.target;
        // A second unbind call throws rather than clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first marks the bindings as cleared before the fields are nulled.
        this.target = null;

        target.topView = null;
        target.actorBack = null;
        target.moreAuthorToolbar = null;
        target.quanziIcon = null;
        target.quanziName = null;
        target.quanziNumber = null;
        target.wallChoiseUploader = null;
        target.wallJianjie = null;
        target.quanziRv = null;

        target.accountFreshView = null;
        target.quanziBgImg = null;
        target.quanziScroll = null;
        target.dongtaiTopImg = null;
        target.actorTopBack = null;
        target.dongtaiTopTitle = null;
        target.dongtaiTopParent = null;
        target.quanzi_top = null;

        // Removing the listeners stops these views from holding the inner classes that reference
        // the activity.
        actorBackView.setOnClickListener(null);
        actorBackView = null;
        wallChoiseUploaderView.setOnClickListener(null);
        wallChoiseUploaderView = null;
    }
}
