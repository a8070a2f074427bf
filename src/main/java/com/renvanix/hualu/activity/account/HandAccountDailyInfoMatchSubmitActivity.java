/*
 * Shows one quest and lets the user assign its available actors to the quest's detail slots by
 * dragging, then submits the assignment. On start it requests the quest by id. The response fills
 * the header, colour skins, optional image and audio, the actor pool, and a row of empty slots for
 * each detail, sized by that detail's count. A long press in the pool marks the actor taken and
 * starts a system drag. Dropping on a slot copies the actor in, and tapping a filled slot returns
 * its actor to the pool; the adapters and drag listeners all edit the same shared lists. Audio
 * uses one MediaPlayer tracked by isPlay, and a Handler polls its progress.
 */
package com.renvanix.hualu.activity.account;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.CustomItemTouchHelper;
import com.renvanix.hualu.callback.OnItemTouchCallbackListener;
import com.renvanix.hualu.event.LoginEventModel;
import com.renvanix.hualu.model.account.HandAccountDailyMediaTypeModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailGroupModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailNetModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailsModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestParticipantsModel;
import com.renvanix.hualu.model.account.HandAccountDailySelectParamsModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.utils.VerticalTouchImageView;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the player's completion and error listener. onError returns false, which
 * makes MediaPlayer call onCompletion next, so a failed stream also resets the icon, the bar and
 * the state to 0.
 */
public class HandAccountDailyInfoMatchSubmitActivity extends BaseNoStatusBarActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    @BindView(R.id.daily_info_back)
    ImageView dailyInfoBack;
    @BindView(R.id.daily_info_share)
    ImageView dailyInfoShare;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.daily_info_vertical_actor_img)
    CircleView dailyInfoVerticalActorImg;
    @BindView(R.id.daily_info_vertical_content)
    TextView dailyInfoVerticalContent;
    @BindView(R.id.daily_info_select_vertical_view)
    RelativeLayout dailyInfoSelectVerticalView;
    @BindView(R.id.daily_info_horizontal_actor_img)
    CircleView dailyInfoHorizontalActorImg;
    @BindView(R.id.daily_info_horizontal_content)
    TextView dailyInfoHorizontalContent;
    @BindView(R.id.daily_info_select_horizontal_view)
    RelativeLayout dailyInfoSelectHorizontalView;
    @BindView(R.id.account_daily_info_select_stat_voice_img)
    ImageView accountDailyInfoSelectStatVoiceImg;
    @BindView(R.id.daily_info_stat_voice_seek_bar)
    SeekBar dailyInfoStatVoiceSeekBar;
    @BindView(R.id.daily_info_stat_voice_parent)
    LinearLayout dailyInfoStatVoiceParent;
    @BindView(R.id.daily_info_vertical_img)
    CustomRoundAngleImageView dailyInfoVerticalImg;
    @BindView(R.id.daily_info_horizontal_img)
    CustomRoundAngleImageView dailyInfoHorizontalImg;
    @BindView(R.id.daily_info_vertical_img_parent)
    RelativeLayout dailyInfoVerticalImgParent;
    @BindView(R.id.daily_info_bigger_img)
    ImageView dailyInfoBiggerImg;
    @BindView(R.id.daily_info_select_qr_btn)
    Button dailyInfoSelectQrBtn;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.daily_info_match_add_actor_rv)
    RecyclerView dailyInfoMatchAddActorRv;
    @BindView(R.id.daily_info_match_actor_rv)
    RecyclerView dailyInfoMatchActorRv;
    @BindView(R.id.daily_info_match_actor_rl)
    RelativeLayout dailyInfoMatchActorRl;
    @BindView(R.id.daily_info_match_add_actor_rl)
    RelativeLayout dailyInfoMatchAddActorRl;
    @BindView(R.id.daily_info_start_time)
    TextView dailyInfoStartTime;
    @BindView(R.id.daily_info_end_time)
    TextView dailyInfoEndTime;
    @BindView(R.id.daily_info_progress)
    ProgressBar dailyInfoProgress;

    /**
     * Audio state: 0 not started or finished, 1 playing, 2 paused, 3 preparing. The voice button
     * cycles it, onCompletion returns it to 0, and onPause moves it to 2.
     */
    private int isPlay = 0;
    /**
     * Runs mProgressCallback on the main thread. Each stop path (pause, completion, onPause,
     * onDestroy) removes pending posts so the bar stops updating.
     */
    private Handler mHandler = new Handler();
    /**
     * Delay between progress polls in milliseconds, which refreshes the bar roughly 58 times a
     * second.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 17;
    private static final long ANIM_TIME = 360;

    /**
     * Detail groups from the response. initNetView gives each group its own list of slot models,
     * which the slot adapters edit in place and submit reads back.
     */
    private ArrayList<HandAccountDailyQuestDetailGroupModel> questDetailGroupModels;
    /**
     * Actors offered for assignment. The pool adapter holds this same list object. State "0" marks
     * an actor that is still free, and "1" marks one that is placed or being dragged. submit
     * refuses while any entry is "0".
     */
    private ArrayList<HandAccountDailyQuestParticipantsModel> questParticipantsModels;
    private PopActorAdapter popActorAdapter;

    private HandAccountDailyQuestDetailsModel handAccountDailyQuestDetailsModel;
    /**
     * Quest id from the launching intent, 0 when the extra is missing. Both the detail query and
     * the submit mutation use it.
     */
    private int questID;
    private CustomItemTouchHelper customItemTouchHelper;
    private AddActorAdapter addDopActorAdapter;

    /**
     * Audio URL taken from the last media entry of type 3. It stays null when there is none, and
     * playUrl then only shows a toast.
     */
    private String mp3Url;

    //是否进入指定位置
    private int isComing=0;

    private float downX;
    private float downY;

    /**
     * Start point for startAnimation: the mirror view travels by the target minus these
     * coordinates.
     */
    private float currentX;
    private float currentY;

    /**
     * Bitmap copy of a view, created by addMirrorView and moved by startAnimation.
     */
    private VerticalTouchImageView mirrorView;

    /**
     * Copy of the actor being dragged, made on long press by getActorModel. ACTION_DROP reads its
     * photo, actor id and participant id. It is null when the actor id is not found in the pool.
     */
    private HandAccountDailyQuestParticipantsModel movingActorData;

    /**
     * Pool index of the dragged actor. ACTION_DRAG_ENDED uses it to set that entry back to "0" or
     * keep it at "1".
     */
    private int actorPosition;

    /**
     * Log tag used by the slot drag listener.
     */
    private String BLUE="wcj";

    /**
     * Media entries of the quest: type 1 is shown as an image and type 3 supplies the audio URL.
     */
    private ArrayList<HandAccountDailyMediaTypeModel>dailyMediaTypeModels;

    /**
     * Attaches the status-bar spacer to top_view and enables keyboard handling for this screen
     * before the bar is initialised.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("HandDailyInfoCommentSubmit")
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        questID=getIntent().getIntExtra("questID",0);
        // The request goes out first, and its response reaches onSuccess later, where the lists
        // are built. The player is created here once and reused for every playback until onDestroy
        // releases it.
        initNet();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // Click and focus are turned off on the bar; only mProgressCallback and onCompletion set
        // its value.
        dailyInfoStatVoiceSeekBar.setClickable(false);
        dailyInfoStatVoiceSeekBar.setFocusable(false);
    }
    /**
     * Sends a GraphQL request for the quest detail as two string params, the query text and a JSON
     * variables object. questID is concatenated into the JSON, so 42 gives {"questID":42}. The tag
     * passed to executeTask routes the reply in onSuccess.
     */
    void initNet(){
        Map<String, String> paramsResult = new HashMap<>();
        paramsResult.put("query", "query getQuestDetailVoById($questID: Long!) {\n" +
                "  getQuestDetailVoById(questID: $questID) {\n" +
                "    descriptions\n" +
                "    consumeSeeds\n" +
                "    upperSkin\n" +
                "    lowerSkin\n" +
                "    buttonStyle\n" +
                "    startTime\n" +
                "    endTime\n" +
                "    userId\n" +
                "    userNickName\n" +
                "    profilePhoto\n" +
                "    choiceType\n" +
                "    layouts\n" +
                "    getQuestDetails {\n" +
                "      id\n" +
                "      textNumber\n" +
                "      contentType\n" +
                "      detailName\n" +
                "      detailNumber\n" +
                "      positions\n" +
                "      media\n" +
                "      mediaType\n" +
                "    }\n" +
                "    getQuestParticipants {\n" +
                "     questParticipantId       \n" +
                "      actorId\n" +
                "      profilePhoto\n" +
                "      userNickName\n" +
                "    }\n" +
                "    getMediaByQuestId{\n" +
                "      media\n" +
                "      mediaType\n" +
                "      backgroundImg\n" +
                "    }\n" +
                "  }\n" +
                "}");
        paramsResult.put("variables", "{\n" +
                "  \"questID\":" + questID + "\n" +
                "}");
        executeTask(mService.getQuestDetailVoById(paramsResult), "getQuestDetailVoById");
    }

    @Override
    protected void initView() {
        super.initView();

    }
    /**
     * Dispatches by request tag. Only code "1" counts as success; any other code shows the
     * server's message, whatever the tag. After a successful submit it opens the statistics screen
     * for this quest, posts a close_login event on the EventBus and closes this screen.
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if (result.getCode().equals("1")) {
            if ("getQuestDetailVoById".equals(tag)) {
                handAccountDailyQuestDetailsModel=((HandAccountDailyQuestDetailNetModel)result.getData()).getGetQuestDetailVoById();
                initNetView();

            } else if ("choiceQuestComplete".equals(tag)) {
                ToastUtils.showToast("提交成功");
                JumpUtil.startAccountDailyMatchStatActivity(mContext,questID);
                LoginEventModel loginEventModel = new LoginEventModel();
                loginEventModel.setMessageEvent("close_login");
                EventBus.getDefault().post(loginEventModel);
                finish();
            }
        }else {
            ToastUtils.showToast(result.getMsg());
        }
    }
    /**
     * Builds the screen from the stored response. It needs handAccountDailyQuestDetailsModel to be
     * set already. Submit and the voice button depend on the lists and mp3Url filled here.
     */
    void initNetView(){
        dailyMediaTypeModels=(ArrayList<HandAccountDailyMediaTypeModel>)handAccountDailyQuestDetailsModel.getGetMediaByQuestId();
        dailyInfoStartTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getStartTime())+" 8AM");
        dailyInfoEndTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getEndTime())+" 8AM");
        // getDays(end, start) sets the bar's maximum and getNowDays(start) sets its progress, both
        // cast to int. ProgressBar clamps a progress that falls outside 0 to max.
        dailyInfoProgress.setMax((int)TimeFormatUtil.getDays(handAccountDailyQuestDetailsModel.getEndTime(),handAccountDailyQuestDetailsModel.getStartTime()));
        dailyInfoProgress.setProgress((int)TimeFormatUtil.getNowDays(handAccountDailyQuestDetailsModel.getStartTime()));
        // Layout 2 reveals the vertical header and layout 1 the horizontal one. Any other value
        // leaves both as the layout file has them.
        if(handAccountDailyQuestDetailsModel.getLayouts()==2){
            dailyInfoSelectVerticalView.setVisibility(View.VISIBLE);
            dailyInfoVerticalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoVerticalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(
                    handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoVerticalActorImg);
        }else if(handAccountDailyQuestDetailsModel.getLayouts()==1){
            dailyInfoSelectHorizontalView.setVisibility(View.VISIBLE);
            dailyInfoHorizontalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoHorizontalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(
                    handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoHorizontalActorImg);
        }


        // Button style 1 to 4 picks the red, yellow, blue or green background, and any other value
        // falls back to red. The upper skin below follows the same mapping.
        switch (handAccountDailyQuestDetailsModel.getButtonStyle()){
            case 1:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_red_sahua);
                break;
            case 2:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_yellow_sahua);
                break;
            case 3:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_blue_sahua);
                break;
            case 4:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_green_sahua);
                break;
                default:
                    dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_red_sahua);
                    break;
        }

        switch (handAccountDailyQuestDetailsModel.getUpperSkin()){
            case 1:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_hong);
                break;
            case 2:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_yellow);
                break;
            case 3:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_blue);
                break;
            case 4:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_green);
                break;
            default:
                dailyInfoBiggerImg.setImageResource(R.drawable.bg_hong);
                break;
        }
        // Media entries are handled in list order, so a later entry of the same type overrides an
        // earlier one. Type 1 shows the image container and loads into the image matching the
        // layout. Type 3 reveals the voice controls and stores the URL. Other types are ignored,
        // and an empty or missing list hides the image container.
        if (dailyMediaTypeModels != null && dailyMediaTypeModels.size() != 0) {
            for (int i = 0; i < dailyMediaTypeModels.size(); i++) {
                switch (dailyMediaTypeModels.get(i).getMediaType()){
                    case 1:
                        dailyInfoVerticalImgParent.setVisibility(View.VISIBLE);
                        if(handAccountDailyQuestDetailsModel.getLayouts()==1){
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoHorizontalImg);
                        }else if(handAccountDailyQuestDetailsModel.getLayouts()==2){
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoVerticalImg);
                        }
                        break;
                    case 3:
                        dailyInfoStatVoiceParent.setVisibility(View.VISIBLE);
                        mp3Url=dailyMediaTypeModels.get(i).getMedia();
                        break;
                }
            }
        } else {
            dailyInfoVerticalImgParent.setVisibility(View.GONE);
        }

        //细节名称  及细节内演员初始化
        questDetailGroupModels=(ArrayList<HandAccountDailyQuestDetailGroupModel>)handAccountDailyQuestDetailsModel.getGetQuestDetails();
        // Gives each detail group getDetailNumber() placeholder slots. For example, a detail
        // number of 3 yields three models with actor id 0, participant id 0 and an empty photo and
        // name. The slot adapter treats the empty photo string as a free slot. A detail number of
        // 0 gives an empty row.
        for(int i=0;i<questDetailGroupModels.size();i++){
            List<HandAccountDailyQuestParticipantsModel> subList=new ArrayList<>();
            //子条目内部空的演员位置
            for(int j=0;j<questDetailGroupModels.get(i).getDetailNumber();j++){
                HandAccountDailyQuestParticipantsModel subModel=new HandAccountDailyQuestParticipantsModel();
                subModel.setActorId(0);
                subModel.setProfilePhoto("");
                subModel.setQuestParticipantId(0);
                subModel.setUserNickName("");
                subList.add(subModel);
            }
            questDetailGroupModels.get(i).setParticipantsModels(subList);
        }

        LinearLayoutManager addActorLayoutManager = new LinearLayoutManager(mContext);
        addActorLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        dailyInfoMatchAddActorRv.setLayoutManager(addActorLayoutManager);
        dailyInfoMatchAddActorRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dailyInfoMatchAddActorRv.setHasFixedSize(true);
        dailyInfoMatchAddActorRv.setNestedScrollingEnabled(false);
        // The group adapter receives the same list object, so slot edits made through it are
        // exactly what submit reads.
        addDopActorAdapter=new AddActorAdapter(questDetailGroupModels);
        dailyInfoMatchAddActorRv.setAdapter(addDopActorAdapter);

        // The pool adapter is handed this same list, so state changes made through either
        // reference show in both.
        questParticipantsModels=(ArrayList<HandAccountDailyQuestParticipantsModel>)handAccountDailyQuestDetailsModel.getGetQuestParticipants();
        //可用演员
        LinearLayoutManager actorLayoutManager = new LinearLayoutManager(mContext);
        actorLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        dailyInfoMatchActorRv.setLayoutManager(actorLayoutManager);
        dailyInfoMatchActorRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dailyInfoMatchActorRv.setHasFixedSize(true);
        dailyInfoMatchActorRv.setNestedScrollingEnabled(false);
        popActorAdapter=new PopActorAdapter(questParticipantsModels);
        //自定义item回调
        customItemTouchHelper=new CustomItemTouchHelper(new OnItemTouchCallbackListener() {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
                if(questParticipantsModels==null){
                    return false;
                }
                Collections.swap(questParticipantsModels,srcHolder.getAdapterPosition(),targetHolder.getAdapterPosition());
                popActorAdapter.notifyItemMoved(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

        });
        dailyInfoMatchActorRv.setAdapter(popActorAdapter);
    }



    /**
     * 播放指定地址音频
     *
     * @param url 播放地址url
     */
    public void playUrl(String url) {
        // A null URL only shows a toast. reset() puts the player back in its idle state, which
        // setDataSource requires after an earlier playback. Playback starts in onPrepared, not
        // here. On failure the exceptions are printed and the state returns to 0.
        if (url == null) {
            ToastUtils.showToast("加载音频失败");
            onPlayFailed();
            return;
        }
        try {
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
            // The listener is attached on every call. It is set just after prepareAsync, and the
            // prepared callback is delivered later on this thread's looper. It sets state 1,
            // starts playback and begins progress polling.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    isPlay = 1;
                    player.start();
                    mHandler.post(mProgressCallback); //开始发送进度条更新通知
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (SecurityException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onPlayFailed();
        }
    }

    /**
     * Returns to state 0 with the paused icon, so the next tap on the voice button retries
     * playUrl.
     */
    private void onPlayFailed() {
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
    }

    /**
     * Polls while the player is playing: progress = max × position / duration. For example, a max
     * of 100 at 30 000 ms of a 120 000 ms track gives 25. It reposts itself every
     * UPDATE_PROGRESS_INTERVAL only while the value lands within 0 to max. Once playback stops or
     * the value leaves that range, polling ends until something posts it again.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (player.isPlaying()) {
                int progress = (int) (dailyInfoStatVoiceSeekBar.getMax()
                        * ((float) getCurrentPosition() / (float) getDuration()));
                if (progress >= 0 && progress <= dailyInfoStatVoiceSeekBar.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dailyInfoStatVoiceSeekBar.setProgress(progress);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                    } else {
                        dailyInfoStatVoiceSeekBar.setProgress(progress);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                    }
                    // 每 interval 毫秒发送一次通知
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };
    /**
     * Both getters return 0 once onDestroy has released and cleared the player.
     */
    public int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }
    public int getDuration() {
        return player != null ? player.getDuration() : 0;
    }


    /**
     * The voice button moves through 0 → play from the URL, 1 → pause, 2 → resume. State becomes 3
     * before playUrl runs, which sets it back to 0 on failure; onPrepared sets 1 and starts
     * playback. Taps in state 3 are ignored.
     */
    @OnClick({R.id.daily_info_back,R.id.account_daily_info_select_stat_voice_img,R.id.daily_info_select_qr_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_info_back:
                finish();
                break;
            case R.id.daily_info_select_qr_btn:
                submit();
                break;
            case R.id.account_daily_info_select_stat_voice_img:
                if (isPlay == 0) {
                    isPlay=3;
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                    playUrl(mp3Url);
                } else if (isPlay == 1) {
                    // Polling stops while paused, and the resume branch posts it again.
                    player.pause();
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                    isPlay=2;
                    mHandler.removeCallbacks(mProgressCallback);

                }else if (isPlay == 2) {
                    isPlay=1;
                    player.start();
                    mHandler.post(mProgressCallback);
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                }
                break;
        }
    }
    /**
     * Refuses while any pool actor still has state "0", that is, is not placed. Otherwise it sends
     * one entry for each slot of every detail, pairing the detail id with the slot's participant
     * id. A slot left empty sends participant id 0. The variables are nested maps, with
     * questCompleteVo holding questDetailResults and questId. The reply arrives in onSuccess under
     * the choiceQuestComplete tag.
     */
    void submit() {
        //判断是否都上位了
        for(int i=0;i<questParticipantsModels.size();i++){
            if(questParticipantsModels.get(i).getState().equals("0")){
                ToastUtils.showToast("把所有的都选上吧");
                return;
            }
        }
        List<HandAccountDailySelectParamsModel> modelList = new ArrayList<>();
        for (int i = 0; i < questDetailGroupModels.size(); i++) {
            for(int j=0;j<questDetailGroupModels.get(i).getParticipantsModels().size();j++){
                HandAccountDailySelectParamsModel model =new HandAccountDailySelectParamsModel();
                model.setQuestDetailID(questDetailGroupModels.get(i).getId());
                model.setQuestParticipantID(questDetailGroupModels.get(i).getParticipantsModels().get(j).getQuestParticipantId());
                modelList.add(model);
            }
        }
        Map<String, Object> paramsResult = new HashMap<>();
        Map<String, Object> variablesModelMap = new HashMap<>();
        Map<String, Object> questCompleteVoMap = new HashMap<>();
        questCompleteVoMap.put("questDetailResults", modelList);
        questCompleteVoMap.put("questId", questID);
        variablesModelMap.put("questCompleteVo", questCompleteVoMap);
        paramsResult.put("query", "mutation choiceQuestComplete($questCompleteVo :QuestCompleteVoInput){\n" +
                "        choiceQuestComplete(questCompleteVo :$questCompleteVo) {\n" +
                "            actorId\n" +
                "            distributionSeed\n" +
                "            profilePhoto\n" +
                "            questDetailId\n" +
                "            questParticipantId\n" +
                "            userNickName\n" +
                "            votesNumber\n" +
                "        }\n" +
                "    }");
        paramsResult.put("variables", variablesModelMap);
        executeTask(mService.choiceQuestComplete(paramsResult), "choiceQuestComplete");
    }

    /**
     * Created in initData, then released and set to null in onDestroy.
     */
    private MediaPlayer player;
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        player.reset();
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * Only a playing player is paused. State 2 lets the voice button resume from the same point.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player!=null&&player.isPlaying()) {
            player.pause();
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
            isPlay = 2;
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    /**
     * Releases the player and stops polling. The close_login event is posted on each destroy,
     * including after the one already sent when a submit succeeds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
            player.release();
            player = null;
            mHandler.removeCallbacks(mProgressCallback);
        }
        LoginEventModel loginEventModel = new LoginEventModel();
        loginEventModel.setMessageEvent("close_login");
        EventBus.getDefault().post(loginEventModel);
    }

    /**
     * One row for each detail group: the group's title plus a horizontal list of its slots. Each
     * bind creates a new slot adapter over that group's own slot list. The row position becomes
     * that adapter's parentIndex.
     */
    class AddActorAdapter extends RecyclerView.Adapter<AddActorAdapter.PopHolder> {
        List<HandAccountDailyQuestDetailGroupModel> mlist_pop = new ArrayList<>();

        public AddActorAdapter(List<HandAccountDailyQuestDetailGroupModel> mlist) {
            this.mlist_pop = mlist;
        }

        /**
         * Swaps in a new list reference and redraws every row.
         */
        public void setUpdateList(List<HandAccountDailyQuestDetailGroupModel> mlist) {
            mlist_pop = mlist;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_account_match_add_actor_item, parent, false);
            PopHolder holder = new PopHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PopHolder holder, final int position) {
            final HandAccountDailyQuestDetailGroupModel model = mlist_pop.get(position);
            // Carriage-return/line-feed pairs are removed from the detail name before it is shown.
            holder.matchAddActorTitle.setText(mlist_pop.get(position).getDetailName().replace("\r\n",""));
            holder.matchAddActorTitle.setTypeface(MainApplication.fangzhengttf);
            AddActorPlaceHolderAdapter addActorPlaceHolderAdapter = new AddActorPlaceHolderAdapter(model.getParticipantsModels(),position);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.matchAddActor.setLayoutManager(layoutManager);
            holder.matchAddActor.setOverScrollMode(View.OVER_SCROLL_NEVER);
            holder.matchAddActor.setHasFixedSize(true);
            holder.matchAddActor.setNestedScrollingEnabled(false);
            holder.matchAddActor.setAdapter(addActorPlaceHolderAdapter);
        }

        @Override
        public int getItemCount() {
            return mlist_pop != null ? mlist_pop.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.match_add_actor_title)
            TextView matchAddActorTitle;
            @BindView(R.id.match_add_actor)
            RecyclerView matchAddActor;

            public PopHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The pool of participants. An entry with state "0" shows its photo and name and reacts to
     * taps and long presses. Any other state leaves an empty frame in its place, so the row keeps
     * its size.
     */
    class PopActorAdapter extends RecyclerView.Adapter<PopActorAdapter.PopHolder> {
        List<HandAccountDailyQuestParticipantsModel> mlist_pop = new ArrayList<>();

        public PopActorAdapter(List<HandAccountDailyQuestParticipantsModel> mlist) {
            this.mlist_pop = mlist;
        }

        public void setUpdateList(List<HandAccountDailyQuestParticipantsModel> mlist) {
            mlist_pop = mlist;
            notifyDataSetChanged();
        }

        /**
         * Lets the slot adapters redraw one pool entry after they change its state.
         */
        public void updateItem(int index){
            notifyItemChanged(index);
        }


        @NonNull
        @Override
        public PopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_account_daily_info_match_actor_choise, parent, false);
            PopHolder holder = new PopHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final PopHolder holder, final int position) {
            // The background and visibilities are set on every bind because holders are recycled
            // between entries.
            holder.actorImgRl.setBackground(getResources().getDrawable(R.drawable.xx_image_x));
            holder.actorStudyName.setTypeface(MainApplication.fangzhengttf);
            if(mlist_pop.get(position).getState().equals("0")){
                holder.actorStudyName.setVisibility(View.VISIBLE);
                holder.actorImage.setVisibility(View.VISIBLE);
                holder.actorStudyName.setText(mlist_pop.get(position).getUserNickName());
                Glide.with(mContext).load(
                        mlist_pop.get(position).getProfilePhoto()).into(holder.actorImage);
            }else {
                holder.actorImage.setVisibility(View.INVISIBLE);
                holder.actorStudyName.setVisibility(View.INVISIBLE);
            }

            // Listeners capture the position at bind time. A tap on a free actor opens that
            // actor's profile.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mlist_pop.get(position).getState().equals("0")){
                        JumpUtil.startActorInfoActivity(mContext, mlist_pop.get(position).getActorId());
                    }
                }
            });
            // A long press on a free actor starts placing it. Marking it "1" hides it in the pool
            // at once. isComing is reset so DRAG_ENDED can tell whether a drop happened. The actor
            // is copied into movingActorData and its index kept in actorPosition. The drag carries
            // the position as plain text with the pressed view as its shadow. Haptic feedback
            // plays even if the system setting turns it off. A taken actor returns false, so the
            // long press is not consumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(mlist_pop.get(position).getState().equals("0")){
                        // mlist_pop and questParticipantsModels are the same list, so this writes
                        // the entry that was just tested.
                        questParticipantsModels.get(position).setState("1");
                        notifyItemChanged(position);

                        isComing=0;

                        movingActorData=new HandAccountDailyQuestParticipantsModel();
                        movingActorData= getActorModel(mlist_pop.get(position).getActorId());

                        actorPosition=position;

                        ClipData.Item data=new ClipData.Item(position+"");
                        ClipData clipData=new ClipData(null, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},data);
                        View.DragShadowBuilder shadowBuilder=new View.DragShadowBuilder(view);
                        view.startDrag(clipData,shadowBuilder,null,0);
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        return true;
                    }else {
                        return false;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mlist_pop != null ? mlist_pop.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actor_image)
            CircleView actorImage;
            @BindView(R.id.actor_study_name)
            TextView actorStudyName;
            @BindView(R.id.actor_img_rl)
            RelativeLayout actorImgRl;
            @BindView(R.id.actor_add)
            ImageView actorAdd;

            public PopHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Slots of one detail group. mlist_pop is that group's slot list and parentIndex is the
     * group's position, so writes through questDetailGroupModels.get(parentIndex) reach the same
     * models. An empty photo string means the slot is free.
     */
    class AddActorPlaceHolderAdapter extends RecyclerView.Adapter<AddActorPlaceHolderAdapter.PopHolder> {
        List<HandAccountDailyQuestParticipantsModel> mlist_pop = new ArrayList<>();
        int parentIndex;

        public AddActorPlaceHolderAdapter(List<HandAccountDailyQuestParticipantsModel> mlist,int index) {
            this.mlist_pop = mlist;
            this.parentIndex=index;
        }

        public void setUpdateList(List<HandAccountDailyQuestParticipantsModel> mlist) {
            mlist_pop = mlist;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public PopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_account_daily_info_match_actor_choise, parent, false);
            PopHolder holder = new PopHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final PopHolder holder, final int position) {
            //元素布局
            holder.actorImgRl.setBackground(getResources().getDrawable(R.drawable.xx_image));
            // Slots never show a name, only the photo.
            holder.actorStudyName.setVisibility(View.GONE);


            // A free slot clears the image with resource 0, so a recycled view does not keep an
            // earlier photo.
            if(!mlist_pop.get(position).getProfilePhoto().equals("")){
                Glide.with(mContext).load(mlist_pop.get(position).getProfilePhoto()).into(holder.actorImage);
            }else {
                holder.actorImage.setImageResource(0);
            }

            // Tapping a filled slot returns its actor to the pool. The actor's pool entry goes
            // back to "0" and is redrawn, then the slot's photo, actor id and participant id are
            // cleared. The pool index is found by actor id.
            holder.actorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!mlist_pop.get(position).getProfilePhoto().equals("")){
                        questParticipantsModels.get(getActorInActorListIndex(mlist_pop.get(position).getActorId())).setState("0");
                        popActorAdapter.updateItem(getActorInActorListIndex(mlist_pop.get(position).getActorId()));
                        mlist_pop.get(position).setProfilePhoto("");
                        mlist_pop.get(position).setActorId(0);
                        mlist_pop.get(position).setQuestParticipantId(0);
                        notifyItemChanged(position);
                    }
                }
            });

            //拖动接收控制
            holder.actorImage.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View view, DragEvent dragEvent) {
                    String className=view.getClass().getSimpleName();
                    Log.w(BLUE,"view name:"+className);
                    // Every branch returns true, so each slot view accepts the drag at its start
                    // and later also receives its end event.
                    switch(dragEvent.getAction()){
                        case DragEvent.ACTION_DRAG_STARTED:
                            break;
                        case DragEvent.ACTION_DRAG_ENTERED:

                            break;
                        case DragEvent.ACTION_DRAG_LOCATION:
                            float x=dragEvent.getX();
                            float y=dragEvent.getY();
                            long startTime=SystemClock.currentThreadTimeMillis();
                            break;
                        case DragEvent.ACTION_DRAG_EXITED:

                            break;
                        case DragEvent.ACTION_DROP:
                            //本组演员填充
                            isComing=1;
                            // A drop sets isComing first. A free slot takes the dragged actor's
                            // photo, actor id and participant id. An occupied slot first sets its
                            // current actor back to "0" and redraws it in the pool, then takes the
                            // new actor. This relies on movingActorData having been set by the
                            // long press that began the drag.
                            if(mlist_pop.get(position).getProfilePhoto().equals("")){
                                questDetailGroupModels.get(parentIndex).getParticipantsModels().get(position).setProfilePhoto(movingActorData.getProfilePhoto());
                                questDetailGroupModels.get(parentIndex).getParticipantsModels().get(position).setActorId(movingActorData.getActorId());
                                questDetailGroupModels.get(parentIndex).getParticipantsModels().get(position).setQuestParticipantId(movingActorData.getQuestParticipantId());
                            }else {
                                //原来的解锁
                                questParticipantsModels.get(getActorInActorListIndex(mlist_pop.get(position).getActorId())).setState("0");
                                popActorAdapter.updateItem(getActorInActorListIndex(mlist_pop.get(position).getActorId()));

                                questDetailGroupModels.get(parentIndex).getParticipantsModels().get(position).setProfilePhoto(movingActorData.getProfilePhoto());
                                questDetailGroupModels.get(parentIndex).getParticipantsModels().get(position).setActorId(movingActorData.getActorId());
                                questDetailGroupModels.get(parentIndex).getParticipantsModels().get(position).setQuestParticipantId(movingActorData.getQuestParticipantId());
                            }
                            notifyItemChanged(position);
                            break;
                        // Settles the dragged actor's pool state from isComing. A value of 0 means
                        // no slot saw a drop, so the actor returns to "0" and shows again; 1 keeps
                        // it at "1". Each slot that accepted the drag runs this step, and every
                        // run gives the same result.
                        case DragEvent.ACTION_DRAG_ENDED:
                            if(isComing==0){
                                questParticipantsModels.get(actorPosition).setState("0");
                                popActorAdapter.updateItem(actorPosition);
                            }else if(isComing==1){
                                questParticipantsModels.get(actorPosition).setState("1");
                                popActorAdapter.updateItem(actorPosition);
                            }

                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });

        }

        @Override
        public int getItemCount() {
            return mlist_pop != null ? mlist_pop.size() : 0;
        }

        class PopHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actor_image)
            CircleView actorImage;
            @BindView(R.id.actor_study_name)
            TextView actorStudyName;
            @BindView(R.id.actor_img_rl)
            RelativeLayout actorImgRl;
            @BindView(R.id.actor_add)
            ImageView actorAdd;

            public PopHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /*********************************************************根据演员ID查找在可用演员列表中的位置**********/
    private int getActorInActorListIndex(int actorId){
        // Linear search of the pool by actor id that returns the first match. With no match it
        // returns 0, so callers then act on the first pool entry.
        for(int i=0;i<questParticipantsModels.size();i++){
            if(questParticipantsModels.get(i).getActorId()==actorId){
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns a separate copy of the first pool entry with this actor id, holding its state, id,
     * nickname, participant id and photo. Later edits to the pool entry therefore leave the drag
     * data unchanged. Returns null when no entry matches.
     */
    private HandAccountDailyQuestParticipantsModel getActorModel(int actorId){
        for(int i=0;i<questParticipantsModels.size();i++){
            if(questParticipantsModels.get(i).getActorId()==actorId){
                HandAccountDailyQuestParticipantsModel model=new HandAccountDailyQuestParticipantsModel();
                model.setState(questParticipantsModels.get(i).getState());
                model.setActorId(questParticipantsModels.get(i).getActorId());
                model.setUserNickName(questParticipantsModels.get(i).getUserNickName());
                model.setQuestParticipantId(questParticipantsModels.get(i).getQuestParticipantId());
                model.setProfilePhoto(questParticipantsModels.get(i).getProfilePhoto());
                return model;
            }
        }
        return null;
    }

       /***************************************镜像view平移动画********************************************/
    private void startAnimation(float width, float height) {
        // Moves mirrorView by the target minus currentX and currentY. For example, a target of
        // (500, 800) from (100, 200) shifts it 400 px right and 600 px down. The view stays at the
        // end point because of fillAfter, and a click on it shows a toast.
        float xAxis=width-currentX;
        float yAxis=height-currentY;
        Animation animation=getTranslateAnimator(xAxis,yAxis);
        mirrorView.startAnimation(animation);
        mirrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("hello");
            }
        });
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /*********************************************************复制位图到镜像view****************/
    private void addMirrorView(ViewGroup mContentView, RelativeLayout view, View imageView) {

        // Copies imageView's drawing cache into a new bitmap shown by a VerticalTouchImageView.
        // The cache is destroyed and re-enabled first so the copy shows the current drawing, and
        // it is turned off again after the copy.
        imageView.destroyDrawingCache();
        imageView.setDrawingCacheEnabled(true);
        mirrorView=new VerticalTouchImageView(view.getContext());
        Bitmap mBitmap = Bitmap.createBitmap(imageView.getDrawingCache());
        mirrorView.setImageBitmap(mBitmap);
        imageView.setDrawingCacheEnabled(false);
        //计算view在屏幕中的位置（绝对位置）
        int[] commLocation = new int[2];
        imageView.getLocationOnScreen(commLocation);
        // 计算父布局在屏幕中的位置（绝对位置）
        int layoutLocation[] = new int[2];
        view.getLocationOnScreen(layoutLocation);
        // 镜像view要添加到屏幕中,计算left,top坐标,top要减掉父布局的top
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mBitmap.getWidth(), mBitmap.getHeight());
        // Left is the view's screen x, and top is its screen y less the parent's screen top. For
        // example, a view at (120, 640) in a parent whose top is at 200 gets margins 120 and 440,
        // with a size equal to the bitmap's.
        params.setMargins(commLocation[0], commLocation[1] - layoutLocation[1], 0, 0);
        mContentView.addView(mirrorView, params);
    }

    /**
     * Translates from no offset to (targetX, targetY) in pixels over 1000 ms and keeps the end
     * position after it finishes.
     */
    private TranslateAnimation getTranslateAnimator(float targetX, float targetY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE, targetX, Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE, targetY);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_daily_info_match_submit;
    }
}
