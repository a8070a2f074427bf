/*
 * Binds five views found under source into AwardsXianZhiFragment's fields and sends taps on
 * get_xianzhika to its no-argument onViewClicked. unbind nulls the fields and detaches that
 * listener, and a second call throws.
 */
package com.renvanix.hualu.fragment.awards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AwardsXianZhiFragment_ViewBinding implements Unbinder {
  private AwardsXianZhiFragment target;

  /**
   * Kept so unbind can detach the listener from the get_xianzhika view.
   */
  private View view2131755877;

  public AwardsXianZhiFragment_ViewBinding(final AwardsXianZhiFragment target, View source) {
    this.target = target;

    View view;
    target.xianzhikaImg = Utils.findRequiredViewAsType(source, R.id.xianzhika_img, "field 'xianzhikaImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.get_xianzhika, "field 'getXianzhika' and method 'onViewClicked'");
    target.getXianzhika = Utils.castView(view, R.id.get_xianzhika, "field 'getXianzhika'", TextView.class);
    view2131755877 = view;
    // Calls the no-argument onViewClicked, since get_xianzhika is the only view with a listener
    // and no id check is needed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.current_use_tv = Utils.findRequiredViewAsType(source, R.id.current_use_tv, "field 'current_use_tv'", TextView.class);
    target.xianzhikaRv = Utils.findRequiredViewAsType(source, R.id.xianzhika_rv, "field 'xianzhikaRv'", RecyclerView.class);
    target.xianzhikaTitle = Utils.findRequiredViewAsType(source, R.id.xianzhika_title, "field 'xianzhikaTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AwardsXianZhiFragment target = this.target;
    // A second call throws here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the fragment lives on.
    target.xianzhikaImg = null;
    target.getXianzhika = null;
    target.current_use_tv = null;
    target.xianzhikaRv = null;
    target.xianzhikaTitle = null;

    view2131755877.setOnClickListener(null);
    view2131755877 = null;
  }
}
