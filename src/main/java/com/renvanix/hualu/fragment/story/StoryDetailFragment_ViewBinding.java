/*
 * Wires a StoryDetailFragment to its inflated layout. The constructor looks up each required view
 * under source, casts it into the matching fragment field, and attaches click listeners. Every
 * listener calls the fragment's single onViewClicked, which must tell the clicks apart by the view
 * passed in. The six private View fields keep the clickable views so unbind can detach their
 * listeners later. unbind reverses the binding once: it clears every view field on the fragment,
 * then removes and drops each listener; a second call throws.
 */
package com.renvanix.hualu.fragment.story;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.lzy.widget.CircleImageView;
import com.renvanix.hualu.R;

public class StoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks that the bindings were already
   * cleared.
   */
  private StoryDetailFragment target;

  /**
   * Each of these fields holds one clickable view only so unbind can remove its listener; nothing
   * else in the class reads them.
   */
  private View view2131297562;

  private View view2131297588;

  private View view2131297586;

  private View view2131297590;

  private View view2131296993;

  private View view2131297025;

  public StoryDetailFragment_ViewBinding(final StoryDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view has another type, so every view listed here must exist in the layout.
    target.videoUploaderImg = Utils.findRequiredViewAsType(source, R.id.video_uploader_img, "field 'videoUploaderImg'", CircleImageView.class);
    target.videoUploaderName = Utils.findRequiredViewAsType(source, R.id.video_uploader_name, "field 'videoUploaderName'", TextView.class);
    target.videoUploaderTime = Utils.findRequiredViewAsType(source, R.id.video_uploader_time, "field 'videoUploaderTime'", TextView.class);
    // Clickable views are fetched untyped first so the same reference can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.video_choise_uploader, "field 'videoChoiseUploader' and method 'onViewClicked'");
    target.videoChoiseUploader = Utils.castView(view, R.id.video_choise_uploader, "field 'videoChoiseUploader'", Button.class);
    view2131297562 = view;
    // DebouncingOnClickListener ignores a second click delivered before the first has been
    // handled. The listener captures the constructor's final target rather than the field, which
    // is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi' and method 'onViewClicked'");
    target.videoInfoGuanfangxinxi = Utils.castView(view, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi'", LinearLayout.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVideoInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_info_title, "field 'tvVideoInfoTitle'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.videoHotNumber = Utils.findRequiredViewAsType(source, R.id.video_hot_number, "field 'videoHotNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_info_dianzan, "field 'videoInfoDianzan' and method 'onViewClicked'");
    target.videoInfoDianzan = Utils.castView(view, R.id.video_info_dianzan, "field 'videoInfoDianzan'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_share, "field 'videoInfoShare' and method 'onViewClicked'");
    target.videoInfoShare = Utils.castView(view, R.id.video_info_share, "field 'videoInfoShare'", TextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoInfoComment = Utils.findRequiredViewAsType(source, R.id.video_info_comment, "field 'videoInfoComment'", TextView.class);
    target.videoCommentsTitle = Utils.findRequiredViewAsType(source, R.id.video_comments_title, "field 'videoCommentsTitle'", TextView.class);
    target.videoInfoCommentRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_comment_recycleview, "field 'videoInfoCommentRecycleview'", RecyclerView.class);
    target.videoNoComment = Utils.findRequiredViewAsType(source, R.id.video_no_comment, "field 'videoNoComment'", TextView.class);
    target.llScInfo = Utils.findRequiredViewAsType(source, R.id.ll_sc_info, "field 'llScInfo'", LinearLayout.class);
    target.csvSmaller = Utils.findRequiredViewAsType(source, R.id.csv_smaller, "field 'csvSmaller'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_refresh, "field 'accountFreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParentLl'", LinearLayout.class);
    target.detailParent = Utils.findRequiredViewAsType(source, R.id.detail_parent, "field 'detailParent'", RelativeLayout.class);
    // open_story has no field on the fragment; only its click is bound, so the view is kept solely
    // in view2131296993 for unbind.
    view = Utils.findRequiredView(source, R.id.open_story, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes any later call fail at the null check
    // instead of touching the fragment again.
    StoryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it holding views of a destroyed layout; they stay null
    // until a new binding is made.
    target.videoUploaderImg = null;
    target.videoUploaderName = null;
    target.videoUploaderTime = null;
    target.videoChoiseUploader = null;
    target.videoInfoGuanfangxinxi = null;
    target.tvVideoInfoTitle = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.videoHotNumber = null;
    target.videoInfoDianzan = null;
    target.videoInfoShare = null;
    target.videoInfoComment = null;
    target.videoCommentsTitle = null;
    target.videoInfoCommentRecycleview = null;
    target.videoNoComment = null;
    target.llScInfo = null;
    target.csvSmaller = null;
    target.accountFreshView = null;
    target.publish = null;
    target.videoInfoEditParentLl = null;
    target.detailParent = null;

    // Removing each listener releases the reference to the fragment held by the anonymous class,
    // and nulling the field releases the view.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
