/*
 * Wires the views found under source into HandAccountOldFragment's fields and sends clicks on five
 * of them to the fragment's onViewClicked(View). The constructor finds, casts and stores all
 * eighteen fields. For each clickable view it also keeps the View in its own field and attaches a
 * listener. unbind reverses this: it clears the target, nulls every field on the fragment, then
 * removes the five listeners, and it may run only once per binding.
 */
package com.renvanix.hualu.fragment.account;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.StateLayout;

public class HandAccountOldFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that it was already called.
   */
  private HandAccountOldFragment target;

  /**
   * These five view fields keep only the views that received a click listener, so unbind can
   * detach exactly those listeners; views bound without a listener are not stored here.
   */
  private View view2131755221;

  private View view2131755222;

  private View view2131755452;

  private View view2131755453;

  private View view2131755454;

  public HandAccountOldFragment_ViewBinding(final HandAccountOldFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the same View instance is found, cast into its fragment
    // field, stored in a view field and given the listener.
    View view;
    // findRequiredView throws when the id is not under source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.art_image, "field 'artImage' and method 'onViewClicked'");
    target.artImage = Utils.castView(view, R.id.art_image, "field 'artImage'", CircleView.class);
    view2131755454 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps. Every one of the five
    // listeners forwards the tapped view, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle' and method 'onViewClicked'");
    target.moreAuthorToolbarTitle = Utils.castView(view, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step; this throws if the view is of a
    // different class than stated, e.g. a TextView where a RecyclerView is expected.
    target.actorJump = Utils.findRequiredViewAsType(source, R.id.actor_jump, "field 'actorJump'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.hand_account_add_money, "field 'handAccountAddMoney' and method 'onViewClicked'");
    target.handAccountAddMoney = Utils.castView(view, R.id.hand_account_add_money, "field 'handAccountAddMoney'", ImageView.class);
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_account_money, "field 'handAccountMoney' and method 'onViewClicked'");
    target.handAccountMoney = Utils.castView(view, R.id.hand_account_money, "field 'handAccountMoney'", ImageView.class);
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_account_choise, "field 'handAccountChoise' and method 'onViewClicked'");
    target.handAccountChoise = Utils.castView(view, R.id.hand_account_choise, "field 'handAccountChoise'", ImageView.class);
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.handAccountDataRl = Utils.findRequiredViewAsType(source, R.id.hand_account_data_rl, "field 'handAccountDataRl'", RecyclerView.class);
    target.accountDayRl = Utils.findRequiredViewAsType(source, R.id.account_day_rl, "field 'accountDayRl'", RelativeLayout.class);
    target.handAccountLetterRl = Utils.findRequiredViewAsType(source, R.id.hand_account_letter_rl, "field 'handAccountLetterRl'", RecyclerView.class);
    target.accountLetterRl = Utils.findRequiredViewAsType(source, R.id.account_letter_rl, "field 'accountLetterRl'", RelativeLayout.class);
    target.handAccountStoryRv = Utils.findRequiredViewAsType(source, R.id.hand_account_story_rv, "field 'handAccountStoryRv'", RecyclerView.class);
    target.accountStoryRl = Utils.findRequiredViewAsType(source, R.id.account_story_rl, "field 'accountStoryRl'", RelativeLayout.class);
    target.handAccountAllDataRl = Utils.findRequiredViewAsType(source, R.id.hand_account_all_data_rl, "field 'handAccountAllDataRl'", RecyclerView.class);
    target.accountAllRl = Utils.findRequiredViewAsType(source, R.id.account_all_rl, "field 'accountAllRl'", RelativeLayout.class);
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    target.accountScrollView = Utils.findRequiredViewAsType(source, R.id.account_scrollView, "field 'accountScrollView'", XScrollView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.account_freshView, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the lines below can still clear
    // the fragment's references.
    HandAccountOldFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's hold on the view hierarchy while the
    // fragment instance itself may live on.
    target.artImage = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.handAccountAddMoney = null;
    target.handAccountMoney = null;
    target.handAccountChoise = null;
    target.handAccountDataRl = null;
    target.accountDayRl = null;
    target.handAccountLetterRl = null;
    target.accountLetterRl = null;
    target.handAccountStoryRv = null;
    target.accountStoryRl = null;
    target.handAccountAllDataRl = null;
    target.accountAllRl = null;
    target.accountEmpty = null;
    target.accountScrollView = null;
    target.accountFreshView = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment; the
    // view field is nulled right after so the binding holds nothing.
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
  }
}
