/*
 * Fills the seven view fields of a letter row holder from the inflated letter layout by id, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this class through
 * its name, so it must keep the holder's binary name plus _ViewBinding. Calling unbind a second
 * time throws, because the first call clears the stored target.
 */
package com.renvanix.hualu.adapter.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class AccountAllAdapter$LetterItemHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it is null once unbind has run.
   */
  private AccountAllAdapter.LetterItemHolder target;

  public AccountAllAdapter$LetterItemHolder_ViewBinding(AccountAllAdapter.LetterItemHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, and the
    // quoted field name appears in that message.
    target.letterActorBgCenterImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_bg_center_img, "field 'letterActorBgCenterImg'", ImageView.class);
    target.letterActorContent = Utils.findRequiredViewAsType(source, R.id.letter_actor_content, "field 'letterActorContent'", TextView.class);
    target.letterActorImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_img, "field 'letterActorImg'", CircleView.class);
    target.letterActorName = Utils.findRequiredViewAsType(source, R.id.letter_actor_name, "field 'letterActorName'", TextView.class);
    target.letterCreateTime = Utils.findRequiredViewAsType(source, R.id.letter_create_time, "field 'letterCreateTime'", TextView.class);
    target.letterActorBgBiggerImg = Utils.findRequiredViewAsType(source, R.id.letter_actor_bg_bigger_img, "field 'letterActorBgBiggerImg'", LinearLayout.class);
    // The letter layout must also define daily_parent_rl, because this holder reuses that field
    // name and id from the daily row.
    target.dailyParentRl = Utils.findRequiredViewAsType(source, R.id.daily_parent_rl, "field 'dailyParentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountAllAdapter.LetterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind reaches the exception above rather than touching the
    // holder again.
    this.target = null;

    target.letterActorBgCenterImg = null;
    target.letterActorContent = null;
    target.letterActorImg = null;
    target.letterActorName = null;
    target.letterCreateTime = null;
    target.letterActorBgBiggerImg = null;
    target.dailyParentRl = null;
  }
}
