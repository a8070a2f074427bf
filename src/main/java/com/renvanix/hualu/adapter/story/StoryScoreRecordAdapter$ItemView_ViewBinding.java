/*
 * Binds the five row views of StoryScoreRecordAdapter.ItemView by id from the inflated row and
 * clears them again. The ItemView constructor's ButterKnife.bind call leads here, and unbind may
 * run only once per binding.
 */
package com.renvanix.hualu.adapter.story;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class StoryScoreRecordAdapter$ItemView_ViewBinding implements Unbinder {
  private StoryScoreRecordAdapter.ItemView target;

  public StoryScoreRecordAdapter$ItemView_ViewBinding(StoryScoreRecordAdapter.ItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another type,
    // and the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryScoreRecordAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sub = null;
    target.icon = null;
    target.name = null;
    target.score = null;
  }
}
