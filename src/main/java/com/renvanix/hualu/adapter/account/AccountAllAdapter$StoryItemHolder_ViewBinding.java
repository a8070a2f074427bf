/*
 * Fills the twelve view fields of a story row holder by id from whichever layout the adapter
 * inflated for it, and nulls them on unbind. The adapter inflates this holder from one of two
 * story layouts, depending on its how flag, so both layouts must define every id looked up here.
 * The binding is found by ButterKnife.bind through its class name and runs once per holder. unbind
 * works only once.
 */
package com.renvanix.hualu.adapter.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AccountAllAdapter$StoryItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind.
   */
  private AccountAllAdapter.StoryItemHolder target;

  public AccountAllAdapter$StoryItemHolder_ViewBinding(AccountAllAdapter.StoryItemHolder target,
      View source) {
    this.target = target;

    // Any id missing from the inflated layout, or bound to a view of another class, makes this
    // required lookup throw, and the error names the field.
    target.storyImg = Utils.findRequiredViewAsType(source, R.id.story_img, "field 'storyImg'", ImageView.class);
    target.storyTitle = Utils.findRequiredViewAsType(source, R.id.story_title, "field 'storyTitle'", TextView.class);
    // Both eye labels come from ids prefixed item_video, and the adapter toggles them against each
    // other.
    target.eys = Utils.findRequiredViewAsType(source, R.id.item_video_eys, "field 'eys'", TextView.class);
    target.eye_close = Utils.findRequiredViewAsType(source, R.id.item_video_eys_close, "field 'eye_close'", TextView.class);
    target.storyDescriptions = Utils.findRequiredViewAsType(source, R.id.story_descriptions, "field 'storyDescriptions'", TextView.class);
    target.jirenben = Utils.findRequiredViewAsType(source, R.id.jirenben, "field 'jirenben'", TextView.class);
    target.dailyParentRl = Utils.findRequiredViewAsType(source, R.id.daily_parent_rl, "field 'dailyParentRl'", RelativeLayout.class);
    target.storyLock = Utils.findRequiredViewAsType(source, R.id.story_lock, "field 'storyLock'", ImageView.class);
    target.storyReplay = Utils.findRequiredViewAsType(source, R.id.story_replay, "field 'storyReplay'", ImageView.class);
    target.storyQuanji = Utils.findRequiredViewAsType(source, R.id.story_quanji, "field 'storyQuanji'", ImageView.class);
    // These two containers receive stroked text views the adapter creates during binding, so they
    // must be RelativeLayouts in both story layouts.
    target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent, "field 'titleParent'", RelativeLayout.class);
    target.descParent = Utils.findRequiredViewAsType(source, R.id.desc_parent, "field 'descParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountAllAdapter.StoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a second unbind fail fast on the check above.
    this.target = null;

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
