/*
 * Binds the views of a VideoTopicErJiDialogFragment layout to its fields. Taps on four views
 * (close, like, dislike and publish) are routed to the fragment's single onViewClicked, which has
 * to tell them apart by view id. The constructor finds each id under the source view, casts it and
 * assigns it to the target. unbind reverses this by nulling every field and detaching the four
 * listeners, and it throws if called a second time.
 */
package com.renvanix.hualu.dialog.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class VideoTopicErJiDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after that; the null doubles as the "already
   * cleared" flag.
   */
  private VideoTopicErJiDialogFragment target;

  /**
   * These four view fields exist only so that unbind can clear the click listener on each
   * clickable view.
   */
  private View view2131297566;

  private View view2131296843;

  private View view2131296556;

  private View view2131297025;

  public VideoTopicErJiDialogFragment_ViewBinding(final VideoTopicErJiDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing,
    // so a layout without any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.video_erji_close, "field 'videoErjiClose' and method 'onViewClicked'");
    target.videoErjiClose = Utils.castView(view, R.id.video_erji_close, "field 'videoErjiClose'", ImageView.class);
    view2131297566 = view;
    // Every clickable view gets its own debouncing listener, and all of them call the same
    // target.onViewClicked(p0) with the tapped view. The handler therefore has to switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The like and dislike views are both stored as fields and made clickable. number sits between
    // them in binding order, but it only receives a reference.
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onViewClicked'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", ImageView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dislike, "field 'dislike' and method 'onViewClicked'");
    target.dislike = Utils.castView(view, R.id.dislike, "field 'dislike'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // This binding reads video_erji_rv, while the other dialog's binding fills the same field name
    // from video_sanji_rv.
    target.videoErjiRv = Utils.findRequiredViewAsType(source, R.id.video_erji_rv, "field 'videoErjiRv'", RecyclerView.class);
    target.accountAllRl = Utils.findRequiredViewAsType(source, R.id.account_all_rl, "field 'accountAllRl'", RelativeLayout.class);
    target.erjiNoData = Utils.findRequiredViewAsType(source, R.id.erji_no_data, "field 'erjiNoData'", TextView.class);
    target.videoErjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.video_erji_huifu_parent, "field 'videoErjiHuifuParent'", LinearLayout.class);
    // The comment edit text and its publish button are bound as plain fields without listeners
    // here; any handling for them has to be attached by the fragment itself.
    target.videoInfoCommentEdit = Utils.findRequiredViewAsType(source, R.id.video_info_comment_edit, "field 'videoInfoCommentEdit'", EditText.class);
    target.videoInfoCommentPublishBtn = Utils.findRequiredViewAsType(source, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn'", TextView.class);
    target.videoInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParentLl'", LinearLayout.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_number = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'title_number'", TextView.class);
    // accountFreshView takes the video_topic_erji_refresh view, which is a different id from the
    // one the sibling binding uses for this field.
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_topic_erji_refresh, "field 'accountFreshView'", XRefreshView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.isVip, "field 'isVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTopicErJiDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call reaches the exception above instead of
    // touching fields that are already null.
    this.target = null;

    target.videoErjiClose = null;
    target.actorImage = null;
    target.userName = null;
    target.time = null;
    target.like = null;
    target.number = null;
    target.dislike = null;
    target.content = null;
    target.description = null;
    target.image = null;
    target.videoErjiRv = null;
    target.accountAllRl = null;
    target.erjiNoData = null;
    target.videoErjiHuifuParent = null;
    target.videoInfoCommentEdit = null;
    target.videoInfoCommentPublishBtn = null;
    target.videoInfoEditParentLl = null;
    target.ll_bg = null;
    target.publish = null;
    target.title_number = null;
    target.accountFreshView = null;
    target.isVip = null;

    // Each stored view has its listener set to null and then drops its reference. This keeps the
    // views from retaining the fragment through the anonymous listeners.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
  }
}
