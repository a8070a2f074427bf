/*
 * Connects every view field of AllActorActivity to the layout by id and sends clicks on the back,
 * jump, search-back and close views to the activity's onViewClicked, using Butter Knife's Utils
 * helpers. Each required lookup throws if the id is missing or the view has the wrong class, so
 * the layout and the activity's fields must stay in step. The four clickable views are also kept
 * in bound fields of their own, so unbind can detach their listeners after the activity's fields
 * are nulled. unbind works once, and a second call throws IllegalStateException.
 */
package com.renvanix.hualu.activity.actor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.EditTextClear;

public class AllActorActivity_ViewBinding implements Unbinder {
  private AllActorActivity target;

  /**
   * One saved view per clickable field. Each exists only so unbind can clear that view's listener.
   */
  private View boundActorBack;

  private View boundActorJump;

  private View boundSearchBack;

  private View boundToolbarClose;

  /**
   * Looks up views from the activity's window decor view, which contains the whole content tree.
   */
  public AllActorActivity_ViewBinding(AllActorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllActorActivity_ViewBinding(final AllActorActivity target, View source) {
    this.target = target;

    View view;
    // topView needs no specific type, so it is found without a cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Clickable views are found untyped and then cast, so the same view object serves the typed
    // field, the saved bound view and the listener.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", ImageView.class);
    boundActorBack = view;
    // The debouncing listener drops a rapid second tap, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbarTitle = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar_title, "field 'moreAuthorToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actor_jump, "field 'actorJump' and method 'onViewClicked'");
    target.actorJump = Utils.castView(view, R.id.actor_jump, "field 'actorJump'", TextView.class);
    boundActorJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreAuthorToolbar = Utils.findRequiredViewAsType(source, R.id.moreAuthor_toolbar, "field 'moreAuthorToolbar'", Toolbar.class);
    target.actorAllRv = Utils.findRequiredViewAsType(source, R.id.actor_all_rv, "field 'actorAllRv'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'nodata'", TextView.class);
    target.allParent = Utils.findRequiredViewAsType(source, R.id.all_parent, "field 'allParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
    boundSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at this id must be the app's EditTextClear, or the type check inside the lookup
    // throws.
    target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", EditTextClear.class);
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose' and method 'onViewClicked'");
    target.toolbarClose = Utils.castView(view, R.id.toolbar_close, "field 'toolbarClose'", TextView.class);
    boundToolbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolbar'", Toolbar.class);
    target.searchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'searchResultRv'", RecyclerView.class);
    target.searchNoData = Utils.findRequiredViewAsType(source, R.id.search_no_data, "field 'searchNoData'", TextView.class);
    target.searchParent = Utils.findRequiredViewAsType(source, R.id.search_parent, "field 'searchParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllActorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.moreAuthorToolbarTitle = null;
    target.actorJump = null;
    target.moreAuthorToolbar = null;
    target.actorAllRv = null;
    target.nodata = null;
    target.allParent = null;
    target.searchBack = null;
    target.edittextSearch = null;
    target.toolbarClose = null;
    target.searchToolbar = null;
    target.searchResultRv = null;
    target.searchNoData = null;
    target.searchParent = null;

    // Listeners are detached through the saved views because the target's matching fields were
    // nulled just above.
    boundActorBack.setOnClickListener(null);
    boundActorBack = null;
    boundActorJump.setOnClickListener(null);
    boundActorJump = null;
    boundSearchBack.setOnClickListener(null);
    boundSearchBack = null;
    boundToolbarClose.setOnClickListener(null);
    boundToolbarClose = null;
  }
}
