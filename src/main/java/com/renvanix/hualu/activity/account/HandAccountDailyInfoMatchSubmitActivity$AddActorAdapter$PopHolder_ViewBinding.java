/*
 * Binds one detail-group row holder to its views: the constructor looks up the title text and the
 * nested horizontal list inside the row view and stores them on the holder. unbind clears both
 * fields. Each lookup throws an exception naming the field when the id is missing or the view has
 * another type. A second unbind call throws, because the target is cleared on the first.
 */
package com.renvanix.hualu.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class HandAccountDailyInfoMatchSubmitActivity$AddActorAdapter$PopHolder_ViewBinding implements Unbinder {
  private HandAccountDailyInfoMatchSubmitActivity.AddActorAdapter.PopHolder target;

  public HandAccountDailyInfoMatchSubmitActivity$AddActorAdapter$PopHolder_ViewBinding(HandAccountDailyInfoMatchSubmitActivity.AddActorAdapter.PopHolder target,
      View source) {
    this.target = target;

    target.matchAddActorTitle = Utils.findRequiredViewAsType(source, R.id.match_add_actor_title, "field 'matchAddActorTitle'", TextView.class);
    target.matchAddActor = Utils.findRequiredViewAsType(source, R.id.match_add_actor, "field 'matchAddActor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HandAccountDailyInfoMatchSubmitActivity.AddActorAdapter.PopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchAddActorTitle = null;
    target.matchAddActor = null;
  }
}
