/*
 * Binds the views of a VideoTopicCommentSanJiDialogFragment layout to the fragment's fields and
 * sends taps on the close and publish views to its onViewClicked. The constructor finds each id
 * under the given source view, casts it to the field's type and stores it on the target. unbind
 * later nulls those same fields and detaches both click listeners, so it must follow construction
 * and may run only once.
 */
package com.renvanix.hualu.dialog.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class VideoTopicCommentSanJiDialogFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value afterwards marks the bindings as cleared and makes a second
   * unbind throw.
   */
  private VideoTopicCommentSanJiDialogFragment target;

  /**
   * Holds the close view only so that unbind can remove its click listener.
   */
  private View view2131297566;

  private View view2131297025;

  public VideoTopicCommentSanJiDialogFragment_ViewBinding(final VideoTopicCommentSanJiDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.video_erji_close, "field 'videoErjiClose' and method 'onViewClicked'");
    target.videoErjiClose = Utils.castView(view, R.id.video_erji_close, "field 'videoErjiClose'", ImageView.class);
    view2131297566 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", CircleView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The field named videoErjiRv is filled from the video_sanji_rv id, so fragment code that uses
    // videoErjiRv works on this list.
    target.videoErjiRv = Utils.findRequiredViewAsType(source, R.id.video_sanji_rv, "field 'videoErjiRv'", RecyclerView.class);
    target.accountAllRl = Utils.findRequiredViewAsType(source, R.id.account_all_rl, "field 'accountAllRl'", RelativeLayout.class);
    target.erjiNoData = Utils.findRequiredViewAsType(source, R.id.erji_no_data, "field 'erjiNoData'", TextView.class);
    target.videoErjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.video_erji_huifu_parent, "field 'videoErjiHuifuParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParentLl'", LinearLayout.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    // accountFreshView takes the video_topic_sanji_refresh view.
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_topic_sanji_refresh, "field 'accountFreshView'", XRefreshView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.isVip, "field 'isVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTopicCommentSanJiDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so even a failure partway
    // through still leaves the binding marked as cleared.
    this.target = null;

    target.videoErjiClose = null;
    target.actorImage = null;
    target.userName = null;
    target.time = null;
    target.content = null;
    target.videoErjiRv = null;
    target.accountAllRl = null;
    target.erjiNoData = null;
    target.videoErjiHuifuParent = null;
    target.publish = null;
    target.videoInfoEditParentLl = null;
    target.ll_bg = null;
    target.accountFreshView = null;
    target.isVip = null;

    // Removing the listeners releases the anonymous classes, which still reference the fragment,
    // from the views.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
  }
}
