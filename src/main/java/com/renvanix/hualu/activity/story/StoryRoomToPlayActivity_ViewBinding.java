/*
 * Binds a story-play activity's views to its fields and routes their clicks, following
 * ButterKnife's binding pattern. The constructor looks up each id under a source view and stores
 * the found view on the activity, cast where a narrower type is declared. For the twenty clickable
 * views it also attaches a debouncing listener that passes the clicked view to the activity's
 * single onViewClicked method. Each clickable view is kept in a private field of this binding, so
 * unbind can detach its listener after the activity's own fields have been nulled. Each binding
 * can be unbound once; unbind clears every bound field on the activity and then every listener.
 */
package com.renvanix.hualu.activity.story;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * Implements Unbinder, whose unbind is the teardown half of the pair. The constructor is the setup
 * half, and there is no other entry point.
 */
public class StoryRoomToPlayActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until the first
     * unbind, and unbind treats a null here as a repeated call.
     */
    private StoryRoomToPlayActivity target;

    /**
     * Private copies of the clickable views, one per listener attached below. They are needed
     * because unbind nulls the activity's fields before removing listeners, so it could no longer
     * reach the views through the activity.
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
    private View storyCloseRef;
    private View storyTaskBtnRef;
    private View endDoneRef;
    private View storyChatClickViewRef;
    private View storyAllClickViewRef;

    /**
     * Binds against the activity window's decor view, the root of the whole window, so every id
     * below must be found somewhere in the inflated content. Call this only after the activity's
     * content view is set, or the required lookups throw.
     */
    public StoryRoomToPlayActivity_ViewBinding(StoryRoomToPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the work in one pass. Lookups run in order, and the first id not found under source
     * throws out of the constructor. Fields and listeners assigned before that point stay in place
     * on the activity. target is final because each anonymous listener captures it.
     */
    public StoryRoomToPlayActivity_ViewBinding(final StoryRoomToPlayActivity target, View source) {
        // Saved so unbind can reach the same activity later.
        this.target = target;

        // findRequiredView throws when the id is missing under source. The quoted text only names
        // the field in that error message and plays no part in the lookup.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The AsType variant also checks that the found view is an ImageView, and fails with an
        // error naming the field if it is not.
        target.storySceneBg = Utils.findRequiredViewAsType(source, R.id.story_scene_bg, "field 'storySceneBg'", ImageView.class);
        target.storyScenePeopleImg = Utils.findRequiredViewAsType(source, R.id.story_scene_people_img, "field 'storyScenePeopleImg'", ImageView.class);
        target.yujiazai_img = Utils.findRequiredViewAsType(source, R.id.yujiazai_img, "field 'yujiazai_img'", ImageView.class);
        // A scratch variable reused for every clickable view. It holds the uncast View, which goes
        // to the Ref field, while the checked and typed result goes to the activity.
        View view;
        // The message names both the field and onViewClicked because this view is bound for both
        // roles.
        view = Utils.findRequiredView(source, R.id.story_scene_clickView, "field 'storySceneClickView' and method 'onViewClicked'");
        target.storySceneClickView = view;
        // The view is stored as a plain View on both sides, so this click target needs no cast.
        storySceneClickViewRef = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After a click it clears the flag and posts a task to the view to set it
        // again. A second tap on any bound view before that posted task runs is dropped, so a
        // quick double tap across these views produces only one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener in this class calls the same method with the clicked view. The
                // activity must therefore tell sources apart by the view passed in, for example by
                // its id. Adding a clickable view means adding a matching branch there.
                target.onViewClicked(clicked);
            }
        });
        // Plain lookups like this attach no listener and get no Ref field, so unbind only nulls
        // them on the activity.
        target.storySceneShade = Utils.findRequiredViewAsType(source, R.id.story_scene_shade, "field 'storySceneShade'", ImageView.class);
        target.storySceneDialog = Utils.findRequiredViewAsType(source, R.id.story_scene_dialog, "field 'storySceneDialog'", TypeTextView.class);
        // For a click target with a narrower field type, findRequiredView first gets the raw view,
        // and castView then checks and casts it.
        view = Utils.findRequiredView(source, R.id.stroy_scene_option_one, "field 'stroySceneOptionOne' and method 'onViewClicked'");
        // castView throws with the field name if the view at this id is not a TextView. The
        // listener is attached only after this check passes.
        target.stroySceneOptionOne = Utils.castView(view, R.id.stroy_scene_option_one, "field 'stroySceneOptionOne'", TextView.class);
        // The Ref holds the same object as the activity field, typed only as View.
        stroySceneOptionOneRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroy_scene_option_two, "field 'stroySceneOptionTwo' and method 'onViewClicked'");
        target.stroySceneOptionTwo = Utils.castView(view, R.id.stroy_scene_option_two, "field 'stroySceneOptionTwo'", TextView.class);
        stroySceneOptionTwoRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroy_scene_option_three, "field 'stroySceneOptionThree' and method 'onViewClicked'");
        target.stroySceneOptionThree = Utils.castView(view, R.id.stroy_scene_option_three, "field 'stroySceneOptionThree'", TextView.class);
        stroySceneOptionThreeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The container for the scene options is bound without a listener. It and its three
        // options are separate lookups, so each id must exist on its own.
        target.stroySceneOptionParent = Utils.findRequiredViewAsType(source, R.id.stroy_scene_option_parent, "field 'stroySceneOptionParent'", LinearLayout.class);
        target.storySceneParentRl = Utils.findRequiredViewAsType(source, R.id.story_scene_parent_rl, "field 'storySceneParentRl'", RelativeLayout.class);
        // Follows the same sequence as the scene options: raw lookup, checked cast (here to
        // ImageView), Ref copy, then the forwarding listener.
        view = Utils.findRequiredView(source, R.id.story_chat_close, "field 'storyChatClose' and method 'onViewClicked'");
        target.storyChatClose = Utils.castView(view, R.id.story_chat_close, "field 'storyChatClose'", ImageView.class);
        storyChatCloseRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.storyChatTitle = Utils.findRequiredViewAsType(source, R.id.story_chat_title, "field 'storyChatTitle'", TextView.class);
        target.storyChatRightBtn = Utils.findRequiredViewAsType(source, R.id.story_chat_right_btn, "field 'storyChatRightBtn'", ImageView.class);
        // The cast is checked against the support library's RecyclerView class, so any other
        // RecyclerView class placed at this id fails here.
        target.storyChatRv = Utils.findRequiredViewAsType(source, R.id.story_chat_rv, "field 'storyChatRv'", RecyclerView.class);
        // The field is declared TextView, so any TextView subclass, such as an EditText, placed at
        // this id passes the check.
        target.storyChatInputTxt = Utils.findRequiredViewAsType(source, R.id.story_chat_input_txt, "field 'storyChatInputTxt'", TextView.class);
        // Cast to ImageButton. A layout that puts a different view type at this id fails at bind
        // time rather than at first use.
        view = Utils.findRequiredView(source, R.id.story_chat_send, "field 'storyChatSend' and method 'onViewClicked'");
        target.storyChatSend = Utils.castView(view, R.id.story_chat_send, "field 'storyChatSend'", ImageButton.class);
        storyChatSendRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.storyChatParentLl = Utils.findRequiredViewAsType(source, R.id.story_chat_parent_ll, "field 'storyChatParentLl'", RelativeLayout.class);
        target.storyChatBg = Utils.findRequiredViewAsType(source, R.id.story_chat_bg, "field 'storyChatBg'", ImageView.class);
        // The error message uses the field name, so a missing story_parent_rl id is reported as
        // field storyParentLl.
        target.storyParentLl = Utils.findRequiredViewAsType(source, R.id.story_parent_rl, "field 'storyParentLl'", RelativeLayout.class);
        target.storyScenePeopleImgParent = Utils.findRequiredViewAsType(source, R.id.story_scene_people_img_parent, "field 'storyScenePeopleImgParent'", RelativeLayout.class);
        target.storyCallPeopleImgParent = Utils.findRequiredViewAsType(source, R.id.story_call_people_img_parent, "field 'storyCallPeopleImgParent'", RelativeLayout.class);
        target.storyChatShade = Utils.findRequiredViewAsType(source, R.id.story_chat_shade, "field 'storyChatShade'", ImageView.class);
        // The chat options repeat the scene-option binding. Each gets its own listener instance,
        // but all reach the same handler.
        view = Utils.findRequiredView(source, R.id.stroy_chat_option_one, "field 'stroyChatOptionOne' and method 'onViewClicked'");
        target.stroyChatOptionOne = Utils.castView(view, R.id.stroy_chat_option_one, "field 'stroyChatOptionOne'", TextView.class);
        stroyChatOptionOneRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroy_chat_option_two, "field 'stroyChatOptionTwo' and method 'onViewClicked'");
        target.stroyChatOptionTwo = Utils.castView(view, R.id.stroy_chat_option_two, "field 'stroyChatOptionTwo'", TextView.class);
        stroyChatOptionTwoRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroy_chat_option_three, "field 'stroyChatOptionThree' and method 'onViewClicked'");
        target.stroyChatOptionThree = Utils.castView(view, R.id.stroy_chat_option_three, "field 'stroyChatOptionThree'", TextView.class);
        stroyChatOptionThreeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.stroyChatOptionParent = Utils.findRequiredViewAsType(source, R.id.stroy_chat_option_parent, "field 'stroyChatOptionParent'", LinearLayout.class);
        target.storyCallBg = Utils.findRequiredViewAsType(source, R.id.story_call_bg, "field 'storyCallBg'", ImageView.class);
        // CircleView comes from the app's widget package, and the check is against that class. A
        // plain ImageView at this id would fail the cast.
        target.storyCallIcon = Utils.findRequiredViewAsType(source, R.id.story_call_icon, "field 'storyCallIcon'", CircleView.class);
        target.storyCallState = Utils.findRequiredViewAsType(source, R.id.story_call_state, "field 'storyCallState'", TextView.class);
        target.storyCallDialogIcon = Utils.findRequiredViewAsType(source, R.id.story_call_dialog_icon, "field 'storyCallDialogIcon'", CircleView.class);
        target.storyCallDialogContent = Utils.findRequiredViewAsType(source, R.id.story_call_dialog_content, "field 'storyCallDialogContent'", TypeTextView.class);
        target.storyDialogParentLl = Utils.findRequiredViewAsType(source, R.id.story_dialog_parent_ll, "field 'storyDialogParentLl'", LinearLayout.class);
        // The call options are a third group of three choices bound the same way. Attachment order
        // has no effect on which listener fires, because each sits on a different view.
        view = Utils.findRequiredView(source, R.id.stroy_call_option_one, "field 'stroyCallOptionOne' and method 'onViewClicked'");
        target.stroyCallOptionOne = Utils.castView(view, R.id.stroy_call_option_one, "field 'stroyCallOptionOne'", TextView.class);
        stroyCallOptionOneRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroy_call_option_two, "field 'stroyCallOptionTwo' and method 'onViewClicked'");
        target.stroyCallOptionTwo = Utils.castView(view, R.id.stroy_call_option_two, "field 'stroyCallOptionTwo'", TextView.class);
        stroyCallOptionTwoRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroy_call_option_three, "field 'stroyCallOptionThree' and method 'onViewClicked'");
        target.stroyCallOptionThree = Utils.castView(view, R.id.stroy_call_option_three, "field 'stroyCallOptionThree'", TextView.class);
        stroyCallOptionThreeRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.stroyCallOptionParent = Utils.findRequiredViewAsType(source, R.id.stroy_call_option_parent, "field 'stroyCallOptionParent'", LinearLayout.class);
        // An ImageButton click target: checked cast, Ref copy, then the forwarding listener.
        view = Utils.findRequiredView(source, R.id.story_call_connect_btn, "field 'storyCallConnectBtn' and method 'onViewClicked'");
        target.storyCallConnectBtn = Utils.castView(view, R.id.story_call_connect_btn, "field 'storyCallConnectBtn'", ImageButton.class);
        storyCallConnectBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.storyCallParentRl = Utils.findRequiredViewAsType(source, R.id.story_call_parent_rl, "field 'storyCallParentRl'", RelativeLayout.class);
        // Like the scene click view, a plain View bound with no cast.
        view = Utils.findRequiredView(source, R.id.story_call_clickView, "field 'storyCallClickView' and method 'onViewClicked'");
        target.storyCallClickView = view;
        storyCallClickViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.storyCallShade = Utils.findRequiredViewAsType(source, R.id.story_call_shade, "field 'storyCallShade'", ImageView.class);
        target.storySceneDialogName = Utils.findRequiredViewAsType(source, R.id.story_scene_dialog_name, "field 'storySceneDialogName'", TextView.class);
        target.storySceneDialogParent = Utils.findRequiredViewAsType(source, R.id.story_scene_dialog_parent, "field 'storySceneDialogParent'", RelativeLayout.class);
        target.storyCallPeopleImg = Utils.findRequiredViewAsType(source, R.id.story_call_people_img, "field 'storyCallPeopleImg'", ImageView.class);
        // TXCloudVideoView comes from the Tencent player SDK. Two separate video views are
        // required, so the layout must contain both this id and txv_video_select.
        target.txvVideo = Utils.findRequiredViewAsType(source, R.id.txv_video, "field 'txvVideo'", TXCloudVideoView.class);
        target.txv_video_select = Utils.findRequiredViewAsType(source, R.id.txv_video_select, "field 'txv_video_select'", TXCloudVideoView.class);
        target.labelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'labelRv'", RecyclerView.class);
        // The same checked-cast-and-listener pattern, applied to a TextView target.
        view = Utils.findRequiredView(source, R.id.biaoqian_click, "field 'biaoqianClick' and method 'onViewClicked'");
        target.biaoqianClick = Utils.castView(view, R.id.biaoqian_click, "field 'biaoqianClick'", TextView.class);
        biaoqianClickRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same pattern for an ImageView target, whose clicks also go through onViewClicked.
        view = Utils.findRequiredView(source, R.id.story_close, "field 'storyClose' and method 'onViewClicked'");
        target.storyClose = Utils.castView(view, R.id.story_close, "field 'storyClose'", ImageView.class);
        storyCloseRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Binding only fetches this list. Adapters and layout managers are not set here.
        target.usersRv = Utils.findRequiredViewAsType(source, R.id.users_rv, "field 'usersRv'", RecyclerView.class);
        // Another ImageView click target, bound with a checked cast before its listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.story_task_btn, "field 'storyTaskBtn' and method 'onViewClicked'");
        target.storyTaskBtn = Utils.castView(view, R.id.story_task_btn, "field 'storyTaskBtn'", ImageView.class);
        storyTaskBtnRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tasksRv = Utils.findRequiredViewAsType(source, R.id.tasks_rv, "field 'tasksRv'", RecyclerView.class);
        target.storyTaskParent = Utils.findRequiredViewAsType(source, R.id.story_task_parent, "field 'storyTaskParent'", RelativeLayout.class);
        // The text and container views for timing, countdown and waiting states are bound without
        // listeners.
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        target.timeParentRl = Utils.findRequiredViewAsType(source, R.id.time_parent_rl, "field 'timeParentRl'", RelativeLayout.class);
        target.daojishiParentRl = Utils.findRequiredViewAsType(source, R.id.daojishi_parent_rl, "field 'daojishiParentRl'", RelativeLayout.class);
        target.waittingRl = Utils.findRequiredViewAsType(source, R.id.waitting_rl, "field 'waittingRl'", RelativeLayout.class);
        target.endTitle = Utils.findRequiredViewAsType(source, R.id.end_title, "field 'endTitle'", TextView.class);
        target.endUsersTop = Utils.findRequiredViewAsType(source, R.id.end_users_top, "field 'endUsersTop'", RecyclerView.class);
        target.endTasksRv = Utils.findRequiredViewAsType(source, R.id.end_tasks_rv, "field 'endTasksRv'", RecyclerView.class);
        // The last TextView click target, bound with a checked cast.
        view = Utils.findRequiredView(source, R.id.end_done, "field 'endDone' and method 'onViewClicked'");
        target.endDone = Utils.castView(view, R.id.end_done, "field 'endDone'", TextView.class);
        endDoneRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.storyTaskTitle = Utils.findRequiredViewAsType(source, R.id.story_task_title, "field 'storyTaskTitle'", TextView.class);
        // For this container the check is against LinearLayout, so a RelativeLayout at end_parent
        // would fail.
        target.endParent = Utils.findRequiredViewAsType(source, R.id.end_parent, "field 'endParent'", LinearLayout.class);
        target.storyChatDialogName = Utils.findRequiredViewAsType(source, R.id.story_chat_dialog_name, "field 'storyChatDialogName'", TextView.class);
        target.storyChatDialog = Utils.findRequiredViewAsType(source, R.id.story_chat_dialog, "field 'storyChatDialog'", TypeTextView.class);
        target.storyChatDialogParent = Utils.findRequiredViewAsType(source, R.id.story_chat_dialog_parent, "field 'storyChatDialogParent'", RelativeLayout.class);
        // A plain View click target with no cast, like the other clickView ids.
        view = Utils.findRequiredView(source, R.id.story_chat_clickView, "field 'storyChatClickView' and method 'onViewClicked'");
        target.storyChatClickView = view;
        storyChatClickViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.storyCallDialogName = Utils.findRequiredViewAsType(source, R.id.story_call_dialog_name, "field 'storyCallDialogName'", TextView.class);
        target.userSubIcon = Utils.findRequiredViewAsType(source, R.id.user_sub_icon, "field 'userSubIcon'", CircleView.class);
        target.userSubName = Utils.findRequiredViewAsType(source, R.id.user_sub_name, "field 'userSubName'", TextView.class);
        // The cast is checked against EditText, which is stricter than the TextView checks
        // elsewhere.
        target.userSubCont = Utils.findRequiredViewAsType(source, R.id.user_sub_cont, "field 'userSubCont'", EditText.class);
        target.userSubParent = Utils.findRequiredViewAsType(source, R.id.user_sub_parent, "field 'userSubParent'", RelativeLayout.class);
        target.endPaimingParent = Utils.findRequiredViewAsType(source, R.id.end_paiming_parent, "field 'endPaimingParent'", RelativeLayout.class);
        // The final binding. Once the constructor returns, every required view has been found and
        // all twenty listeners are attached.
        view = Utils.findRequiredView(source, R.id.story_all_clickView, "field 'storyAllClickView' and method 'onViewClicked'");
        target.storyAllClickView = view;
        storyAllClickViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the activity. Afterwards its bound view fields are null, and no bound view passes
     * clicks to it any more.
     */
    @Override
    public void unbind() {
        // A local copy is needed because this.target is nulled next, while the field resets below
        // still need the activity.
        StoryRoomToPlayActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so a later call reports "already cleared" even if a
        // step below throws.
        this.target = null;

        // Nulling these fields leaves the activity with no references to the discarded views. Code
        // in the activity that reads them afterwards gets null.
        target.topView = null;
        target.storySceneBg = null;
        target.storyScenePeopleImg = null;
        // The order of these resets does not matter, because each is an independent assignment.
        target.yujiazai_img = null;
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
        target.storyChatBg = null;
        target.storyParentLl = null;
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
        target.txv_video_select = null;
        target.labelRv = null;
        target.biaoqianClick = null;
        target.storyClose = null;
        target.usersRv = null;
        target.storyTaskBtn = null;
        target.tasksRv = null;
        target.storyTaskParent = null;
        target.timeTxt = null;
        target.timeParentRl = null;
        target.daojishiParentRl = null;
        target.waittingRl = null;
        target.endTitle = null;
        target.endUsersTop = null;
        target.endTasksRv = null;
        target.endDone = null;
        target.storyTaskTitle = null;
        target.endParent = null;
        target.storyChatDialogName = null;
        target.storyChatDialog = null;
        target.storyChatDialogParent = null;
        target.storyChatClickView = null;
        target.storyCallDialogName = null;
        target.userSubIcon = null;
        target.userSubName = null;
        target.userSubCont = null;
        target.userSubParent = null;
        target.endPaimingParent = null;
        // With the activity's fields done, the listeners are removed next through the binding's
        // own Ref fields.
        target.storyAllClickView = null;

        // Listener removal goes through the Ref copies, because the activity fields were just
        // nulled. Removing the listener drops the anonymous object, which captures the activity,
        // from the view.
        storySceneClickViewRef.setOnClickListener(null);
        // Nulling the Ref as well means this binding stops holding the view.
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
        storyCloseRef.setOnClickListener(null);
        storyCloseRef = null;
        storyTaskBtnRef.setOnClickListener(null);
        storyTaskBtnRef = null;
        endDoneRef.setOnClickListener(null);
        endDoneRef = null;
        storyChatClickViewRef.setOnClickListener(null);
        storyChatClickViewRef = null;
        // The last of the twenty. After this the binding holds neither views nor the activity.
        storyAllClickViewRef.setOnClickListener(null);
        storyAllClickViewRef = null;
    }
}
