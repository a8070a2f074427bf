/*
 * Looks up the fragment's view fields by id in the inflated layout and wires the search icon and
 * avatar container to onViewClicked. The constructor does the work behind ButterKnife.bind, which
 * returns this object as the Unbinder. unbind clears every field and listener and can run only
 * once.
 */
package com.renvanix.hualu.fragment.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.StackLayout;
import com.renvanix.hualu.widget.StateLayout;

public class HandAccountNewFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which is how a second unbind is detected.
   */
  private HandAccountNewFragment target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View hompageSearchView;
  private View iconParentView;

  public HandAccountNewFragment_ViewBinding(final HandAccountNewFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is of another type, so the layout must
    // contain every one of these ids.
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.handAccountAllDataRl = Utils.findRequiredViewAsType(source, R.id.hand_account_all_data_rl, "field 'handAccountAllDataRl'", StackLayout.class);
    target.accountEmpty = Utils.findRequiredViewAsType(source, R.id.account_empty, "field 'accountEmpty'", StateLayout.class);
    // Found as a plain View so the same reference receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.hompage_search, "field 'hompageSearch' and method 'onViewClicked'");
    target.hompageSearch = Utils.castView(view, R.id.hompage_search, "field 'hompageSearch'", ImageView.class);
    hompageSearchView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headParent = Utils.findRequiredViewAsType(source, R.id.head_parent, "field 'headParent'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleView.class);
    view = Utils.findRequiredView(source, R.id.icon_parent, "field 'iconParent' and method 'onViewClicked'");
    target.iconParent = Utils.castView(view, R.id.icon_parent, "field 'iconParent'", RelativeLayout.class);
    iconParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tagImg'", ImageView.class);
    target.iconPpp = Utils.findRequiredViewAsType(source, R.id.icon_ppp, "field 'iconPpp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandAccountNewFragment target = this.target;
    // A second call throws here instead of failing later on the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreAuthorToolbarTitle = null;
    target.moreAuthorToolbar = null;
    target.handAccountAllDataRl = null;
    target.accountEmpty = null;
    target.hompageSearch = null;
    target.headParent = null;
    target.title = null;
    target.subject = null;
    target.icon = null;
    target.iconParent = null;
    target.name = null;
    target.tagImg = null;
    target.iconPpp = null;

    // Detaching the listeners releases the reference to target that they hold.
    hompageSearchView.setOnClickListener(null);
    hompageSearchView = null;
    iconParentView.setOnClickListener(null);
    iconParentView = null;
  }
}
