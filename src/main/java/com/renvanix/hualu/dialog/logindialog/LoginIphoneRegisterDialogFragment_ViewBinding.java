/*
 * Wires a LoginIphoneRegisterDialogFragment to its layout views. The constructor stores six views
 * in the fragment's fields and gives four of them a DebouncingOnClickListener that forwards to
 * onViewClicked. Those four views are also kept in private fields so unbind() can detach their
 * listeners. unbind() may run only once; the second call throws IllegalStateException.
 */
package com.renvanix.hualu.dialog.logindialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.EditTextClear;

public class LoginIphoneRegisterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private LoginIphoneRegisterDialogFragment target;

  /**
   * Holds the login_back view for listener removal; the next three fields do the same for
   * login_close, login_next_btn and login_rule_click.
   */
  private View view2131296861;

  private View view2131296864;

  private View view2131296868;

  private View view2131296873;

  public LoginIphoneRegisterDialogFragment_ViewBinding(final LoginIphoneRegisterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so the
    // layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    view2131296861 = view;
    // All four listeners call the same onViewClicked, which switches on the view id. The
    // debouncing drops a click that follows another before input is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field gets no click listener here; the fragment attaches its key and text
    // listeners in initView.
    target.editIphone = Utils.findRequiredViewAsType(source, R.id.edit_iphone, "field 'editIphone'", EditTextClear.class);
    view = Utils.findRequiredView(source, R.id.login_next_btn, "field 'loginNextBtn' and method 'onViewClicked'");
    target.loginNextBtn = Utils.castView(view, R.id.login_next_btn, "field 'loginNextBtn'", Button.class);
    view2131296868 = view;
    // This listener makes the button clickable, but initView then sets clickable from isShow, so
    // the fragment's state decides whether it responds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_rule_click, "field 'loginRuleClick' and method 'onViewClicked'");
    target.loginRuleClick = Utils.castView(view, R.id.login_rule_click, "field 'loginRuleClick'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iphoneErrorTv = Utils.findRequiredViewAsType(source, R.id.iphone_error_tv, "field 'iphoneErrorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    LoginIphoneRegisterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.loginClose = null;
    target.editIphone = null;
    target.loginNextBtn = null;
    target.loginRuleClick = null;
    target.iphoneErrorTv = null;

    // The listeners capture the fragment, so they are removed to keep the views from holding it
    // after unbinding.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
