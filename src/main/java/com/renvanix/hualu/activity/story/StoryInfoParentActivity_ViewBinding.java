/*
 * Looks up every view that StoryInfoParentActivity needs under a root view, stores each in a field
 * of the activity, and wires fifteen clickable views to the activity's single onViewClicked
 * handler. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set when it runs. The two-argument constructor does every
 * lookup and listener hookup in one pass, in layout-id order. unbind reverses both halves: it
 * nulls the activity's fields, then detaches the listeners through the private references kept
 * here, and a second call throws.
 */
package com.renvanix.hualu.activity.story;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.TypeTextView;

/**
 * Holds the bound activity until unbind, plus one private reference per clickable view so its
 * listener can still be removed after the activity's own field has been nulled.
 */
public class StoryInfoParentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as the sign that bindings were
   * already cleared.
   */
  private StoryInfoParentActivity target;

  /**
   * The fifteen fields ending in Ref each hold the same view object as the matching activity field
   * and exist only so unbind can call setOnClickListener(null) on it.
   */
  private View storySceneClickViewRef;
  private View stroySceneOptionOneRef;
  private View stroySceneOptionTwoRef;
  private View stroySceneOptionThreeRef;
  private View storyChatCloseRef;
  private View storyChatSendRef;
  private View stroyChatOptionOneRef;
  private View stroyChatOptionTwoRef;
  private View stroyChatOptionThreeRef;
  private View stroyCallOptionOneRef;
  private View stroyCallOptionTwoRef;
  private View stroyCallOptionThreeRef;
  private View storyCallConnectBtnRef;
  private View storyCallClickViewRef;
  private View biaoqianClickRef;

  /**
   * Searches from the decor view, so the whole window is in scope; if the content view is not set
   * yet, the first required lookup (top_view) is not found and binding throws.
   */
  public StoryInfoParentActivity_ViewBinding(StoryInfoParentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredView, which throws IllegalStateException naming the
   * field when the id is absent under source. A layout missing any one id therefore stops binding
   * at that point, with the fields before it already set. castView and findRequiredViewAsType also
   * throw when the found view is not of the given class.
   */
  public StoryInfoParentActivity_ViewBinding(final StoryInfoParentActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw view long enough to store the typed field,
    // the private reference and the listener.
    View view;
    // topView is taken as a plain View with no type check, so any element with this id is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.storySceneBg = Utils.findRequiredViewAsType(source, R.id.story_scene_bg, "field 'storySceneBg'", ImageView.class);
    target.storyScenePeopleImg = Utils.findRequiredViewAsType(source, R.id.story_scene_people_img, "field 'storyScenePeopleImg'", ImageView.class);
    // storySceneClickView is stored uncast as a View, like storyCallClickView further down.
    view = Utils.findRequiredView(source, R.id.story_scene_clickView, "field 'storySceneClickView' and method 'onViewClicked'");
    target.storySceneClickView = view;
    storySceneClickViewRef = view;
    // DebouncingOnClickListener ignores further clicks until a post to the main thread re-enables
    // it, so a fast double tap normally reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding passes itself to the same onViewClicked, so the
        // activity has to tell the fifteen sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.storySceneShade = Utils.findRequiredViewAsType(source, R.id.story_scene_shade, "field 'storySceneShade'", ImageView.class);
    target.storySceneDialog = Utils.findRequiredViewAsType(source, R.id.story_scene_dialog, "field 'storySceneDialog'", TypeTextView.class);
    // For typed clickable views the raw View is found first, then castView checks it against
    // TextView; the listener and the private reference use the raw view, which is the same object
    // as the typed field.
    view = Utils.findRequiredView(source, R.id.stroy_scene_option_one, "field 'stroySceneOptionOne' and method 'onViewClicked'");
    target.stroySceneOptionOne = Utils.castView(view, R.id.stroy_scene_option_one, "field 'stroySceneOptionOne'", TextView.class);
    stroySceneOptionOneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroy_scene_option_two, "field 'stroySceneOptionTwo' and method 'onViewClicked'");
    target.stroySceneOptionTwo = Utils.castView(view, R.id.stroy_scene_option_two, "field 'stroySceneOptionTwo'", TextView.class);
    stroySceneOptionTwoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroy_scene_option_three, "field 'stroySceneOptionThree' and method 'onViewClicked'");
    target.stroySceneOptionThree = Utils.castView(view, R.id.stroy_scene_option_three, "field 'stroySceneOptionThree'", TextView.class);
    stroySceneOptionThreeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The parent container is bound without a listener; only the three option TextViews inside the
    // layout receive clicks.
    target.stroySceneOptionParent = Utils.findRequiredViewAsType(source, R.id.stroy_scene_option_parent, "field 'stroySceneOptionParent'", LinearLayout.class);
    target.storySceneParentRl = Utils.findRequiredViewAsType(source, R.id.story_scene_parent_rl, "field 'storySceneParentRl'", RelativeLayout.class);
    // The close control is cast to ImageView while the send control below is an ImageButton; the
    // class argument, not the field name, decides which cast must succeed.
    view = Utils.findRequiredView(source, R.id.story_chat_close, "field 'storyChatClose' and method 'onViewClicked'");
    target.storyChatClose = Utils.castView(view, R.id.story_chat_close, "field 'storyChatClose'", ImageView.class);
    storyChatCloseRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storyChatTitle = Utils.findRequiredViewAsType(source, R.id.story_chat_title, "field 'storyChatTitle'", TextView.class);
    target.storyChatRightBtn = Utils.findRequiredViewAsType(source, R.id.story_chat_right_btn, "field 'storyChatRightBtn'", ImageView.class);
    target.storyChatRv = Utils.findRequiredViewAsType(source, R.id.story_chat_rv, "field 'storyChatRv'", RecyclerView.class);
    // storyChatInputTxt is bound as a TextView and gets no listener here, so taps on it do not
    // reach onViewClicked through this binding.
    target.storyChatInputTxt = Utils.findRequiredViewAsType(source, R.id.story_chat_input_txt, "field 'storyChatInputTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.story_chat_send, "field 'storyChatSend' and method 'onViewClicked'");
    target.storyChatSend = Utils.castView(view, R.id.story_chat_send, "field 'storyChatSend'", ImageButton.class);
    storyChatSendRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // storyChatParentLl must be a RelativeLayout in the layout and storyParentLl a LinearLayout;
    // changing either element's type in the layout means changing the class argument here as well,
    // or binding throws.
    target.storyChatParentLl = Utils.findRequiredViewAsType(source, R.id.story_chat_parent_ll, "field 'storyChatParentLl'", RelativeLayout.class);
    target.storyParentLl = Utils.findRequiredViewAsType(source, R.id.story_parent_ll, "field 'storyParentLl'", LinearLayout.class);
    target.storyChatBg = Utils.findRequiredViewAsType(source, R.id.story_chat_bg, "field 'storyChatBg'", ImageView.class);
    target.storyParentRl = Utils.findRequiredViewAsType(source, R.id.story_parent_rl, "field 'storyParentRl'", RelativeLayout.class);
    target.storyScenePeopleImgParent = Utils.findRequiredViewAsType(source, R.id.story_scene_people_img_parent, "field 'storyScenePeopleImgParent'", RelativeLayout.class);
    target.storyCallPeopleImgParent = Utils.findRequiredViewAsType(source, R.id.story_call_people_img_parent, "field 'storyCallPeopleImgParent'", RelativeLayout.class);
    target.storyChatShade = Utils.findRequiredViewAsType(source, R.id.story_chat_shade, "field 'storyChatShade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stroy_chat_option_one, "field 'stroyChatOptionOne' and method 'onViewClicked'");
    target.stroyChatOptionOne = Utils.castView(view, R.id.stroy_chat_option_one, "field 'stroyChatOptionOne'", TextView.class);
    stroyChatOptionOneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroy_chat_option_two, "field 'stroyChatOptionTwo' and method 'onViewClicked'");
    target.stroyChatOptionTwo = Utils.castView(view, R.id.stroy_chat_option_two, "field 'stroyChatOptionTwo'", TextView.class);
    stroyChatOptionTwoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroy_chat_option_three, "field 'stroyChatOptionThree' and method 'onViewClicked'");
    target.stroyChatOptionThree = Utils.castView(view, R.id.stroy_chat_option_three, "field 'stroyChatOptionThree'", TextView.class);
    stroyChatOptionThreeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stroyChatOptionParent = Utils.findRequiredViewAsType(source, R.id.stroy_chat_option_parent, "field 'stroyChatOptionParent'", LinearLayout.class);
    target.storyCallBg = Utils.findRequiredViewAsType(source, R.id.story_call_bg, "field 'storyCallBg'", ImageView.class);
    // CircleView and TypeTextView are app widgets; the cast succeeds only if the layout uses these
    // classes or subclasses of them at these ids.
    target.storyCallIcon = Utils.findRequiredViewAsType(source, R.id.story_call_icon, "field 'storyCallIcon'", CircleView.class);
    target.storyCallState = Utils.findRequiredViewAsType(source, R.id.story_call_state, "field 'storyCallState'", TextView.class);
    target.storyCallDialogIcon = Utils.findRequiredViewAsType(source, R.id.story_call_dialog_icon, "field 'storyCallDialogIcon'", CircleView.class);
    target.storyCallDialogContent = Utils.findRequiredViewAsType(source, R.id.story_call_dialog_content, "field 'storyCallDialogContent'", TypeTextView.class);
    target.storyDialogParentLl = Utils.findRequiredViewAsType(source, R.id.story_dialog_parent_ll, "field 'storyDialogParentLl'", LinearLayout.class);
    // The three call options follow the same pattern as the scene and chat options: raw lookup,
    // cast to TextView, stored reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.stroy_call_option_one, "field 'stroyCallOptionOne' and method 'onViewClicked'");
    target.stroyCallOptionOne = Utils.castView(view, R.id.stroy_call_option_one, "field 'stroyCallOptionOne'", TextView.class);
    stroyCallOptionOneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroy_call_option_two, "field 'stroyCallOptionTwo' and method 'onViewClicked'");
    target.stroyCallOptionTwo = Utils.castView(view, R.id.stroy_call_option_two, "field 'stroyCallOptionTwo'", TextView.class);
    stroyCallOptionTwoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroy_call_option_three, "field 'stroyCallOptionThree' and method 'onViewClicked'");
    target.stroyCallOptionThree = Utils.castView(view, R.id.stroy_call_option_three, "field 'stroyCallOptionThree'", TextView.class);
    stroyCallOptionThreeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stroyCallOptionParent = Utils.findRequiredViewAsType(source, R.id.stroy_call_option_parent, "field 'stroyCallOptionParent'", LinearLayout.class);
    // The connect control is an ImageButton; its clicks also go through onViewClicked rather than
    // a handler of its own.
    view = Utils.findRequiredView(source, R.id.story_call_connect_btn, "field 'storyCallConnectBtn' and method 'onViewClicked'");
    target.storyCallConnectBtn = Utils.castView(view, R.id.story_call_connect_btn, "field 'storyCallConnectBtn'", ImageButton.class);
    storyCallConnectBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storyCallParentRl = Utils.findRequiredViewAsType(source, R.id.story_call_parent_rl, "field 'storyCallParentRl'", RelativeLayout.class);
    // storyCallClickView is the second untyped click target and is stored as a plain View.
    view = Utils.findRequiredView(source, R.id.story_call_clickView, "field 'storyCallClickView' and method 'onViewClicked'");
    target.storyCallClickView = view;
    storyCallClickViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storyCallShade = Utils.findRequiredViewAsType(source, R.id.story_call_shade, "field 'storyCallShade'", ImageView.class);
    target.storySceneDialogName = Utils.findRequiredViewAsType(source, R.id.story_scene_dialog_name, "field 'storySceneDialogName'", TextView.class);
    target.storySceneDialogParent = Utils.findRequiredViewAsType(source, R.id.story_scene_dialog_parent, "field 'storySceneDialogParent'", RelativeLayout.class);
    target.storyCallPeopleImg = Utils.findRequiredViewAsType(source, R.id.story_call_people_img, "field 'storyCallPeopleImg'", ImageView.class);
    // txvVideo must be a TXCloudVideoView from the Tencent RTMP SDK; the binding only stores it
    // and attaches nothing.
    target.txvVideo = Utils.findRequiredViewAsType(source, R.id.txv_video, "field 'txvVideo'", TXCloudVideoView.class);
    // labelRv is the second RecyclerView bound here after storyChatRv; the binding sets no adapter
    // or listener on either.
    target.labelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'labelRv'", RecyclerView.class);
    // The last of the fifteen clickable views; its field is typed TextView.
    view = Utils.findRequiredView(source, R.id.biaoqian_click, "field 'biaoqianClick' and method 'onViewClicked'");
    target.biaoqianClick = Utils.castView(view, R.id.biaoqian_click, "field 'biaoqianClick'", TextView.class);
    biaoqianClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Takes and nulls target first, then clears every activity field, then removes the listeners.
   * After this the activity's view fields are all null, so its code must not read them afterwards.
   */
  @Override
  public void unbind() {
    StoryInfoParentActivity target = this.target;
    // Guards against a second unbind; without it the private references, already null, would throw
    // a NullPointerException partway through instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor assigned, so the activity no longer holds views from
    // the bound layout through them.
    target.topView = null;
    target.storySceneBg = null;
    target.storyScenePeopleImg = null;
    target.storySceneClickView = null;
    target.storySceneShade = null;
    target.storySceneDialog = null;
    target.stroySceneOptionOne = null;
    target.stroySceneOptionTwo = null;
    target.stroySceneOptionThree = null;
    target.stroySceneOptionParent = null;
    target.storySceneParentRl = null;
    target.storyChatClose = null;
    target.storyChatTitle = null;
    target.storyChatRightBtn = null;
    target.storyChatRv = null;
    target.storyChatInputTxt = null;
    target.storyChatSend = null;
    target.storyChatParentLl = null;
    target.storyParentLl = null;
    target.storyChatBg = null;
    target.storyParentRl = null;
    target.storyScenePeopleImgParent = null;
    target.storyCallPeopleImgParent = null;
    target.storyChatShade = null;
    target.stroyChatOptionOne = null;
    target.stroyChatOptionTwo = null;
    target.stroyChatOptionThree = null;
    target.stroyChatOptionParent = null;
    target.storyCallBg = null;
    target.storyCallIcon = null;
    target.storyCallState = null;
    target.storyCallDialogIcon = null;
    target.storyCallDialogContent = null;
    target.storyDialogParentLl = null;
    target.stroyCallOptionOne = null;
    target.stroyCallOptionTwo = null;
    target.stroyCallOptionThree = null;
    target.stroyCallOptionParent = null;
    target.storyCallConnectBtn = null;
    target.storyCallParentRl = null;
    target.storyCallClickView = null;
    target.storyCallShade = null;
    target.storySceneDialogName = null;
    target.storySceneDialogParent = null;
    target.storyCallPeopleImg = null;
    target.txvVideo = null;
    target.labelRv = null;
    target.biaoqianClick = null;

    // Listener removal must use the private references because the matching activity fields were
    // nulled above. Clearing each listener drops the anonymous class that captures target, so the
    // views stop holding the activity.
    storySceneClickViewRef.setOnClickListener(null);
    storySceneClickViewRef = null;
    stroySceneOptionOneRef.setOnClickListener(null);
    stroySceneOptionOneRef = null;
    stroySceneOptionTwoRef.setOnClickListener(null);
    stroySceneOptionTwoRef = null;
    stroySceneOptionThreeRef.setOnClickListener(null);
    stroySceneOptionThreeRef = null;
    storyChatCloseRef.setOnClickListener(null);
    storyChatCloseRef = null;
    storyChatSendRef.setOnClickListener(null);
    storyChatSendRef = null;
    stroyChatOptionOneRef.setOnClickListener(null);
    stroyChatOptionOneRef = null;
    stroyChatOptionTwoRef.setOnClickListener(null);
    stroyChatOptionTwoRef = null;
    stroyChatOptionThreeRef.setOnClickListener(null);
    stroyChatOptionThreeRef = null;
    stroyCallOptionOneRef.setOnClickListener(null);
    stroyCallOptionOneRef = null;
    stroyCallOptionTwoRef.setOnClickListener(null);
    stroyCallOptionTwoRef = null;
    stroyCallOptionThreeRef.setOnClickListener(null);
    stroyCallOptionThreeRef = null;
    storyCallConnectBtnRef.setOnClickListener(null);
    storyCallConnectBtnRef = null;
    storyCallClickViewRef.setOnClickListener(null);
    storyCallClickViewRef = null;
    biaoqianClickRef.setOnClickListener(null);
    biaoqianClickRef = null;
  }
}
