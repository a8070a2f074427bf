/*
 * Binds StoryEpisodeFragment's grid and refresh container from the inflated layout and clears them
 * on unbind; a missing or mistyped view makes the constructor throw, naming the quoted field.
 */
package com.renvanix.hualu.fragment.story;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class StoryEpisodeFragment_ViewBinding implements Unbinder {
  private StoryEpisodeFragment target;

  public StoryEpisodeFragment_ViewBinding(StoryEpisodeFragment target, View source) {
    this.target = target;

    target.handAccountAllDataRl = Utils.findRequiredViewAsType(source, R.id.hand_account_all_data_rl, "field 'handAccountAllDataRl'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.account_freshView, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    StoryEpisodeFragment target = this.target;
    // A null target means unbind already ran, so repeating it throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handAccountAllDataRl = null;
    target.accountFreshView = null;
  }
}
