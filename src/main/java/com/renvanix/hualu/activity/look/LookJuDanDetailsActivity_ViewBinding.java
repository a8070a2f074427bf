/*
 * Connects LookJuDanDetailsActivity's annotated fields to the views of its layout and sends clicks
 * on both actor_back and top_back to the activity's onViewClicked. The constructor looks each id
 * up under the source view and throws if a view is missing or of the wrong type, so the layout
 * must contain all seventeen ids. The two clickable views are kept in their own fields so that
 * unbind can remove their listeners after it nulls every bound field. unbind may run only once per
 * binding.
 */
package com.renvanix.hualu.activity.look;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.scrollview.HoldTabScrollView;

public class LookJuDanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as cleared.
   */
  private LookJuDanDetailsActivity target;

  private View actorBackView;

  private View topBackView;

  @UiThread
  public LookJuDanDetailsActivity_ViewBinding(LookJuDanDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookJuDanDetailsActivity_ViewBinding(final LookJuDanDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View, which is enough for topView and topShade; the other
    // fields go through findRequiredViewAsType, which also checks the view's class.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    actorBackView = view;
    // Debouncing drops clicks that arrive before the previous click has been handled, so a quick
    // double tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roomBg = Utils.findRequiredViewAsType(source, R.id.room_bg, "field 'roomBg'", ImageView.class);
    // headerRl is bound at its place in the layout. The activity later moves it into centerRl, and
    // this field still refers to the same view.
    target.headerRl = Utils.findRequiredViewAsType(source, R.id.header_rl, "field 'headerRl'", RelativeLayout.class);
    target.judanDetailsTitle = Utils.findRequiredViewAsType(source, R.id.judan_details_title, "field 'judanDetailsTitle'", TextView.class);
    target.judanDetailsDesc = Utils.findRequiredViewAsType(source, R.id.judan_details_desc, "field 'judanDetailsDesc'", TextView.class);
    target.jukuDetailsIcon = Utils.findRequiredViewAsType(source, R.id.juku_details_icon, "field 'jukuDetailsIcon'", CircleView.class);
    target.jukuDetailsName = Utils.findRequiredViewAsType(source, R.id.juku_details_name, "field 'jukuDetailsName'", TextView.class);
    target.jukuDetailsDesc = Utils.findRequiredViewAsType(source, R.id.juku_details_desc, "field 'jukuDetailsDesc'", TextView.class);
    target.jukuDetailsRv = Utils.findRequiredViewAsType(source, R.id.juku_details_rv, "field 'jukuDetailsRv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.judan_detail_scrollView, "field 'scrollView'", HoldTabScrollView.class);
    target.centerRl = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'centerRl'", RelativeLayout.class);
    target.lookAllRl = Utils.findRequiredViewAsType(source, R.id.look_all_rl, "field 'lookAllRl'", RelativeLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topShade = Utils.findRequiredView(source, R.id.top_shade, "field 'topShade'");
    // top_back shares onViewClicked with actor_back; the handler tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", TextView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookJuDanDetailsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.actorBack = null;
    target.roomBg = null;
    target.headerRl = null;
    target.judanDetailsTitle = null;
    target.judanDetailsDesc = null;
    target.jukuDetailsIcon = null;
    target.jukuDetailsName = null;
    target.jukuDetailsDesc = null;
    target.jukuDetailsRv = null;
    target.scrollView = null;
    target.centerRl = null;
    target.lookAllRl = null;
    target.topImg = null;
    target.topShade = null;
    target.topBack = null;
    target.topTitle = null;

    // Listeners are removed last, through the kept view references, since the activity's fields
    // for these views are already null.
    actorBackView.setOnClickListener(null);
    actorBackView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
