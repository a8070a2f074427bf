/*
 * Connects SignSaveAdressActivity's annotated fields to views found under a root view, and routes
 * clicks on the back, action and two award image views to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is also kept
 * in its own field so unbind can later detach its listener. unbind clears every field and listener
 * and may run once; a second call throws IllegalStateException.
 */
package com.renvanix.hualu.activity.signin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.EditTextClear;

public class SignSaveAdressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SignSaveAdressActivity target;

  /**
   * This field and the next three hold the four clickable views, kept only so unbind can remove
   * their listeners.
   */
  private View view2131296365;

  private View view2131296364;

  private View view2131296351;

  private View view2131296354;

  /**
   * Uses the whole window's decor view as the lookup root, so any view in the activity layout can
   * be found.
   */
  public SignSaveAdressActivity_ViewBinding(SignSaveAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignSaveAdressActivity_ViewBinding(final SignSaveAdressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root view; the description string
    // names the field in that error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.basetoolbar_back, "field 'basetoolbarBack' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it, and fails with the
    // same description otherwise.
    target.basetoolbarBack = Utils.castView(view, R.id.basetoolbar_back, "field 'basetoolbarBack'", TextView.class);
    view2131296365 = view;
    // The debouncing listener filters out rapid repeated clicks before they reach the activity's
    // click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.basetoolbar_title, "field 'basetoolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basetoolbar_action, "field 'basetoolbarAction' and method 'onViewClicked'");
    target.basetoolbarAction = Utils.castView(view, R.id.basetoolbar_action, "field 'basetoolbarAction'", TextView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.signSaveAdressTitle = Utils.findRequiredViewAsType(source, R.id.sign_save_adress_title, "field 'signSaveAdressTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.award_one_img, "field 'awardOneImg' and method 'onViewClicked'");
    target.awardOneImg = Utils.castView(view, R.id.award_one_img, "field 'awardOneImg'", RoundedImageView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.awardOneRb = Utils.findRequiredViewAsType(source, R.id.award_one_rb, "field 'awardOneRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.award_two_img, "field 'awardTwoImg' and method 'onViewClicked'");
    target.awardTwoImg = Utils.castView(view, R.id.award_two_img, "field 'awardTwoImg'", RoundedImageView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.awardTwoRb = Utils.findRequiredViewAsType(source, R.id.award_two_rb, "field 'awardTwoRb'", RadioButton.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    target.signTwoAwardParent = Utils.findRequiredViewAsType(source, R.id.sign_two_award_parent, "field 'signTwoAwardParent'", LinearLayout.class);
    target.signSaveAdressOneAwardTitle = Utils.findRequiredViewAsType(source, R.id.sign_save_adress_one_award_title, "field 'signSaveAdressOneAwardTitle'", TextView.class);
    target.awardOneImgOne = Utils.findRequiredViewAsType(source, R.id.award_one_img_one, "field 'awardOneImgOne'", RoundedImageView.class);
    target.signOneAwardParent = Utils.findRequiredViewAsType(source, R.id.sign_one_award_parent, "field 'signOneAwardParent'", LinearLayout.class);
    target.signAwardAdressTitle = Utils.findRequiredViewAsType(source, R.id.sign_award_adress_title, "field 'signAwardAdressTitle'", TextView.class);
    target.signAdressNameEt = Utils.findRequiredViewAsType(source, R.id.sign_adress_name_et, "field 'signAdressNameEt'", EditTextClear.class);
    target.signAdressIphoneEt = Utils.findRequiredViewAsType(source, R.id.sign_adress_iphone_et, "field 'signAdressIphoneEt'", EditTextClear.class);
    target.signAdressAdressEt = Utils.findRequiredViewAsType(source, R.id.sign_adress_adress_et, "field 'signAdressAdressEt'", EditTextClear.class);
  }

  @Override
  public void unbind() {
    SignSaveAdressActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.topView = null;
    target.basetoolbarBack = null;
    target.basetoolbarTitle = null;
    target.basetoolbarAction = null;
    target.toolbarMain = null;
    target.signSaveAdressTitle = null;
    target.awardOneImg = null;
    target.awardOneRb = null;
    target.awardTwoImg = null;
    target.awardTwoRb = null;
    target.sexRg = null;
    target.signTwoAwardParent = null;
    target.signSaveAdressOneAwardTitle = null;
    target.awardOneImgOne = null;
    target.signOneAwardParent = null;
    target.signAwardAdressTitle = null;
    target.signAdressNameEt = null;
    target.signAdressIphoneEt = null;
    target.signAdressAdressEt = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click listeners.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
