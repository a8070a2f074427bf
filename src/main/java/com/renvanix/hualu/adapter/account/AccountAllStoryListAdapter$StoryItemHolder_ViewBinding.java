/*
 * Butter Knife binding that finds the story_img view in the item layout and stores it in the
 * holder's storyImg field, failing at bind time if that view is missing or is not a
 * CustomRoundAngleImageView. unbind clears the field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.renvanix.hualu.adapter.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class AccountAllStoryListAdapter$StoryItemHolder_ViewBinding implements Unbinder {
  private AccountAllStoryListAdapter.StoryItemHolder target;

  public AccountAllStoryListAdapter$StoryItemHolder_ViewBinding(
      AccountAllStoryListAdapter.StoryItemHolder target, View source) {
    this.target = target;

    target.storyImg = Utils.findRequiredViewAsType(source, R.id.story_img, "field 'storyImg'", CustomRoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    AccountAllStoryListAdapter.StoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImg = null;
  }
}
