package com.renvanix.hualu.activity.story;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.model.story.Msg;
import com.renvanix.hualu.model.story.OptionListModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.TypeTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays a story as a chain of events. solveEvent handles one event and then either sets a timer
 * for the next one, or returns and leaves the chain waiting.
 */
public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {
    private EventViewModel eventViewModel;
    private long performerID;
    private long waitingUserID;
    private long waitingPerformerID;
    /**
     * Delay in milliseconds handed to setTimer before the next event; it is reset to 0 at the
     * start of each event.
     */
    private int executeTime;
    private TimeCount timeCount;
    private List<String> imgList;
    private boolean isWaitting;
    /**
     * whoScene selects which views events act on: 1 the storyScene views, 2 the storyCall views, 3
     * the storyChat views.
     */
    private int whoScene = 0;
    private int height;
    /**
     * One-entry maps from character name to the view showing that character, kept in order of
     * entry.
     */
    List<Map<String, ImageView>> peopleImgList = new ArrayList<>();
    Map<String, Float> peopleImgListScale = new HashMap<>();
    private List<GameUserModel> gameUserModels = new ArrayList<>();
    private StoryGameUsersAdapter storyGameUsersAdapter;
    String voiceUrl;
    ImageView finalImageView = null;
    int count;
    int wcjjj = 0;
    int isLoop = 0;
    int selectClick = -1;

    private LoginDataModel loginDataModel;

    private MsgAdapter adapter;
    private List<Msg> msgList = new ArrayList<>();

    private MediaPlayer playCallVoice;
    private MediaPlayer playerBg;
    private MediaPlayer playerVoice;

    RelativeLayout daojishiParentRl;
    RelativeLayout storyTaskParent;

    ImageView storySceneBg;
    ImageView storySceneShade;
    View storySceneClickView;
    TypeTextView storySceneDialog;
    TextView storySceneDialogName;
    RelativeLayout storySceneDialogParent;
    ImageView storyScenePeopleImg;
    RelativeLayout storyScenePeopleImgParent;
    LinearLayout stroySceneOptionParent;
    TextView stroySceneOptionOne;
    TextView stroySceneOptionTwo;
    TextView stroySceneOptionThree;

    ImageView storyCallBg;
    ImageView storyCallShade;
    View storyCallClickView;
    ImageButton storyCallConnectBtn;
    TypeTextView storyCallDialogContent;
    CircleView storyCallDialogIcon;
    TextView storyCallDialogName;
    CircleView storyCallIcon;
    RelativeLayout storyCallPeopleImgParent;
    TextView storyCallState;
    LinearLayout storyDialogParentLl;
    LinearLayout stroyCallOptionParent;
    TextView stroyCallOptionOne;
    TextView stroyCallOptionTwo;
    TextView stroyCallOptionThree;

    ImageView storyChatBg;//milestone===微聊界面背景
    ImageView storyChatShade;//milestone===微聊界面遮罩层
    View storyChatClickView;//milestone===微聊界面整体可点击
    TextView storyChatTitle;//milestone===微聊界面Title
    RecyclerView storyChatRv;//milestone===微聊界面列表容器
    TypeTextView storyChatDialog;//milestone===微聊界面之子人物对白
    RelativeLayout storyChatDialogParent;//milestone===微聊界面之子人物及对话容器
    TextView storyChatDialogName;//milestone===微聊界面之子人物姓名

    ImageButton storyChatSend;//milestone===微聊界面,发送按钮
    TextView storyChatInputTxt;//milestone===微聊界面,输入框
    LinearLayout stroyChatOptionParent;//milestone===微聊页面之选项容器
    TextView stroyChatOptionOne;//milestone===微聊页面,选择项1
    TextView stroyChatOptionTwo;//milestone===微聊页面,选择项2
    TextView stroyChatOptionThree;//milestone===微聊页面,选择项3

    private String storyTitle;

    private TXVodPlayer mVodPlayer;
    private TXVodPlayer mVodPlayerSelect;
    TXCloudVideoView txvVideo;
    TXCloudVideoView txv_video_select;

    Handler handlerNew;

    /**
     * Plays whatever voiceUrl holds when the message is handled; events post to it with no delay.
     */
    Handler handlerPlayVoice = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            playVoice(voiceUrl);
        }
    };

    /**
     * Shows the scene tap layer; it is posted with a delay so that it appears after an animation.
     */
    Handler handlerSceneClick = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (storySceneClickView != null) {
                storySceneClickView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The 120 s countdown used while waiting for another performer. Each tick and the finish are
     * forwarded to handlerTimeCount as messages.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, so 119500 ms left reports 119. A 0 is never sent from a tick,
            // and the finish message covers the end.
            int s = (int) (millisUntilFinished / 1000);
            if (s != 0 && timeTxt != null && millisUntilFinished != 0) {
                Message message = new Message();
                message.what = 1111;
                message.arg1 = s;
                handlerTimeCount.sendMessage(message);

            }
        }

        @Override
        public void onFinish() {
            // solveEvent sends this same what value directly in a single-user game with a
            // performer, so both paths reach the same handler branch.
            Message message = new Message();
            message.what = 2222;
            handlerTimeCount.sendMessage(message);
        }
    }



    /**
     * 解析事件
     */
    private void solveEvent() {
        //设置全局延时时间，延时完成再执行下一个事件
        executeTime = 0;
        //获取事件
        eventViewModel = getEvent();


        // When no event is left, a game with a performer sends CompleteLevel; otherwise
        // initSaveRecordNetOld runs.
        if (eventViewModel == null) {
            if (performerID != 0) {
                sendMessageBase("CompleteLevel", new GameStartModel());
            } else {
                initSaveRecordNetOld();
            }

            return;
        }

        if (gameUserModels != null && gameUserModels.size() > 1) {
            if (performerID != 0) {
                if (eventViewModel.isWaitting()) {
                    // The countdown is created only once, so repeated waiting events neither
                    // restart it nor advance the chain. The method returns before any scene
                    // handling.
                    if (timeCount == null) {
                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.VISIBLE);

                        }
                        // The waiting user is the one whose performer ID matches
                        // waitingPerformerID. If none matches, waitingUserID keeps its old value.
                        for (int i = 0; i < gameUserModels.size(); i++) {
                            if (waitingPerformerID == gameUserModels.get(i).getPerformerID()) {
                                waitingUserID = gameUserModels.get(i).getId();
                                break;
                            }
                        }
                        storyGameUsersAdapter.notifyDataSetChanged();

                        timeCount = new TimeCount(120000, 1000);
                        timeCount.start();
                    }

                    return;
                } else {
                    // A non-waiting event ends the wait: the countdown view is hidden, the
                    // highlight is cleared and the timer is cancelled, then processing continues.
                    if (timeCount != null) {
                        if (daojishiParentRl != null) {
                            daojishiParentRl.setVisibility(View.GONE);

                        }
                        waitingUserID = 0;
                        storyGameUsersAdapter.notifyDataSetChanged();


                        if (timeCount != null) {
                            timeCount.cancel();
                            timeCount = null;
                        }


                    }
                }
            }
        } else {
            // With at most one user, a performer game sends message 2222 on every event.
            if (performerID != 0) {
                Message message = new Message();
                message.what = 2222;
                handlerTimeCount.sendMessage(message);
            }
        }


        // Scene type 0 ends the story by closing the activity.
        if (eventViewModel.getSceneType() == 0) {//剧本结束
            finish();
            return;
        } else if (eventViewModel.getSceneType() == 1) {
            // Only scene mode 0 is handed to whoEvent; other modes do nothing further here.
            if (eventViewModel.getSceneMode() == 0) {
                whoEvent();
                return;
            }


        } else if (eventViewModel.getSceneType() == 2) {
            // Every event type other than video first closes the option video view if it is
            // showing.
            if (eventViewModel.getType() != 11) {
                if (txv_video_select.getVisibility() == View.VISIBLE) {
                    txv_video_select.onDestroy();
                    txv_video_select.setVisibility(View.GONE);

                }
            }
            switch (eventViewModel.getType()) {
                case 1://添加事件
                    if (whoScene == 1) {

                        if (eventViewModel.getActionType() == 1) {
                            // Animations 5 to 8, or any scale above 1, get FIT_XY, and everything
                            // else gets CENTER_CROP. The same test chooses the scale type and the
                            // loader for character images in event type 3.
                            if (eventViewModel.getAnimations() == 5 || eventViewModel.getAnimations() == 6 || eventViewModel.getAnimations() == 7 || eventViewModel.getAnimations() == 8 || eventViewModel.getScale() > 1) {
                                storySceneBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            } else {
                                storySceneBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            storySceneDialogParent.setVisibility(View.GONE);
                            storySceneBg.setVisibility(View.VISIBLE);


                            // Returning false from both callbacks lets Glide still place the
                            // drawable in the view. The entry animation starts only once the image
                            // has loaded; if loading fails, it never runs.
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    //图片加载完成后执行进入动画
                                    imageIntoAnimation(eventViewModel, storySceneBg);
                                    return false;
                                }
                            }).into(storySceneBg);

                            storySceneShade.setImageResource(R.drawable.bg_s);
                            setImageAnimationOutTop(storySceneShade);
                            if (eventViewModel.getEffect() == 2 || eventViewModel.getEffect() == 3) {
                                // With effect 2 or 3 the tap layer is shown through
                                // handlerSceneClick and no timer is set, so the chain does not
                                // advance on its own. Any other effect keeps executeTime at 0.
                                handlerSceneClick.sendEmptyMessageDelayed(1, 0);
                                return;
                            } else {
                                executeTime = 0;
                            }


                        } else if (eventViewModel.getActionType() == 4) {
                            executeTime = 2000;
                            storySceneDialogParent.setVisibility(View.GONE);


                            storySceneShade.setImageResource(R.drawable.bg_v);
                            setImageAnimationInRightOutLeft(storySceneShade);

                            // The shade animation starts first, and the new background loads 800
                            // ms later, inside the 2000 ms given to this event.
                            handlerNew = new Handler();
                            handlerNew.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    storySceneBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    storySceneBg.setVisibility(View.VISIBLE);

                                    Glide.with(StoryRoomToPlayActivity.this).load(eventViewModel.getImg()).into(new GlideDrawableImageViewTarget(storySceneBg) {
                                        @Override
                                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                                            super.onResourceReady(drawable, anim);
                                            if (drawable != null) {
                                                float width = drawable.getIntrinsicWidth();
                                                float height = drawable.getIntrinsicHeight();
                                                float myImageWidth = storySceneBg.getWidth();
                                                float scale = 0;
                                                if (myImageWidth == 0) {
                                                    myImageWidth = storySceneBg.getResources().getDisplayMetrics().widthPixels;
                                                }
                                                // The view height follows the image's aspect ratio.
                                                // For example, a 1080 x 1920 image shown 720 px wide
                                                // gets 1920 / 1080 × 720 = 1280 px. A view not yet
                                                // measured reports width 0, so the screen width is
                                                // used instead. The local height hides the height
                                                // field here.
                                                scale = height / width;
                                                int myImageHeight = (int) (scale * myImageWidth);
                                                ViewGroup.LayoutParams para = storySceneBg.getLayoutParams();
                                                para.height = myImageHeight;
                                                storySceneBg.setLayoutParams(para);
                                            }
                                        }
                                    });
                                }
                            }, 800);
                        } else if (eventViewModel.getActionType() == 5) {
                            storyScenePeopleImg.setVisibility(View.GONE);
                            storySceneDialogParent.setVisibility(View.GONE);
                            // This event takes 5000 ms, and the image bypasses both the memory and
                            // the disk cache.
                            executeTime = 5000;
                            storySceneBg.setVisibility(View.VISIBLE);
                            storySceneBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(this).load(eventViewModel.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).animate(R.anim.story_big_left_right).into(storySceneBg);
                        }

                    } else if (whoScene == 3) {
                        storyChatDialogParent.setVisibility(View.GONE);
                        // The chat background change takes 1000 ms.
                        executeTime = 1000;
                        storyChatTitle.setText(eventViewModel.getName());


                        Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyChatBg);

                        setImageAnimationOutTop(storyChatShade);

                    } else if (whoScene == 2) {
                        if (null != eventViewModel.getImg()){
                            Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyCallBg);

                        }

                        setImageAnimationOutTop(storyCallShade);
                        if (null != eventViewModel.getIcon()){
                            Glide.with(this).load(eventViewModel.getIcon()).dontAnimate().into(storyCallIcon);

                        }
                        storyCallState.setText(null != eventViewModel.getName()?eventViewModel.getName():"");

                        // A looping waiting sound starts and the connect button is disabled. Only
                        // a type 7 event makes the button clickable again.
                        playCallVoice = MediaPlayer.create(this, R.raw.waiting);
                        playCallVoice.start();
                        playCallVoice.setLooping(true);
                        storyCallConnectBtn.setBackgroundResource(R.drawable.connect);
                        storyCallConnectBtn.setClickable(false);


                    }
                    break;
                case 2://播放背景音乐

                    playBgVoice(eventViewModel.getVoice());
                    break;
                case 3://根据动画切换场景
                    if (whoScene == 1) {
                        if (eventViewModel.getActionType() == 1) {
                            //添加角色
                            ImageView imageView = new ImageView(mContext);

                            // The view is attached before its layout params are read, because
                            // addView gives it RelativeLayout params and the cast below works on
                            // those. If the params were read before addView, they would be null.
                            storyScenePeopleImgParent.addView(imageView);
                            if (eventViewModel.getAnimations() == 5 || eventViewModel.getAnimations() == 6 || eventViewModel.getAnimations() == 7 || eventViewModel.getAnimations() == 8 || eventViewModel.getScale() > 1) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // The scale is stored by name only for FIT_XY characters; the
                                // others get no entry.
                                peopleImgListScale.put(eventViewModel.getName(), eventViewModel.getScale());
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            pa.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            pa.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(pa);

                            // Each character is a one-entry map from name to view, appended in
                            // order of entry. A repeated name adds a second entry rather than
                            // replacing the first.
                            Map<String, ImageView> map = new HashMap<>();
                            map.put(eventViewModel.getName(), imageView);
                            peopleImgList.add(map);

                            storySceneDialogParent.setVisibility(View.GONE);
                            if (eventViewModel.getAnimations() == 5 || eventViewModel.getAnimations() == 6 || eventViewModel.getAnimations() == 7 || eventViewModel.getAnimations() == 8 || eventViewModel.getScale() > 1) {
                                Glide.with(this).load(eventViewModel.getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        //图片加载完成后执行进入动画
                                        imageIntoAnimation(eventViewModel, imageView);

                                        return false;
                                    }
                                }).into(imageView);
                            } else {
                                Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        //图片加载完成后执行进入动画
                                        imageIntoAnimation(eventViewModel, imageView);

                                        return false;
                                    }
                                }).into(imageView);

                            }


                            //todo 如果是进入的动画之前应该先删除
                        } else if (eventViewModel.getActionType() == 2 || eventViewModel.getActionType() == 15) {//2是退出动画,15是原位播放动画
                            // Action 2 also removes the character's entry from the list, while
                            // action 15 keeps the list as it is and replays the entry animation on
                            // the same view. Each map holds a single entry, so its first key is
                            // the character name.
                            if (peopleImgList.size() > 0) {
                                ImageView imageView = null;
                                for (int i = 0; i < peopleImgList.size(); i++) {
                                    Map<String, ImageView> map = new HashMap<>();
                                    map = peopleImgList.get(i);
                                    imageView = map.get(eventViewModel.getName());
                                    if (eventViewModel.getActionType() == 2) {
                                        String next = map.keySet().iterator().next();
                                        if (next.equals(eventViewModel.getName())) {
                                            peopleImgList.remove(i);
                                        }
                                    }

                                }
                                if (null != imageView) {
                                    if (eventViewModel.getActionType() == 15) {
                                        imageIntoAnimation(eventViewModel, imageView);

                                    } else if (eventViewModel.getActionType() == 2) {
                                        imageOutAnimation(eventViewModel, imageView);

                                    }
                                }
                            }

                        }

                        if (eventViewModel.getEffect() == 3) {
                            // Effect 3 shows the tap layer only after the animation duration and
                            // sets no timer. Otherwise the duration, truncated to whole
                            // milliseconds, becomes the delay before the next event.
                            handlerSceneClick.sendEmptyMessageDelayed(1, (long) eventViewModel.getDuration());
                            return;
                        } else {
                            executeTime = (int) eventViewModel.getDuration();
                        }

                    } else if (whoScene == 2) {
                        executeTime = 2000;
                        if (eventViewModel.getActionType() == 1) {
                            // The call scene keeps only the newest character, because the list is
                            // replaced here. An exit event can therefore find only the character
                            // added last.
                            peopleImgList = new ArrayList<>();
                            ImageView imageView = new ImageView(mContext);
                            storyScenePeopleImgParent.addView(imageView);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            pa.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                            pa.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(pa);
                            Map<String, ImageView> map = new HashMap<>();
                            map.put(eventViewModel.getName(), imageView);
                            peopleImgList.add(map);
                            storySceneDialogParent.setVisibility(View.GONE);

                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(imageView);

                            //todo 如果是进入的动画之前应该先删除
                        } else if (eventViewModel.getActionType() == 2) {//2是退出动画
                            if (peopleImgList.size() > 0) {
                                ImageView imageView = null;
                                for (int i = 0; i < peopleImgList.size(); i++) {
                                    Map<String, ImageView> map = new HashMap<>();
                                    map = peopleImgList.get(i);
                                    imageView = map.get(eventViewModel.getName());

                                    String next = map.keySet().iterator().next();
                                    if (next.equals(eventViewModel.getName())) {
                                        peopleImgList.remove(i);
                                    }
                                }
                                AnimationUtil.setImageAnimationInCenterOutRight(mContext, imageView, storyCallPeopleImgParent);

                            }

                        }

                    } else if (whoScene == 3) {
                        executeTime = 0;
                        // A different title clears the message list and the adapter's data. On the
                        // first chat event storyTitle is null, so nothing is cleared. A null name
                        // keeps the previous title.
                        if (storyTitle != null) {
                            if (!storyTitle.equals(eventViewModel.getName())) {
                                msgList = new ArrayList<>();
                                adapter.clearData();
                            }

                        }
                        if (eventViewModel.getName() != null) {
                            storyTitle = eventViewModel.getName();
                            storyChatTitle.setText(eventViewModel.getName());
                        }
                        Glide.with(this).load(eventViewModel.getImg()).dontAnimate().into(storyChatBg);
                    }
                    break;
                case 4://播放一段语音
                    if (whoScene == 1) {
                        if (eventViewModel.getVoice() != null) {
                            voiceUrl = eventViewModel.getVoice();
                            handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                        }
                        // A voice event waits its duration only with effect 2. Otherwise
                        // executeTime stays 0 and the next event follows at once while the voice
                        // plays.
                        if (eventViewModel.getEffect() == 2) {
                            executeTime = (int) eventViewModel.getDuration();
                        }
                    }

                    break;

                case 5://发送对话框

                    if (whoScene == 1) {
                        String userNickName = "";
                        // A source user of -1 shows the logged-in user's nickname; any other value
                        // shows the event's name.
                        if (eventViewModel.getSourceUserID() == -1) {
                            userNickName = loginDataModel.getUserNickName();
                        } else {
                            userNickName = eventViewModel.getName();
                        }
                        storySceneDialogParent.setVisibility(View.VISIBLE);
                        storySceneDialog.setTypeface(MainApplication.fangzhengttf);
                        storySceneDialogName.setTypeface(MainApplication.fangzhengttf);
                        storySceneDialog.setText("");
                        storySceneDialogName.setTextSize(15);


                        // Border types 0 to 3, types 7 and 107, and all other types each get their
                        // own padding. Types 7 and 107 also make the dialog as wide as the screen
                        // and 120 dp tall.
                        if (eventViewModel.getBorderType() == 1 || eventViewModel.getBorderType() == 2 || eventViewModel.getBorderType() == 3 || eventViewModel.getBorderType() == 0) {
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(17), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(44));
                        } else if (eventViewModel.getBorderType() == 7 || eventViewModel.getBorderType() == 107) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) storySceneDialogParent.getLayoutParams();
                            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
                            layoutParams.height = ScreenUtils.dpToPxInt(120);
                            storySceneDialogParent.setLayoutParams(layoutParams);
                            storySceneDialog.setTypeface(Typeface.SANS_SERIF);
                            storySceneDialogName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                            storySceneDialogName.setTextSize(17);
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(25), ScreenUtils.dpToPxInt(20), ScreenUtils.dpToPxInt(25), ScreenUtils.dpToPxInt(20));
                        } else {
                            storySceneDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(56), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(5));
                        }
                        //todo 先设置默认值
                        stroySceneOptionOne.setBackgroundResource(R.drawable.chat_btn_option);
                        stroySceneOptionTwo.setBackgroundResource(R.drawable.chat_btn_option);
                        stroySceneOptionThree.setBackgroundResource(R.drawable.chat_btn_option);
                        stroySceneOptionOne.setTextColor(getResources().getColor(R.color.webView_black_toolbar));
                        stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.webView_black_toolbar));
                        stroySceneOptionThree.setTextColor(getResources().getColor(R.color.webView_black_toolbar));

                        // Together with the option resets above, the name and text colours go back
                        // to the default before the switch. This keeps the white style of types 7
                        // and 107 from carrying over into a later dialog.
                        storySceneDialogName.setTextColor(getResources().getColor(R.color.webView_black_toolbar));
                        storySceneDialog.setTextColor(getResources().getColor(R.color.webView_black_toolbar));

                        stroySceneOptionOne.setTypeface(MainApplication.fangzhengttf);
                        stroySceneOptionTwo.setTypeface(MainApplication.fangzhengttf);
                        stroySceneOptionThree.setTypeface(MainApplication.fangzhengttf);
                        switch (eventViewModel.getBorderType()) {
                            case 0:
                            case 1:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_up_new_two);
                                break;
                            case 2:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_up_new_three);
                                break;
                            case 3:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_up_new_one);
                                break;
                            case 4:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think);
                                break;
                            case 5:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_s);
                                break;
                            case 6:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_t);
                                break;
                            case 7:
                                storySceneDialogName.setGravity(Gravity.RIGHT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_sence_talkdialog_bg);
                                stroySceneOptionOne.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionTwo.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionThree.setBackgroundResource(R.mipmap.sbx);

                                storySceneDialogName.setTextColor(getResources().getColor(R.color.white));
                                storySceneDialog.setTextColor(getResources().getColor(R.color.white));

                                stroySceneOptionOne.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionThree.setTextColor(getResources().getColor(R.color.white));

                                stroySceneOptionOne.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionTwo.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionThree.setTypeface(Typeface.SANS_SERIF);


                                break;
                            case 101:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_black_s);

                                break;
                            case 102:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_black_t);

                                break;
                            case 103:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_left_black);

                                break;
                            case 104:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_think_black_t);

                                break;
                            case 105:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_think_black);

                                break;
                            case 106:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.dialog_think_black_s);

                                break;
                            case 107:
                                storySceneDialogName.setGravity(Gravity.LEFT);
                                storySceneDialogParent.setBackgroundResource(R.drawable.story_sence_talkdialog_bg);
                                storySceneDialogName.setTextColor(getResources().getColor(R.color.white));
                                storySceneDialog.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionOne.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionTwo.setBackgroundResource(R.mipmap.sbx);
                                stroySceneOptionThree.setBackgroundResource(R.mipmap.sbx);

                                stroySceneOptionOne.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionThree.setTextColor(getResources().getColor(R.color.white));
                                stroySceneOptionOne.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionTwo.setTypeface(Typeface.SANS_SERIF);
                                stroySceneOptionThree.setTypeface(Typeface.SANS_SERIF);
                                break;
                            default:
                                break;
                        }

                        storySceneDialogName.setText(userNickName);
                        if (eventViewModel.getStep() == 1) {
                            // Every shown line and option replaces {nick} with the user's
                            // nickname. Step 1 passes the text to start(); other steps set it at
                            // once.
                            storySceneDialog.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else {
                            storySceneDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        }
                        if (eventViewModel.getShake() == 1) {

                            AnimationUtil.setImageAnimationShake(mContext, storySceneDialogParent);
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(1000);
                        }

                        // handlerPlayVoice reads voiceUrl when the message is handled, not when it
                        // is sent.
                        if (eventViewModel.getVoice() != null) {
                            voiceUrl = eventViewModel.getVoice();
                            handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                        }
                        if (eventViewModel.getEffect() == 3) {
                            storySceneClickView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // This is a reading time in milliseconds, and integer division
                            // truncates at each step. For example, 20 characters give 2000 / 450 =
                            // 4, that is 4000 ms. 9 characters give 2000 ms, and fewer than 5
                            // characters give 0, so the next event follows at once.
                            executeTime = eventViewModel.getContent().length() * 100 / 450 * 1000;
                        }

                    } else if (whoScene == 2) {
                        storyDialogParentLl.setVisibility(View.VISIBLE);

                        // The call dialog uses the same reading-time formula as the scene dialog.
                        // The method goes on to setTimer unless effect 3 makes it wait for a tap.
                        executeTime = eventViewModel.getContent().length() * 100 / 450 * 1000;
                        if (eventViewModel.getIcon() != null) {
                            storyCallDialogIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(eventViewModel.getIcon()).into(storyCallDialogIcon);
                        } else {
                            // Without an event icon, the logged-in user's profile photo is shown.
                            storyCallDialogIcon.setVisibility(View.VISIBLE);
                            Glide.with(this).load(loginDataModel.getProfilePhoto()).into(storyCallDialogIcon);
                        }

                        storyCallDialogName.setTypeface(MainApplication.fangzhengttf);

                        String userNickName = "";
                        if (eventViewModel.getSourceUserID() == -1) {
                            userNickName = loginDataModel.getUserNickName();
                        } else {
                            userNickName = eventViewModel.getName();
                        }

                        storyCallDialogName.setText(userNickName);

                        storyCallDialogContent.setTypeface(MainApplication.fangzhengttf);

                        if (eventViewModel.getStep() == 1) {
                            storyCallDialogContent.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                        } else {
                            storyCallDialogContent.setText(eventViewModel.getContent() != null ? eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()) : "");
                        }
                        if (eventViewModel.getEffect() == 3) {
                            storyCallClickView.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else if (whoScene == 3) {
                        // Border types below 200 show an overlay bubble styled like the scene
                        // dialog; types 200 and above go into the chat list.
                        if (eventViewModel.getBorderType() < 200) {
                            String userNickName = "";
                            if (eventViewModel.getSourceUserID() == -1) {
                                userNickName = loginDataModel.getUserNickName();
                            } else {
                                userNickName = eventViewModel.getName();
                            }
                            storyChatDialogParent.setVisibility(View.VISIBLE);


                            storyChatDialog.setTypeface(MainApplication.fangzhengttf);
                            storyChatDialogName.setTypeface(MainApplication.fangzhengttf);
                            storyChatDialog.setText("");
                            if (eventViewModel.getBorderType() == 1 || eventViewModel.getBorderType() == 2 || eventViewModel.getBorderType() == 3 || eventViewModel.getBorderType() == 0) {
                                storyChatDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(17), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(44));

                            } else {
                                storyChatDialogParent.setPadding(ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(56), ScreenUtils.dpToPxInt(40), ScreenUtils.dpToPxInt(5));
                            }
                            switch (eventViewModel.getBorderType()) {
                                case 1:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.story_up_new_two);
                                    break;
                                case 2:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.story_up_new_three);
                                    break;
                                case 3:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.story_up_new_one);
                                    break;
                                case 4:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think);
                                    break;
                                case 5:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_s);
                                    break;
                                case 6:
                                    storyChatDialogName.setGravity(Gravity.RIGHT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_red_think_t);
                                    break;
                                case 101:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_black_s);

                                    break;
                                case 102:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_black_t);

                                    break;
                                case 103:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_left_black);

                                    break;
                                case 104:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_think_black_t);

                                    break;
                                case 105:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_think_black);

                                    break;
                                case 106:
                                    storyChatDialogName.setGravity(Gravity.LEFT);
                                    storyChatDialogParent.setBackgroundResource(R.drawable.dialog_think_black_s);

                                    break;
                                default:
                                    break;
                            }

                            storyChatDialogName.setText(userNickName);
                            if (eventViewModel.getStep() == 1) {
                                storyChatDialog.start(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            } else {
                                storyChatDialog.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            }

                            if (eventViewModel.getShake() == 1) {
                                AnimationUtil.setImageAnimationShake(mContext, storyChatDialogParent);
                                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                vibrator.vibrate(1000);
                            }

                            if (eventViewModel.getVoice() != null) {
                                voiceUrl = eventViewModel.getVoice();
                                handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                            }
                            if (eventViewModel.getEffect() == 3) {
                                storyChatClickView.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                executeTime = eventViewModel.getContent().length() * 100 / 450 * 1000;
                            }
                        } else {
                            // A line with direction 2 is placed in the input box and the send
                            // button is enabled. The method then returns with no timer, so the
                            // chain waits here.
                            if (eventViewModel.getDirection() == 2) {
                                storyChatSend.setImageResource(R.drawable.chat_btn_send_default);
                                storyChatSend.setClickable(true);
                                storyChatInputTxt.setText(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                                return;
                            } else {
                                storyChatSend.setImageResource(R.drawable.chat_btn_send_forbidden);
                                storyChatSend.setClickable(false);
                                // Messages with any other direction go straight into the list,
                                // with sending disabled and a fixed 1500 ms pause.
                                executeTime = 1500;
                                Msg msg = new Msg();
                                msg.setDirection(eventViewModel.getDirection());
                                msg.setContent(eventViewModel.getContent().replace("{nick}", loginDataModel.getUserNickName()));
                                msg.setBorderType(eventViewModel.getBorderType());
                                msg.setIcon(eventViewModel.getIcon());
                                msg.setName(eventViewModel.getName());
                                if (eventViewModel.getVoice() != null) {
                                    msg.setVoice(eventViewModel.getVoice());
                                }
                                // An empty message is skipped by going straight to the next event,
                                // so no blank bubble is added.
                                if (msg.getContent().equals("")) {
                                    solveEvent();
                                    return;
                                }
                                msgList.add(msg);
                                // The adapter is built whenever the list holds exactly one
                                // message. This includes the first message after a title change
                                // replaced msgList, so the adapter is bound to the new list.
                                if (msgList.size() == 1) {
                                    adapter = new MsgAdapter(mContext, msgList);
                                    storyChatRv.setAdapter(adapter);
                                }
                                //当有新消息时，刷新列表中的显示
                                if (msgList.size() == 0) {
                                    adapter.notifyItemInserted(0);
                                    //将列表定位到第一行
                                    storyChatRv.scrollToPosition(0);
                                } else {
                                    //当有新消息时，刷新列表中的显示
                                    adapter.notifyItemInserted(msgList.size() - 1);
                                    //将列表定位到最后一行
                                    storyChatRv.scrollToPosition(msgList.size() - 1);
                                }
                            }
                        }

                    }


                    break;
                case 11://播放视频
                    // The video URL comes from the voice field. With no URL, the option video is
                    // cleared and the event is skipped.
                    if (eventViewModel.getVoice() == null) {
                        if (txv_video_select.getVisibility() == View.VISIBLE) {
                            txv_video_select.onDestroy();
                            txv_video_select.setVisibility(View.GONE);
                        }
                        solveEvent();
                        return;
                    }
                    mVodPlayer = new TXVodPlayer(mContext);
                    mVodPlayer.startPlay(eventViewModel.getVoice());
                    mVodPlayer.enableHardwareDecode(true);
                    mVodPlayer.setPlayerView(txvVideo);
                    mVodPlayer.setLoop(false);
                    mVodPlayer.setRenderMode(0);
                    // The option video's listener is detached so that its callbacks no longer send
                    // messages or stop playback while this video drives the story.
                    if (mVodPlayerSelect != null) {
                        mVodPlayerSelect.setVodListener(null);
                    }
                    // For a video, this listener is the only thing that moves the chain on, since
                    // type 11 skips setTimer at the end of the method. Event 2004 sends message 1
                    // to handlerVodPlayer after 2500 ms and pauses background music and voice.
                    // Event 2005 compares whole seconds, so for a 30 s clip the next event runs
                    // when progress reads 26 s, and both audio players start again.
                    mVodPlayer.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                            if (event == 2004) {
                                handlerVodPlayer.sendEmptyMessageDelayed(1, 2500);
                                if (playerBg != null && playerBg.isPlaying()) {
                                    playerBg.pause();
                                }
                                if (playerVoice != null && playerVoice.isPlaying()) {
                                    playerVoice.pause();
                                }
                            } else if (event == 2005 && param.getInt("EVT_PLAY_PROGRESS_MS") / 1000 == param.getInt("EVT_PLAY_DURATION_MS") / 1000 - 4L) {
                                //视频结束前4秒执行下一个事件并恢复音频
                                solveEvent();
                                if (playerBg != null) {
                                    playerBg.start();
                                }
                                if (playerVoice != null) {
                                    playerVoice.start();
                                }
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer player, Bundle status) {

                        }
                    });

                    break;
                case 12://部分开幕/闭幕
                    executeTime = 2000;
                    if (storyTaskParent != null) {
                        if (eventViewModel.getActionType() == 1) {
                            storyTaskParent.setVisibility(View.VISIBLE);
                        } else {
                            storyTaskParent.setVisibility(View.GONE);

                        }
                    }
                    setTimer(executeTime);

                    break;

                case 6://选项
                    stroyChatOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroyChatOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroyChatOptionThree.setTypeface(MainApplication.fangzhengttf);

                    stroyCallOptionOne.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionTwo.setTypeface(MainApplication.fangzhengttf);
                    stroyCallOptionThree.setTypeface(MainApplication.fangzhengttf);


                    if (whoScene == 1) {
                        if (eventViewModel.getLoopCount() > 0) {
                            stroySceneOptionOne.setBackgroundResource(R.mipmap.sbx);
                            stroySceneOptionTwo.setBackgroundResource(R.mipmap.sbx);
                            stroySceneOptionThree.setBackgroundResource(R.mipmap.sbx);

                            stroySceneOptionOne.setTextColor(getResources().getColor(R.color.white));
                            stroySceneOptionTwo.setTextColor(getResources().getColor(R.color.white));
                            stroySceneOptionThree.setTextColor(getResources().getColor(R.color.white));

                            stroySceneOptionOne.setTypeface(Typeface.SANS_SERIF);
                            stroySceneOptionTwo.setTypeface(Typeface.SANS_SERIF);
                            stroySceneOptionThree.setTypeface(Typeface.SANS_SERIF);

                            mVodPlayerSelect = new TXVodPlayer(mContext);
                            TXVodPlayConfig config = new TXVodPlayConfig();

                            // Option videos are cached under txcache on external storage, with at
                            // most 20 items.
                            config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
                            config.setMaxCacheItems(20);
                            mVodPlayerSelect.setConfig(config);
                            mVodPlayerSelect.enableHardwareDecode(true);
                            mVodPlayerSelect.setPlayerView(txv_video_select);
                            // Loop counts 1 and 3 play the clip once and set selectClick to 1, so
                            // the end callback stops the player. Counts 2 and 4 loop and set
                            // selectClick to 0. Any other count leaves selectClick as it was and
                            // sets no loop mode here.
                            switch (eventViewModel.getLoopCount()) {
                                case 1:
                                    selectClick = 1;
                                    mVodPlayerSelect.setLoop(false);

                                    break;
                                case 2:
                                    selectClick = 0;
                                    mVodPlayerSelect.setLoop(true);
                                    break;
                                case 3:
                                    selectClick = 1;
                                    mVodPlayerSelect.setLoop(false);
                                    break;
                                case 4:
                                    selectClick = 0;
                                    mVodPlayerSelect.setLoop(true);
                                    break;
                                default:
                                    break;
                            }


                            // The main video's listener is dropped for the same reason, so its
                            // near-end check cannot call solveEvent while an option video is
                            // playing.
                            if (mVodPlayer != null) {
                                mVodPlayer.setVodListener(null);
                            }
                            // isLoop is reset so that the first start callback of the new player
                            // is handled. Later start callbacks on the same player are ignored
                            // until the next option event resets it.
                            isLoop = 0;

                            mVodPlayerSelect.setRenderMode(0);
                            mVodPlayerSelect.startPlay(eventViewModel.getVoice());
                            mVodPlayerSelect.setVodListener(new ITXVodPlayListener() {
                                @Override
                                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                                    if (event == 2004) {
                                        if (isLoop == 0) {
                                            isLoop = 1;
                                            // Only the first option video in this activity sends
                                            // message 2 at once; every later one waits 2500 ms.
                                            // wcjjj is not reset anywhere in this method.
                                            if (wcjjj == 0) {
                                                handlerVodPlayer.sendEmptyMessageDelayed(2, 0);
                                                wcjjj++;
                                            } else {
                                                handlerVodPlayer.sendEmptyMessageDelayed(2, 2500);
                                            }
                                            if (playerBg != null) {
                                                if (playerBg.isPlaying()) {

                                                    playerBg.pause();
                                                }
                                            }

                                            if (playerVoice != null) {
                                                if (playerVoice.isPlaying()) {

                                                    playerVoice.pause();

                                                }
                                            }
                                        }

                                    } else if (event == 2006) {
                                        // selectClick goes back to -1 after the stop, so a later
                                        // end callback on the same player does nothing.
                                        if (selectClick == 1) {
                                            selectClick = -1;
                                            mVodPlayerSelect.stopPlay(false);
                                        }
                                    }
                                }

                                @Override
                                public void onNetStatus(TXVodPlayer player, Bundle status) {

                                }
                            });

                        } else {
                            stroySceneOptionParent.setVisibility(View.VISIBLE);

                        }


                        // Only lists of exactly two or three entries are written. With two, the
                        // third option view keeps whatever visibility and text it had before. Any
                        // other size leaves all option texts unchanged.
                        if (eventViewModel.getOptionList().size() == 2) {

                            stroySceneOptionOne.setText(((OptionListModel) eventViewModel.getOptionList().get(0)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionTwo.setText(((OptionListModel) eventViewModel.getOptionList().get(1)).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroySceneOptionThree.setVisibility(View.VISIBLE);
                            stroySceneOptionOne.setText(((OptionListModel) eventViewModel.getOptionList().get(0)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionTwo.setText(((OptionListModel) eventViewModel.getOptionList().get(1)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroySceneOptionThree.setText(((OptionListModel) eventViewModel.getOptionList().get(2)).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        }

                        // With effect 2 or 3 the tap layer is hidden and the method returns before
                        // setTimer, so the chain does not move on from here. Any other effect
                        // falls through to setTimer with executeTime still 0.
                        if (eventViewModel.getEffect() == 3 || eventViewModel.getEffect() == 2) {
                            storySceneClickView.setVisibility(View.GONE);
                            return;
                        }

                    } else if (whoScene == 2) {
                        // The call and chat scenes fill their own option views the same way and,
                        // for effects 2 and 3, also return without a timer.
                        stroyCallOptionParent.setVisibility(View.VISIBLE);

                        if (eventViewModel.getOptionList().size() == 2) {

                            stroyCallOptionOne.setText(((OptionListModel) eventViewModel.getOptionList().get(0)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyCallOptionTwo.setText(((OptionListModel) eventViewModel.getOptionList().get(1)).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroyCallOptionThree.setVisibility(View.VISIBLE);
                            stroyCallOptionOne.setText(((OptionListModel) eventViewModel.getOptionList().get(0)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyCallOptionTwo.setText(((OptionListModel) eventViewModel.getOptionList().get(1)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyCallOptionThree.setText(((OptionListModel) eventViewModel.getOptionList().get(2)).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        }


                        if (eventViewModel.getEffect() == 3) {
                            return;
                        } else if
                                (eventViewModel.getEffect() == 2) {
                            return;
                        }
                    } else if (whoScene == 3) {
                        stroyChatOptionParent.setVisibility(View.VISIBLE);

                        if (eventViewModel.getOptionList().size() == 2) {

                            stroyChatOptionOne.setText(((OptionListModel) eventViewModel.getOptionList().get(0)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyChatOptionTwo.setText(((OptionListModel) eventViewModel.getOptionList().get(1)).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        } else if (eventViewModel.getOptionList().size() == 3) {
                            stroyChatOptionThree.setVisibility(View.VISIBLE);
                            stroyChatOptionOne.setText(((OptionListModel) eventViewModel.getOptionList().get(0)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyChatOptionTwo.setText(((OptionListModel) eventViewModel.getOptionList().get(1)).getContent().replace("{nick}", loginDataModel.getUserNickName()));
                            stroyChatOptionThree.setText(((OptionListModel) eventViewModel.getOptionList().get(2)).getContent().replace("{nick}", loginDataModel.getUserNickName()));

                        }


                        if (eventViewModel.getEffect() == 3) {
                            return;
                        } else if
                                (eventViewModel.getEffect() == 2) {
                            return;
                        }
                    }


                    break;
                case 7:

                    // Type 7 returns without a timer; the only step taken here is enabling the
                    // connect button.
                    storyCallConnectBtn.setClickable(true);


                    return;
            }
            // Video events get no timer here; the listener decides when to continue. Events that
            // returned earlier never reach this line, so they set no timer.
            if (eventViewModel.getType() != 11) {
                setTimer(executeTime);
            }
        } else if (eventViewModel.getSceneType() == 3) {
            // Scene type 3 first stops and releases the voice player; reset is called only if it
            // was playing.
            if (playerVoice != null) {
                if (playerVoice.isPlaying()) {
                    playerVoice.stop();
                    playerVoice.reset();
                }
                playerVoice.release();
                playerVoice = null;
            }
            switch (eventViewModel.getActionType()) {
                case 4:
                    executeTime = 2000;
                    storySceneDialogParent.setVisibility(View.GONE);
                    // The named character's image is swapped in place with the centre entry
                    // animation, and the next event follows after 2000 ms.
                    ImageView imageView = null;
                    if (peopleImgList.size() > 0) {

                        for (int i = 0; i < peopleImgList.size(); i++) {
                            Map<String, ImageView> map = new HashMap<>();
                            map = peopleImgList.get(i);
                            imageView = map.get(eventViewModel.getName());
                        }
                        if (null != imageView) {
                            Glide.with(mContext).load(eventViewModel.getImg()).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).animate(R.anim.stroy_in_right_at_center).into(imageView);
                        }

                    }
                    setTimer(executeTime);
                    break;
                case 6:
                    if (eventViewModel.getImgList().size() > 0) {
                        // Each image adds 2000 ms on top of a base 2000 ms, so three images give
                        // 8000 ms. count and finalImageView are filled before handlerImgList is
                        // messaged 1000 ms later.
                        executeTime = 2000 + eventViewModel.getImgList().size() * 2000;
                        imgList = new ArrayList<>();
                        imgList = eventViewModel.getImgList();
                        storySceneDialogParent.setVisibility(View.GONE);
                        ImageView imageView1 = null;
                        if (peopleImgList.size() > 0) {
                            for (int i = 0; i < peopleImgList.size(); i++) {
                                Map<String, ImageView> map = new HashMap<>();
                                map = peopleImgList.get(i);
                                imageView1 = map.get(eventViewModel.getName());
                            }
                        }
                        finalImageView = imageView1;
                        count = imgList.size();
                        handlerImgList.sendEmptyMessageDelayed(1, 1000);
                        setTimer(executeTime);

                    } else {
                        // An empty image list moves to the next event at once.
                        solveEvent();
                    }
                    break;
                // Any other action in scene type 3 skips straight to the next event.
                default:
                    solveEvent();
                    break;
            }

        }


    }


}
