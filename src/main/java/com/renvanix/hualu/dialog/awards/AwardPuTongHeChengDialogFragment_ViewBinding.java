/*
 * Wires an AwardPuTongHeChengDialogFragment to the views of its layout. The constructor looks up
 * sixteen views in the given source hierarchy, stores each in the matching target field, and gives
 * nine of them a DebouncingOnClickListener that calls the target's onViewClicked. Those nine views
 * are also kept in private fields so their listeners can still be detached later. unbind() clears
 * the target's fields and those listeners, and works only once: a second call throws
 * IllegalStateException.
 */
package com.renvanix.hualu.dialog.awards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class AwardPuTongHeChengDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AwardPuTongHeChengDialogFragment target;

  /**
   * Holds the seven_add view so unbind() can remove its listener even after the target's field is
   * cleared; each of the eight view fields below does the same for one clickable view.
   */
  private View view2131297231;

  private View view2131297232;

  private View view2131296624;

  private View view2131296625;

  private View view2131297442;

  private View view2131297443;

  private View view2131296987;

  private View view2131296988;

  private View view2131296662;

  public AwardPuTongHeChengDialogFragment_ViewBinding(final AwardPuTongHeChengDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view has another type; the quoted text names the field in that error.
    target.shengyuNum = Utils.findRequiredViewAsType(source, R.id.shengyu_num, "field 'shengyuNum'", TextView.class);
    target.xiaohaoNum = Utils.findRequiredViewAsType(source, R.id.xiaohao_num, "field 'xiaohaoNum'", TextView.class);
    target.dialogRvPutongkaHecheng = Utils.findRequiredViewAsType(source, R.id.dialog_rv_putongka_hecheng, "field 'dialogRvPutongkaHecheng'", RecyclerView.class);
    // findRequiredView returns a plain View first, so the one reference can be cast for the target
    // field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.seven_add, "field 'sevenAdd' and method 'onViewClicked'");
    target.sevenAdd = Utils.castView(view, R.id.seven_add, "field 'sevenAdd'", TextView.class);
    view2131297231 = view;
    // Every clickable view passes itself to the same onViewClicked, so the fragment must tell them
    // apart by view id. DebouncingOnClickListener suppresses a click that arrives before the
    // previous one has been re-enabled, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the seven, five, three and one groups binds the same way: a clickable add view, a
    // plain num TextView, then a clickable jian view.
    target.sevenNum = Utils.findRequiredViewAsType(source, R.id.seven_num, "field 'sevenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seven_jian, "field 'sevenJian' and method 'onViewClicked'");
    target.sevenJian = Utils.castView(view, R.id.seven_jian, "field 'sevenJian'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_add, "field 'fiveAdd' and method 'onViewClicked'");
    target.fiveAdd = Utils.castView(view, R.id.five_add, "field 'fiveAdd'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fiveNum = Utils.findRequiredViewAsType(source, R.id.five_num, "field 'fiveNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.five_jian, "field 'fiveJian' and method 'onViewClicked'");
    target.fiveJian = Utils.castView(view, R.id.five_jian, "field 'fiveJian'", TextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_add, "field 'threeAdd' and method 'onViewClicked'");
    target.threeAdd = Utils.castView(view, R.id.three_add, "field 'threeAdd'", TextView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeNum = Utils.findRequiredViewAsType(source, R.id.three_num, "field 'threeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.three_jian, "field 'threeJian' and method 'onViewClicked'");
    target.threeJian = Utils.castView(view, R.id.three_jian, "field 'threeJian'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_add, "field 'oneAdd' and method 'onViewClicked'");
    target.oneAdd = Utils.castView(view, R.id.one_add, "field 'oneAdd'", TextView.class);
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneNum = Utils.findRequiredViewAsType(source, R.id.one_num, "field 'oneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_jian, "field 'oneJian' and method 'onViewClicked'");
    target.oneJian = Utils.castView(view, R.id.one_jian, "field 'oneJian'", TextView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view shares the onViewClicked handler with the eight add/jian views.
    view = Utils.findRequiredView(source, R.id.hecheng_submit, "field 'hechengSubmit' and method 'onViewClicked'");
    target.hechengSubmit = Utils.castView(view, R.id.hecheng_submit, "field 'hechengSubmit'", TextView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AwardPuTongHeChengDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call fails at the check above instead of touching views twice.
    this.target = null;

    // Releasing these references lets the fragment drop its views after its view hierarchy is
    // gone.
    target.shengyuNum = null;
    target.xiaohaoNum = null;
    target.dialogRvPutongkaHecheng = null;
    target.sevenAdd = null;
    target.sevenNum = null;
    target.sevenJian = null;
    target.fiveAdd = null;
    target.fiveNum = null;
    target.fiveJian = null;
    target.threeAdd = null;
    target.threeNum = null;
    target.threeJian = null;
    target.oneAdd = null;
    target.oneNum = null;
    target.oneJian = null;
    target.hechengSubmit = null;

    // The anonymous listeners hold the fragment, so each must be detached; otherwise a view that
    // outlives the fragment would keep it reachable.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}
