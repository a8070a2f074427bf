/*
 * Binds every view field of one story row holder to its child view inside the inflated row, and
 * clears those fields again on unbind. The constructor looks up each id with
 * findRequiredViewAsType, which fails with an exception when a view is missing or has the wrong
 * type. Any layout used for this holder must therefore contain all twelve ids. unbind drops the
 * stored holder before clearing its fields.
 */
package com.renvanix.hualu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class HandAccountStorysAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private HandAccountStorysAdapter.ItemView target;

  /**
   * source is the row root view; the quoted field names only appear in the exception text when a
   * lookup fails.
   */
  public HandAccountStorysAdapter$ItemView_ViewBinding(HandAccountStorysAdapter.ItemView target,
      View source) {
    this.target = target;

    target.storyImg = Utils.findRequiredViewAsType(source, R.id.story_img, "field 'storyImg'", ImageView.class);
    target.storyTitle = Utils.findRequiredViewAsType(source, R.id.story_title, "field 'storyTitle'", TextView.class);
    target.eys = Utils.findRequiredViewAsType(source, R.id.item_video_eys, "field 'eys'", TextView.class);
    target.eye_close = Utils.findRequiredViewAsType(source, R.id.item_video_eys_close, "field 'eye_close'", TextView.class);
    target.storyDescriptions = Utils.findRequiredViewAsType(source, R.id.story_descriptions, "field 'storyDescriptions'", TextView.class);
    target.jirenben = Utils.findRequiredViewAsType(source, R.id.jirenben, "field 'jirenben'", TextView.class);
    target.dailyParentRl = Utils.findRequiredViewAsType(source, R.id.daily_parent_rl, "field 'dailyParentRl'", RelativeLayout.class);
    target.storyLock = Utils.findRequiredViewAsType(source, R.id.story_lock, "field 'storyLock'", ImageView.class);
    target.storyReplay = Utils.findRequiredViewAsType(source, R.id.story_replay, "field 'storyReplay'", ImageView.class);
    target.storyQuanji = Utils.findRequiredViewAsType(source, R.id.story_quanji, "field 'storyQuanji'", ImageView.class);
    target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent, "field 'titleParent'", RelativeLayout.class);
    target.descParent = Utils.findRequiredViewAsType(source, R.id.desc_parent, "field 'descParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandAccountStorysAdapter.ItemView target = this.target;
    // A second unbind call on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a holder must not be drawn again
    // after unbind.
    target.storyImg = null;
    target.storyTitle = null;
    target.eys = null;
    target.eye_close = null;
    target.storyDescriptions = null;
    target.jirenben = null;
    target.dailyParentRl = null;
    target.storyLock = null;
    target.storyReplay = null;
    target.storyQuanji = null;
    target.titleParent = null;
    target.descParent = null;
  }
}
