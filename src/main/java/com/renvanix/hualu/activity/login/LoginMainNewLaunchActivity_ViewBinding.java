/*
 * Binds LoginMainNewLaunchActivity's video surface, typing text view, talk containers and start
 * button to its fields. It sends clicks on the start button and the skip view to onViewClicked.
 * The views that carry listeners are kept here, so unbind can clear the fields, detach both
 * listeners, and throw if it is called a second time.
 */
package com.renvanix.hualu.activity.login;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.TypeTextView;

public class LoginMainNewLaunchActivity_ViewBinding implements Unbinder {
  private LoginMainNewLaunchActivity target;

  private View view2131296875;

  private View view2131297303;

  public LoginMainNewLaunchActivity_ViewBinding(LoginMainNewLaunchActivity target) {
    // The decor view is the root, so the launch layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LoginMainNewLaunchActivity_ViewBinding(final LoginMainNewLaunchActivity target,
      View source) {
    this.target = target;

    View view;
    // The SurfaceView is required, because the activity takes its holder to attach the video
    // player.
    target.mVodPlayer = Utils.findRequiredViewAsType(source, R.id.txv_video, "field 'mVodPlayer'", SurfaceView.class);
    target.loginDialog = Utils.findRequiredViewAsType(source, R.id.login_dialog, "field 'loginDialog'", TypeTextView.class);
    target.loginDialogParent = Utils.findRequiredViewAsType(source, R.id.login_dialog_parent, "field 'loginDialogParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_talk_start_new, "field 'loginTalkStartNew' and method 'onViewClicked'");
    target.loginTalkStartNew = Utils.castView(view, R.id.login_talk_start_new, "field 'loginTalkStartNew'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginTalkParent = Utils.findRequiredViewAsType(source, R.id.login_talk_parent, "field 'loginTalkParent'", RelativeLayout.class);
    // skip_click gets a listener but no field; onViewClicked treats it the same as the start
    // button.
    view = Utils.findRequiredView(source, R.id.skip_click, "method 'onViewClicked'");
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMainNewLaunchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVodPlayer = null;
    target.loginDialog = null;
    target.loginDialogParent = null;
    target.loginTalkStartNew = null;
    target.loginTalkParent = null;

    // Detaching both listeners releases their captured reference to the activity.
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
  }
}
