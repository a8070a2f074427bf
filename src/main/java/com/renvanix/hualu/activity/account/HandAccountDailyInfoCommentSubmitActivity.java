/*
 * Shows one quest's details and lets the user submit a single text comment for it, with an
 * optional audio clip that can be played, paused and resumed. initData reads questID from the
 * intent, sends a GraphQL query through executeTask and creates the MediaPlayer. The reply arrives
 * in onSuccess, which stores the quest model and calls initNetView to fill in text, dates, skins,
 * images and the audio URL. The audio button drives a small state machine in isPlay, shared by
 * playUrl, the player callbacks, onPause and the click handler, while mProgressCallback moves the
 * seek bar during playback. Submitting sends a GraphQL mutation built from the first participant,
 * the first detail and the typed text; a successful reply opens the stats screen and closes this
 * one.
 */
package com.renvanix.hualu.activity.account;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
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
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is also the player's completion and error listener, so those callbacks reset the
 * play state and the icon here.
 */
public class HandAccountDailyInfoCommentSubmitActivity extends BaseNoStatusBarActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @BindView(R.id.daily_info_back)
    ImageView dailyInfoBack;
    @BindView(R.id.account_daily_info_select_stat_voice_img)
    ImageView accountDailyInfoSelectStatVoiceImg;
    @BindView(R.id.daily_info_stat_voice_seek_bar)
    SeekBar dailyInfoStatVoiceSeekBar;
    @BindView(R.id.daily_info_stat_voice_parent)
    LinearLayout dailyInfoStatVoiceParent;
    @BindView(R.id.daily_info_vertical_img)
    CustomRoundAngleImageView dailyInfoVerticalImg;
    @BindView(R.id.daily_info_vertical_content)
    TextView dailyInfoVerticalContent;
    @BindView(R.id.daily_info_vertical_actor_img)
    CircleView dailyInfoVerticalActorImg;
    @BindView(R.id.daily_info_horizontal_img)
    CustomRoundAngleImageView dailyInfoHorizontalImg;
    @BindView(R.id.daily_info_horizontal_content)
    TextView dailyInfoHorizontalContent;
    @BindView(R.id.daily_info_horizontal_actor_img)
    CircleView dailyInfoHorizontalActorImg;
    @BindView(R.id.daily_info_bigger_img)
    ImageView dailyInfoBiggerImg;
    @BindView(R.id.daily_info_select_qr_btn)
    Button dailyInfoSelectQrBtn;
    @BindView(R.id.daily_info_sahua_detail)
    RelativeLayout dailyInfoSelectVerticalView;
    @BindView(R.id.daily_info_select_horizontal_view)
    RelativeLayout dailyInfoSelectHorizontalView;
    @BindView(R.id.daily_info_select_vertical_img_parent)
    RelativeLayout dailyInfoVerticalImgParent;
    @BindView(R.id.daily_info_start_time)
    TextView dailyInfoStartTime;
    @BindView(R.id.daily_info_progress)
    ProgressBar dailyInfoProgress;
    @BindView(R.id.daily_info_end_time)
    TextView dailyInfoEndTime;
    @BindView(R.id.account_daily_info_total_number)
    TextView dailyInfoCommentFontCount;
    @BindView(R.id.daily_info_comment_edit)
    EditText dailyInfoCommentEdit;
    @BindView(R.id.account_daily_info_select_stat_number)
    TextView dailyInfoCommentFontNumber;
    @BindView(R.id.connent_title)
    TextView dailyInfoCommentFontTitle;
    @BindView(R.id.share)
    ImageView dailyInfoShare;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Read from the intent extra "questID" in initData, with 0 when the extra is absent. It is
     * used both in the query variables and in the submit mutation.
     */
    private int questID;

    //点击播放的状态 0 空闲 1 播放中 2 暂停
    private int isPlay = 0;

    /**
     * Created in initData, reset before each new source in playUrl, and released and set to null
     * in onDestroy. Code that reads it after that relies on the null checks in getCurrentPosition,
     * getDuration and onPause.
     */
    private MediaPlayer player;

    /**
     * Filled in initNetView from the query reply. Only index 0 of this list and of the
     * participants list is ever read, both for the labels and for the submitted IDs.
     */
    private ArrayList<HandAccountDailyQuestDetailGroupModel> questDetailGroupModels;
    private ArrayList<HandAccountDailyQuestParticipantsModel> questParticipantsModels;
    private ArrayList<HandAccountDailyMediaTypeModel> dailyMediaTypeModels;

    /**
     * Stays null unless the reply contains a media item of type 3, in which case playUrl shows a
     * load-failure toast instead of playing.
     */
    private String mp3Url; //音频路径

    private static final long UPDATE_PROGRESS_INTERVAL = 17; //设置播放界面更新的时间后面为时间间隔基数（毫秒）
    /**
     * Created on the thread that builds the activity, so the progress runnable runs on the UI
     * thread and may touch views directly.
     */
    private Handler mHandler = new Handler();

    /**
     * Maps the playback position onto the seek bar. With a max of 100, a position of 30000 ms in a
     * 120000 ms clip gives 100 * 0.25 = 25. The runnable reschedules itself every
     * UPDATE_PROGRESS_INTERVAL ms only while the player is playing and the value lies in 0..max. A
     * pause or an out-of-range result therefore ends the loop until something posts it again.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (player.isPlaying()) {
                int playPosition = (int) (dailyInfoStatVoiceSeekBar.getMax() * ((float) getCurrentPosition() / getDuration()));
                if (0 <= playPosition && playPosition<= dailyInfoStatVoiceSeekBar.getMax()) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dailyInfoStatVoiceSeekBar.setProgress(playPosition);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(playPosition);
                    }else {
                        dailyInfoStatVoiceSeekBar.setProgress(playPosition);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(playPosition);
                    }
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);//每次延迟 UPDATE_PROGRESS_INTERVAL 毫秒再刷新进度
                }
            }
        }
    };

    /**
     * ImmersionBar
     */
    @Override
    protected void initImmersionBar() {
        // Calls super first, then binds top_view as the status bar spacer and turns on keyboard
        // handling so the comment field reacts to the soft keyboard. The tag names this bar
        // configuration.
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("HandDailyInfoCommentSubmit")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_daily_info_comment_submit;
    }

    @Override
    protected void initData() {
        super.initData();
        questID=getIntent().getIntExtra("questID",0);
        // The query is sent before the MediaPlayer exists. The reply is handled later through
        // onSuccess, and initNetView never touches the player.
        initNet();

        // 实例化MediaPlayer
        player = new MediaPlayer();

        // 设置音频流的类型
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 注册播放完成监听器
        player.setOnCompletionListener(this);
        // 注册播放错误监听器
        player.setOnErrorListener(this);

        dailyInfoStatVoiceSeekBar.setClickable(false);
        dailyInfoStatVoiceSeekBar.setFocusable(false);

    }

    //获取网络列表数据
    void initNet(){
        // The request body is a map: "query" holds the GraphQL text and "variables" holds a JSON
        // string. The result comes back in onSuccess under the key "getQuestDetailVoById".
        Map<String,Object> map = new HashMap<>();
        map.put("query","query getQuestDetailVoById($questID: Long!) {\n" +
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
        // questID is inserted as a bare number into hand-built JSON, so a value of 42 yields
        // {"questID":42}.
        map.put("variables", "{\n" +
                "  \"questID\":" + questID +"\n"+
                "}");

        // onSuccess compares against this key string to choose its branch.
        executeTask(mService.getQuestDetailVoById(map),"getQuestDetailVoById");
    }

    /**
     * Set in onSuccess and read by initNetView, so initNetView must only run after a successful
     * query.
     */
    private HandAccountDailyQuestDetailsModel handAccountDailyQuestDetailsModel;

    /**
     * Both requests share this callback. A code of "1" means success and the key picks the
     * handler; any other code only shows the server message and leaves the screen unchanged.
     */
    @Override
    public void onSuccess(String key, HttpResult value) {
        super.onSuccess(key, value);
        if(value.getCode().equals("1")){
            if("getQuestDetailVoById".equals(key)){
                // The cast relies on the service returning this model type for the
                // getQuestDetailVoById call.
                HandAccountDailyQuestDetailNetModel data = (HandAccountDailyQuestDetailNetModel) value.getData();
                handAccountDailyQuestDetailsModel = data.getGetQuestDetailVoById();

                initNetView();

            }else if("choiceQuestComplete".equals(key)){
                ToastUtils.showToast("提交成功");
                // After a successful submit, this opens the comment stats screen for the same
                // quest, posts a "close_login" event on EventBus and finishes.
                JumpUtil.startAccountDailyCommentStatActivity(mContext,questID);
                LoginEventModel loginEventModel = new LoginEventModel();
                loginEventModel.setMessageEvent("close_login");
                EventBus.getDefault().post(loginEventModel);
                finish();
            }
        }else {
            ToastUtils.showToast(value.getMsg());
        }
    }

    /**
     * Fills the screen from the stored reply model. It expects a non-empty detail list, because
     * index 0 supplies the title, the character limit and, later, the submitted detail ID.
     */
    void initNetView(){

        questParticipantsModels = (ArrayList<HandAccountDailyQuestParticipantsModel>) handAccountDailyQuestDetailsModel.getGetQuestParticipants();
        questDetailGroupModels = (ArrayList<HandAccountDailyQuestDetailGroupModel>) handAccountDailyQuestDetailsModel.getGetQuestDetails();

        dailyInfoCommentFontTitle.setText(questDetailGroupModels.get(0).getDetailName());
        // The limit is shown as "/N" beside the live count. For example, a textNumber of 200 shows
        // "/200", and typing 15 characters sets the count label to "15".
        dailyInfoCommentFontCount.setText("/"+questDetailGroupModels.get(0).getTextNumber());

        // The length filter makes the edit box refuse input beyond textNumber characters, so the
        // count never goes past the shown limit.
        dailyInfoCommentEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(questDetailGroupModels.get(0).getTextNumber())});

        dailyInfoCommentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, including pastes and deletions, and shows the full
                // current length rather than a change.
                dailyInfoCommentFontNumber.setText(dailyInfoCommentEdit.getText().length()+"");

            }
        });

        dailyMediaTypeModels = (ArrayList<HandAccountDailyMediaTypeModel>) handAccountDailyQuestDetailsModel.getGetMediaByQuestId();


        // Both dates go through TimeFormatUtil.strToDateLong, and then the fixed text " 8AM" is
        // appended.
        dailyInfoStartTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getStartTime()) + " 8AM");
        dailyInfoEndTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getEndTime()) + " 8AM");

        // The bar's max is the day span that TimeFormatUtil.getDays returns for end and start. Its
        // progress is what getNowDays returns for start. Both are cast from long to int.
        dailyInfoProgress.setMax((int) TimeFormatUtil.getDays(handAccountDailyQuestDetailsModel.getEndTime(),handAccountDailyQuestDetailsModel.getStartTime()));
        dailyInfoProgress.setProgress((int) TimeFormatUtil.getNowDays(handAccountDailyQuestDetailsModel.getStartTime()));


        // Layout 2 shows the view bound as dailyInfoSelectVerticalView and layout 1 shows the
        // horizontal one; for any other value neither is made visible here. Both branches apply
        // the shared fangzhengttf typeface from MainApplication and load the profile photo with
        // Glide.
        if(handAccountDailyQuestDetailsModel.getLayouts()==2){
            dailyInfoSelectVerticalView.setVisibility(View.VISIBLE);
            dailyInfoVerticalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoVerticalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext)
                    .load(handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoVerticalActorImg);
        }else if(handAccountDailyQuestDetailsModel.getLayouts()==1){
            dailyInfoSelectHorizontalView.setVisibility(View.VISIBLE);
            dailyInfoHorizontalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoHorizontalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext)
                    .load(handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoHorizontalActorImg);
        }

        // Style values 1 to 4 pick one of four button drawables; any other value uses the same
        // drawable as 1.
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

        // upperSkin maps the same way: 1 to 4 each choose a background image, and anything else
        // falls back to the one for 1.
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

        // With no media, the image container is hidden. Otherwise each item is handled by its
        // type, and a later item of the same type overwrites an earlier one.
        if(dailyMediaTypeModels==null||dailyMediaTypeModels.size()==0){
            dailyInfoVerticalImgParent.setVisibility(View.GONE);
        }else {
            for (int i = 0;i<dailyMediaTypeModels.size();i++){
                switch (dailyMediaTypeModels.get(i).getMediaType()){
                    // Type 1 shows the image container and loads the picture into the image view
                    // that matches the current layout value. With a layout other than 1 or 2,
                    // nothing is loaded.
                    case 1:
                        dailyInfoVerticalImgParent.setVisibility(View.VISIBLE);
                        if(handAccountDailyQuestDetailsModel.getLayouts()==1){
                            Glide.with(mContext)
                                    .load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoHorizontalImg);
                        }else if(handAccountDailyQuestDetailsModel.getLayouts()==2){
                            Glide.with(mContext)
                                    .load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoVerticalImg);
                        }

                        break;
                    // Type 3 shows the audio row and keeps its URL for playUrl; items of any other
                    // type are skipped.
                    case 3:
                        dailyInfoStatVoiceParent.setVisibility(View.VISIBLE);
                        mp3Url = dailyMediaTypeModels.get(i).getMedia();

                        break;
                }
            }
        }

    }

    /**
     * Starts a fresh playback of url. reset returns the player to idle from any earlier state,
     * prepareAsync prepares without blocking the UI thread, and onPrepared then starts playback
     * and the progress loop.
     */
    public void playUrl(String url) {
        if (url == null) {
            ToastUtils.showToast("加载音频失败");
            return;
        }
        // If setDataSource or prepareAsync throws, the exception is only printed. isPlay is set
        // after those calls, so it keeps its previous value and the next tap goes through playUrl
        // again.
        try {
            player.reset();
            // 设置数据源
            player.setDataSource(url);
            // 进行缓冲
            player.prepareAsync();
            // State 3 (preparing) is set once preparation is requested, so taps are ignored until
            // onPrepared sets 1 and starts playback.
            isPlay = 3;
            // The playing icon is shown as soon as preparation starts, before any sound plays.
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 开始播放
                    isPlay = 1;
                    player.start();
                    mHandler.post(mProgressCallback);
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取音频文件当前播放时间
     */

    public int getCurrentPosition() {
        // The null guards let these be called after onDestroy has released the player.
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }
    /**
     * 获取音频文件的总时间
     */
    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    /**
     * 播放完成时触发
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // 停止播放并重置进度
        isPlay = 0;
        // Stopping leaves the player in the stopped state. This is allowed because the next tap
        // goes through playUrl, whose reset starts over. The seek bar returns to 0 and the
        // progress loop is removed.
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        player.stop();
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    /**
     * 播放发⽣错误时触发
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true tells MediaPlayer the error was handled, so onCompletion is not called.
        // The icon, state and progress are reset here instead.
        isPlay = 0;
        // Unlike onCompletion, this does not stop the player. The next tap, with state 0, calls
        // playUrl, whose reset clears the error state.
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
        return true;
    }


    /**
     * Handles the back arrow, the submit button and the audio button; the back arrow only finishes
     * the activity.
     */
    @OnClick({R.id.daily_info_back,R.id.daily_info_select_qr_btn, R.id.account_daily_info_select_stat_voice_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_info_back:
                finish();
                break;
            case R.id.daily_info_select_qr_btn:
                submit();
                break;
            case R.id.account_daily_info_select_stat_voice_img:
                // Each tap on the audio button moves through the states. State 0 starts a new
                // playback through playUrl, 1 pauses and stops the progress loop, and 2 resumes
                // with start and reposts the loop. State 3 matches no branch.
                if(isPlay==0){
                    playUrl(mp3Url);
                }else if(isPlay==1){
                    player.pause();
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                    isPlay = 2;
                    mHandler.removeCallbacks(mProgressCallback);
                }else if(isPlay==2){
                    isPlay = 1;
                    player.start();
                    mHandler.post(mProgressCallback);
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                }
                break;
        }
    }

    /**
     * Checks the text, then sends a mutation whose variables are a nested map. questCompleteVo
     * holds a one-element list pairing the first participant's ID with the first detail's ID, plus
     * the quest ID and the comment text. The result returns to onSuccess under the key
     * "choiceQuestComplete".
     */
    void submit(){

        // Only an empty string is rejected; text made only of spaces passes.
        if(dailyInfoCommentEdit.getText().toString().length()==0||dailyInfoCommentEdit.getText().toString().equals("")){
            ToastUtils.showToast("请输入内容～");
            return;
        }

        // Both lists are null until the query reply has been handled, so a tap before then returns
        // without any message.
        if(questParticipantsModels==null||questDetailGroupModels==null){
            return;
        }

        List<HandAccountDailySelectParamsModel> selectParamsModelList = new ArrayList<>();

        HandAccountDailySelectParamsModel selectParamsModel = new HandAccountDailySelectParamsModel();
        selectParamsModel.setQuestParticipantID(questParticipantsModels.get(0).getQuestParticipantId());
        selectParamsModel.setQuestDetailID(questDetailGroupModels.get(0).getId());
        selectParamsModelList.add(selectParamsModel);

        Map<String, Object> map = new HashMap<>();
        Map<String, Object> parma = new HashMap<>();
        Map<String, Object> questCompleteVo = new HashMap<>();
        questCompleteVo.put("questDetailResults",selectParamsModelList);
        questCompleteVo.put("questId",questID);
        questCompleteVo.put("contentText",dailyInfoCommentEdit.getText().toString());

        parma.put("questCompleteVo", questCompleteVo);

        map.put("query", "mutation contentQuestComplete($questCompleteVo: QuestCompleteVoInput!) {\n" +
                "        contentQuestComplete(questCompleteVo: $questCompleteVo) {\n" +
                "            distributionSeed\n" +
                "        }\n" +
                "    }");
        // Unlike in initNet, variables is passed as a map rather than a JSON string.
        map.put("variables", parma);

        executeTask(mService.choiceQuestComplete(map),"choiceQuestComplete");

    }

    /**
     * Pauses only when the player is actually playing, and sets state 2. Tapping after returning
     * to the screen then resumes from the same position via start instead of restarting.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null){
            if(player.isPlaying()){
                player.pause();
                accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                isPlay = 2;
                mHandler.removeCallbacks(mProgressCallback);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and reset only while playing, but it is released in every case.
        // Removing the callbacks happens on the UI thread, so the progress runnable cannot run
        // after the player is nulled.
        if(player!=null){
            if(player.isPlaying()){
                player.stop();
                player.reset();
            }
            player.release();
            player = null;
            mHandler.removeCallbacks(mProgressCallback);
        }

        // This posts "close_login" on every destruction, including the one that follows a
        // successful submit, which has already posted the same event in onSuccess.
        LoginEventModel loginEventModel = new LoginEventModel();
        loginEventModel.setMessageEvent("close_login");
        EventBus.getDefault().post(loginEventModel);

    }

}
