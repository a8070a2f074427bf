/*
 * Connects the views of a VideoFragment layout to the fragment's fields and sends clicks on
 * thirteen of them to the fragment's single onViewClicked method. The constructor does all lookups
 * at once against a source view, saving each clickable view in its own field here so its listener
 * can be removed later. unbind undoes both steps and may run only once per binding. The fragment's
 * fields stay valid only between construction and unbind.
 */
package com.renvanix.hualu.fragment.verticalvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.R;

/**
 * Holds two kinds of state: the fragment whose fields it fills, and the clickable views whose
 * listeners it must detach later.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private VideoFragment target;

  /**
   * Each of these View fields keeps one view that got a click listener, so unbind can call
   * setOnClickListener(null) on it after the fragment's own fields are cleared.
   */
  private View view2131296770;

  private View view2131296780;

  private View view2131297133;

  private View view2131297129;

  private View view2131297135;

  private View view2131297131;

  private View view2131297138;

  private View view2131296531;

  private View view2131297611;

  private View view2131296534;

  private View view2131297655;

  private View view2131297025;

  private View view2131296629;

  /**
   * Must be given the inflated root that contains every id used below, because each lookup is
   * required and there is no optional path.
   */
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it into the target
    // field, store it, and attach a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.txvVideo = Utils.findRequiredViewAsType(source, R.id.txv_video, "field 'txvVideo'", TXCloudVideoView.class);
    target.ivPlayThun = Utils.findRequiredViewAsType(source, R.id.iv_play_thun, "field 'ivPlayThun'", ImageView.class);
    // For clickable views the lookup and cast are split so the same uncast View can be saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Without this saved reference unbind could not remove the listener, and the view would keep
    // the fragment reachable through it.
    view2131296770 = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession. Its anonymous
    // subclass captures the final target parameter, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view uses this same handler, so onViewClicked must tell views apart by
        // p0. For example, a tap on the pause icon passes the ImageView whose getId() equals
        // R.id.iv_pause.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seek bar and the two time labels are bound with no listener, so any drag or update
    // handling must be set up by the fragment itself.
    target.seekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'seekbarProgress'", TCPointSeekBar.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", CircleImageView.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_add, "field 'rightAdd' and method 'onViewClicked'");
    target.rightAdd = Utils.castView(view, R.id.right_add, "field 'rightAdd'", ImageView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_like, "field 'rightLike' and method 'onViewClicked'");
    target.rightLike = Utils.castView(view, R.id.right_like, "field 'rightLike'", ImageView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count labels next to the like, comment and share icons are display only; only the icons
    // themselves forward clicks.
    target.rightLikeNumber = Utils.findRequiredViewAsType(source, R.id.right_like_number, "field 'rightLikeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_comment, "field 'rightComment' and method 'onViewClicked'");
    target.rightComment = Utils.castView(view, R.id.right_comment, "field 'rightComment'", ImageView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightCommentNumber = Utils.findRequiredViewAsType(source, R.id.right_comment_number, "field 'rightCommentNumber'", TextView.class);
    target.rightShareNumber = Utils.findRequiredViewAsType(source, R.id.right_share_number, "field 'rightShareNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_share, "field 'rightShare' and method 'onViewClicked'");
    target.rightShare = Utils.castView(view, R.id.right_share, "field 'rightShare'", ImageView.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verticalVideoRightView = Utils.findRequiredViewAsType(source, R.id.vertical_video_right_view, "field 'verticalVideoRightView'", LinearLayout.class);
    // The danmaku view, its edit box and its send button are bound one after another. Only the
    // button forwards clicks, so reading the typed text happens in onViewClicked.
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'mDanmuView'", TCDanmuView.class);
    target.danmuEdit = Utils.findRequiredViewAsType(source, R.id.danmu_edit, "field 'danmuEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.danmu_edit_btn, "field 'danmuEditBtn' and method 'onViewClicked'");
    target.danmuEditBtn = Utils.castView(view, R.id.danmu_edit_btn, "field 'danmuEditBtn'", TextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The parent layout is bound by the id danmu_edit_parent_wcj, but it fills the field
    // danmuEditParent, so renaming either side needs the other kept in step.
    target.danmuEditParent = Utils.findRequiredViewAsType(source, R.id.danmu_edit_parent_wcj, "field 'danmuEditParent'", LinearLayout.class);
    target.videoXianzhikaTitle = Utils.findRequiredViewAsType(source, R.id.video_xianzhika_title, "field 'videoXianzhikaTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_xianzhika_get, "field 'videoXianzhikaGet' and method 'onViewClicked'");
    target.videoXianzhikaGet = Utils.castView(view, R.id.video_xianzhika_get, "field 'videoXianzhikaGet'", TextView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianzhikaParentRl = Utils.findRequiredViewAsType(source, R.id.xianzhika_parent_rl, "field 'xianzhikaParentRl'", LinearLayout.class);
    target.videoPlayerParent = Utils.findRequiredViewAsType(source, R.id.video_player_parent, "field 'videoPlayerParent'", RelativeLayout.class);
    target.videoHintTitle = Utils.findRequiredViewAsType(source, R.id.video_hint_title, "field 'videoHintTitle'", TextView.class);
    target.videoHintParent = Utils.findRequiredViewAsType(source, R.id.video_hint_parent, "field 'videoHintParent'", RelativeLayout.class);
    // The field name danmu_on matches its id and not the camelCase style of the other fields;
    // unbind clears it under the same name.
    view = Utils.findRequiredView(source, R.id.danmu_on, "field 'danmu_on' and method 'onViewClicked'");
    target.danmu_on = Utils.castView(view, R.id.danmu_on, "field 'danmu_on'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanji, "field 'xuanji' and method 'onViewClicked'");
    target.xuanji = Utils.castView(view, R.id.xuanji, "field 'xuanji'", TextView.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoDogParent = Utils.findRequiredViewAsType(source, R.id.video_dog_parent, "field 'videoDogParent'", RelativeLayout.class);
    target.haibaoImg = Utils.findRequiredViewAsType(source, R.id.haibao_img, "field 'haibaoImg'", ImageView.class);
    target.videoHaibaoParent = Utils.findRequiredViewAsType(source, R.id.video_haibao_parent, "field 'videoHaibaoParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This clickable view is stored as a plain View with no castView step, so the fragment field
    // must be declared as View or a supertype of it.
    view = Utils.findRequiredView(source, R.id.fm_video_clickView, "field 'fmVideoClickView' and method 'onViewClicked'");
    target.fmVideoClickView = view;
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four image views are bound without listeners, so their state can only be changed by
    // the fragment's own code.
    target.shuAll = Utils.findRequiredViewAsType(source, R.id.shu_all, "field 'shuAll'", ImageView.class);
    target.shuLike = Utils.findRequiredViewAsType(source, R.id.shu_like, "field 'shuLike'", ImageView.class);
    target.shuLook = Utils.findRequiredViewAsType(source, R.id.shu_look, "field 'shuLook'", ImageView.class);
    target.shuUp = Utils.findRequiredViewAsType(source, R.id.shu_up, "field 'shuUp'", ImageView.class);
  }

  /**
   * Releases the binding. The fragment's view fields are cleared first and the click listeners are
   * removed after that.
   */
  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second call finds target already null and throws here, so the caller must make sure unbind
    // runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a partly failed unbind still makes a later call throw
    // and not repeat the clearing.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views after
    // unbind. Code that reads these fields later gets null and must check for it.
    target.txvVideo = null;
    target.ivPlayThun = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutTop = null;
    target.ivPause = null;
    target.seekbarProgress = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.layoutBottom = null;
    target.rightIcon = null;
    target.rightAdd = null;
    target.rightLike = null;
    target.rightLikeNumber = null;
    target.rightComment = null;
    target.rightCommentNumber = null;
    target.rightShareNumber = null;
    target.rightShare = null;
    target.verticalVideoRightView = null;
    target.mDanmuView = null;
    target.danmuEdit = null;
    target.danmuEditBtn = null;
    target.danmuEditParent = null;
    target.videoXianzhikaTitle = null;
    target.videoXianzhikaGet = null;
    target.xianzhikaParentRl = null;
    target.videoPlayerParent = null;
    target.videoHintTitle = null;
    target.videoHintParent = null;
    target.danmu_on = null;
    target.xuanji = null;
    target.videoDogParent = null;
    target.haibaoImg = null;
    target.videoHaibaoParent = null;
    target.publish = null;
    target.fmVideoClickView = null;
    target.shuAll = null;
    target.shuLike = null;
    target.shuLook = null;
    target.shuUp = null;

    // Removing each listener breaks the link from view to anonymous listener to fragment. Nulling
    // the saved reference then lets this binding release the view as well.
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    // The last pair matches the last listener attached in the constructor. A new clickable binding
    // needs a field, a listener and a pair of lines here to be released in full.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
