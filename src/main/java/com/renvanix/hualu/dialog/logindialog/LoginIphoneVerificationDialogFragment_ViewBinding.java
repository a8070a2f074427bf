/*
 * Connects the verification dialog's view fields and click handling to its inflated layout. The
 * constructor looks up each required view by id, casts it to its field's type, and routes clicks
 * on back, close and send to onViewClicked, while unbind clears those fields and listeners again.
 * Construction belongs on the UI thread, and unbind may run only once.
 */
package com.renvanix.hualu.dialog.logindialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.VerificationCodeView;

public class LoginIphoneVerificationDialogFragment_ViewBinding implements Unbinder {
  private LoginIphoneVerificationDialogFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target fields are cleared.
   */
  private View view2131296861;

  private View view2131296864;

  private View view2131296877;

  @UiThread
  public LoginIphoneVerificationDialogFragment_ViewBinding(
      final LoginIphoneVerificationDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    view2131296861 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on send does not fire two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views have no click handler, so they are only looked up and cast.
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    target.loginVerificationPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_verification_phoneTv, "field 'loginVerificationPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_verification_send, "field 'loginVerificationSend' and method 'onViewClicked'");
    target.loginVerificationSend = Utils.castView(view, R.id.login_verification_send, "field 'loginVerificationSend'", Button.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginIphoneVerificationDialogFragment target = this.target;
    // Clearing target first means a second unbind call hits this check and throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.loginClose = null;
    target.verificationcodeview = null;
    target.loginVerificationPhoneTv = null;
    target.loginVerificationSend = null;

    // Removing the listeners stops the views from holding a reference back to the fragment through
    // the click callbacks.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
