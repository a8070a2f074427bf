/*
 * Binds the login screen's views to fields of LoginMainNewActivity and sends clicks on six of them
 * to its onViewClicked, which gets the clicked view and can tell them apart by id. The constructor
 * looks up each view under a root view, casts it to the field's type, and keeps every view that
 * gets a listener in its own field. unbind later clears those fields and listeners. It must come
 * after the constructor and may run only once.
 */
package com.renvanix.hualu.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.EditTextClear;

public class LoginMainNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws instead of clearing twice.
   */
  private LoginMainNewActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, so unbind can detach
   * that listener later.
   */
  private View view2131296639;

  private View view2131296881;

  private View view2131296878;

  private View view2131296872;

  private View view2131296871;

  private View view2131296863;

  public LoginMainNewActivity_ViewBinding(LoginMainNewActivity target) {
    // Uses the activity window's decor view as the search root, so every required id must already
    // be in the activity's content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginMainNewActivity_ViewBinding(final LoginMainNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the quoted text names the field
    // in that error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.editIphone = Utils.findRequiredViewAsType(source, R.id.edit_iphone, "field 'editIphone'", EditTextClear.class);
    target.editYanzhengma = Utils.findRequiredViewAsType(source, R.id.edit_yanzhengma, "field 'editYanzhengma'", EditTextClear.class);
    target.iphoneParent = Utils.findRequiredViewAsType(source, R.id.iphone_parent, "field 'iphoneParent'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports which of the
    // two bindings failed.
    view = Utils.findRequiredView(source, R.id.get_yanzhengma, "field 'getYanzhengma' and method 'onViewClicked'");
    target.getYanzhengma = Utils.castView(view, R.id.get_yanzhengma, "field 'getYanzhengma'", TextView.class);
    view2131296639 = view;
    // Each listener passes the clicked view through, so the one onViewClicked method can switch on
    // its id for all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", TextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wb, "field 'loginWb' and method 'onViewClicked'");
    target.loginWb = Utils.castView(view, R.id.login_wb, "field 'loginWb'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", TextView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginParent = Utils.findRequiredViewAsType(source, R.id.login_parent, "field 'loginParent'", RelativeLayout.class);
    target.loginBottomParent = Utils.findRequiredViewAsType(source, R.id.login_bottom_parent, "field 'loginBottomParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_protocol, "field 'loginProtocol' and method 'onViewClicked'");
    target.loginProtocol = Utils.castView(view, R.id.login_protocol, "field 'loginProtocol'", TextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // login_button gets a listener but no field on the target, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onViewClicked'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also covers a failure part way
    // through.
    this.target = null;

    target.topView = null;
    target.editIphone = null;
    target.editYanzhengma = null;
    target.iphoneParent = null;
    target.getYanzhengma = null;
    target.loginWx = null;
    target.loginWb = null;
    target.loginQq = null;
    target.loginParent = null;
    target.loginBottomParent = null;
    target.loginProtocol = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the activity reachable.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
