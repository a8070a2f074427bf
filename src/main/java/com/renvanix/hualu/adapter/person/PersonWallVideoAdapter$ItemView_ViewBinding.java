/*
 * Binds the four views of a PersonWallVideoAdapter.ItemView row by their ids and clears them
 * again. The constructor fills the holder's fields from the row view, and unbind may then be
 * called once.
 */
package com.renvanix.hualu.adapter.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class PersonWallVideoAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PersonWallVideoAdapter.ItemView target;

  @UiThread
  public PersonWallVideoAdapter$ItemView_ViewBinding(PersonWallVideoAdapter.ItemView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class, and the quoted field name appears in that error.
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", CustomRoundAngleImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoHotImg = Utils.findRequiredViewAsType(source, R.id.video_hot_img, "field 'videoHotImg'", TextView.class);
    target.videoUploaderTime = Utils.findRequiredViewAsType(source, R.id.video_uploader_time, "field 'videoUploaderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWallVideoAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoTitle = null;
    target.videoHotImg = null;
    target.videoUploaderTime = null;
  }
}
