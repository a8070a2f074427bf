/*
 * Connects a VideoVerticalTopicsDialogFragment to the views of its inflated layout. The
 * constructor looks up six views by id in source, casts each to its declared type and stores it in
 * the matching field of the target. Clicks on the publish view are routed to
 * target.onViewClicked(). unbind() reverses all of this by clearing the fields and the click
 * listener, and it may run only once per binding.
 */
package com.renvanix.hualu.dialog.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class VideoVerticalTopicsDialogFragment_ViewBinding implements Unbinder {
    private VideoVerticalTopicsDialogFragment target;

    /**
     * Kept only so unbind() can detach the click listener from the same view it was attached to.
     */
    private View publishView;

    public VideoVerticalTopicsDialogFragment_ViewBinding(final VideoVerticalTopicsDialogFragment target, View source) {
        this.target = target;

        target.verticalVideoCommentsTitle = Utils.findRequiredViewAsType(source, R.id.vertical_video_comments_title, "field 'verticalVideoCommentsTitle'", TextView.class);
        target.videoInfoCommentRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_comment_recycleview, "field 'videoInfoCommentRecycleview'", RecyclerView.class);
        target.videoNoComment = Utils.findRequiredViewAsType(source, R.id.video_no_comment, "field 'videoNoComment'", TextView.class);
        // Looked up untyped first because this one view serves both the field and the click
        // handler; the typed cast follows on the next line.
        View view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        // The debouncing listener ignores a further click while a previous one is still being
        // dispatched, so one burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.videoInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParentLl'", LinearLayout.class);
        target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_vertical_topic_freshView, "field 'accountFreshView'", XRefreshView.class);

    }

    @Override
    public void unbind() {
        VideoVerticalTopicsDialogFragment target = this.target;
        // A second call throws, because target is already null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verticalVideoCommentsTitle = null;
        target.videoInfoCommentRecycleview = null;
        target.videoNoComment = null;
        target.publish = null;
        target.videoInfoEditParentLl = null;
        target.accountFreshView = null;

        publishView.setOnClickListener(null);
        publishView = null;
    }
}
