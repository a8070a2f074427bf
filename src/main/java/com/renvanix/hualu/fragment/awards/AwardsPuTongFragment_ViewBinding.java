/*
 * Binds five views found under source into AwardsPuTongFragment's fields and sends taps on hecheng
 * and share to its onViewClicked(View), which switches on the view id. unbind nulls the fields and
 * detaches both listeners, and a second call throws.
 */
package com.renvanix.hualu.fragment.awards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AwardsPuTongFragment_ViewBinding implements Unbinder {
  private AwardsPuTongFragment target;

  /**
   * Only the two views that received listeners are kept, so unbind can detach them.
   */
  private View view2131755628;

  private View view2131755629;

  public AwardsPuTongFragment_ViewBinding(final AwardsPuTongFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.putongkaNum = Utils.findRequiredViewAsType(source, R.id.putongka_num, "field 'putongkaNum'", TextView.class);
    // findRequiredView throws if hecheng is missing under source; the view is then cast, stored
    // and given its listener.
    view = Utils.findRequiredView(source, R.id.hecheng, "field 'hecheng' and method 'onViewClicked'");
    target.hecheng = Utils.castView(view, R.id.hecheng, "field 'hecheng'", TextView.class);
    view2131755629 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps; the tapped view is passed through so
    // the fragment's switch can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.putongkaRv = Utils.findRequiredViewAsType(source, R.id.putongka_rv, "field 'putongkaRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view2131755628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AwardsPuTongFragment target = this.target;
    // Throws on a second call, since the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.putongkaNum = null;
    target.hecheng = null;
    target.putongkaRv = null;
    target.share = null;

    // Detaching the listeners removes the anonymous classes' captured reference to the fragment.
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131755628.setOnClickListener(null);
    view2131755628 = null;
  }
}
