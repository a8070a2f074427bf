/*
 * Binds the views of a VideoTopicInputDailogFragment from its inflated layout. The constructor
 * looks up each required view by id, casts it and stores it on the target's fields. It also gives
 * four of those views a debouncing click listener, and every one of them forwards to the target's
 * single onViewClicked(View). Those four views are also kept in this binding's own fields so that
 * unbind can detach their listeners. After construction, unbind may run once; it clears the
 * target's view fields and the listeners, and a second call throws.
 */
package com.renvanix.hualu.dialog.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class VideoTopicInputDailogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the flag that makes a second unbind fail.
   */
  private VideoTopicInputDailogFragment target;

  /**
   * Only the four clickable views are kept here, because unbind must remove their listeners; the
   * other views need only the target's field cleared.
   */
  private View videoErjiCloseView;
  private View imageView;
  private View submitView;
  private View imageCloseView;

  @UiThread
  public VideoTopicInputDailogFragment_ViewBinding(final VideoTopicInputDailogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.video_erji_close, "field 'videoErjiClose' and method 'onViewClicked'");
    target.videoErjiClose = Utils.castView(view, R.id.video_erji_close, "field 'videoErjiClose'", ImageView.class);
    videoErjiCloseView = view;
    // The debouncing listener drops a rapid second tap, so a double tap on this view does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept by the
    // binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.videoErjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.video_erji_huifu_parent, "field 'videoErjiHuifuParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editParent = Utils.findRequiredViewAsType(source, R.id.edit_parent, "field 'editParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTopicInputDailogFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoErjiClose = null;
    target.title = null;
    target.content = null;
    target.videoErjiHuifuParent = null;
    target.image = null;
    target.submit = null;
    target.selectImage = null;
    target.imageClose = null;
    target.editParent = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so a view
    // that outlives the fragment does not keep it alive.
    videoErjiCloseView.setOnClickListener(null);
    videoErjiCloseView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
  }
}
