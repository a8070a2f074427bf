/*
 * Loads one quest through a GraphQL query, lays out its description, date progress, skin, two to
 * four choice images and an optional picture and audio, then submits the images the user picked
 * with a GraphQL mutation. initData starts the query, and onSuccess routes the
 * "getQuestDetailVoById" result to initNetView, which fills the screen and decides which of five
 * image slots are used. Taps on the slots change the five flagZhezhao fields: isChoice reads them
 * to enable the submit button, and submitData maps them back to quest detail ids. A MediaPlayer,
 * driven by the isPlay state and a Runnable that reposts itself, plays the audio and moves a seek
 * bar. onPause, onCompletion and onDestroy stop or release that player.
 */
package com.renvanix.hualu.activity.account;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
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

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity is itself the completion and error listener for the player that initData creates
 * and registers.
 */
public class HandAccountDailyInfoSelectSubmitActivity extends BaseNoStatusBarActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.daily_info_back)
    ImageView dailyInfoBack;
    @BindView(R.id.daily_info_share)
    ImageView dailyInfoShare;
    @BindView(R.id.daily_info_start_time)
    TextView dailyInfoStartTime;
    @BindView(R.id.daily_info_progress)
    ProgressBar dailyInfoProgress;
    @BindView(R.id.daily_info_end_time)
    TextView dailyInfoEndTime;
    @BindView(R.id.daily_info_bigger_img)
    ImageView dailyInfoBiggerImg;
    @BindView(R.id.daily_info_horizontal_actor_img)
    CircleView dailyInfoHorizontalActorImg;
    @BindView(R.id.daily_info_horizontal_content)
    TextView dailyInfoHorizontalContent;
    @BindView(R.id.daily_info_horizontal_img)
    CustomRoundAngleImageView dailyInfoHorizontalImg;
    @BindView(R.id.daily_info_vertical_actor_img)
    CircleView dailyInfoVerticalActorImg;
    @BindView(R.id.daily_info_vertical_content)
    TextView dailyInfoVerticalContent;
    @BindView(R.id.daily_info_vertical_img)
    CustomRoundAngleImageView dailyInfoVerticalImg;
    @BindView(R.id.daily_info_select_horizontal_view)
    RelativeLayout dailyInfoSelectHorizontalView;
    @BindView(R.id.daily_info_vertical_img_parent)
    RelativeLayout dailyInfoVerticalImgParent;
    @BindView(R.id.account_daily_info_select_stat_voice_img)
    ImageView accountDailyInfoSelectStatVoiceImg;
    @BindView(R.id.daily_info_stat_voice_seek_bar)
    SeekBar dailyInfoStatVoiceSeekBar;
    @BindView(R.id.daily_info_stat_voice_parent)
    LinearLayout dailyInfoStatVoiceParent;
    @BindView(R.id.daily_info_select_vertical_view)
    RelativeLayout dailyInfoSelectVerticalView;
    @BindView(R.id.daily_info_select_one_title)
    TextView dailyInfoSelectOneTitle;
    @BindView(R.id.daily_info_select_img_one)
    CustomRoundAngleImageView dailyInfoSelectImgOne;
    /**
     * The Zhezhao views are the tap targets for selection; every click path sets a slot's flag and
     * its view's alpha together, with alpha 1 for flag 1 and alpha 0 for flag 0.
     */
    @BindView(R.id.daily_info_select_img_one_zhezhao)
    CustomRoundAngleImageView dailyInfoSelectImgOneZhezhao;
    @BindView(R.id.daily_info_select_img_one_parent)
    RelativeLayout dailyInfoSelectImgOneParent;
    @BindView(R.id.daily_info_select_two_title)
    TextView dailyInfoSelectTwoTitle;
    @BindView(R.id.daily_info_select_img_two)
    CustomRoundAngleImageView dailyInfoSelectImgTwo;
    @BindView(R.id.daily_info_select_img_two_zhezhao)
    CustomRoundAngleImageView dailyInfoSelectImgTwoZhezhao;
    @BindView(R.id.daily_info_select_img_two_parent)
    LinearLayout dailyInfoSelectImgTwoParent;
    @BindView(R.id.daily_info_select_three_title)
    TextView dailyInfoSelectThreeTitle;
    @BindView(R.id.daily_info_select_three_one)
    CustomRoundAngleImageView dailyInfoSelectThreeOne;
    @BindView(R.id.daily_info_select_img_three_zhezhao)
    CustomRoundAngleImageView dailyInfoSelectImgThreeZhezhao;
    @BindView(R.id.daily_info_select_img_three_parent)
    LinearLayout dailyInfoSelectImgThreeParent;
    @BindView(R.id.daily_info_select_four_title)
    TextView dailyInfoSelectFourTitle;
    @BindView(R.id.daily_info_select_five_title)
    TextView dailyInfoSelectFiveTitle;
    @BindView(R.id.daily_info_select_img_four)
    CustomRoundAngleImageView dailyInfoSelectImgFour;
    @BindView(R.id.daily_info_select_img_four_zhezhao)
    CustomRoundAngleImageView dailyInfoSelectImgFourZhezhao;
    @BindView(R.id.daily_info_select_img_five)
    CustomRoundAngleImageView dailyInfoSelectImgFive;
    @BindView(R.id.daily_info_select_img_five_zhezhao)
    CustomRoundAngleImageView dailyInfoSelectImgFiveZhezhao;
    @BindView(R.id.daily_info_select_qr_btn)
    Button dailyInfoSelectQrBtn;

    /**
     * Read from the "questID" intent extra and 0 when that extra is absent; it is concatenated
     * into the query variables, sent as questId in the submit mutation and passed to the stat
     * screen after a successful submit.
     */
    private int questID;
    /**
     * Null until the detail query succeeds; initNetView, the slot click cases (for choiceType) and
     * isChoice (for buttonStyle) all read it.
     */
    private HandAccountDailyQuestDetailsModel handAccountDailyQuestDetailsModel;
    /**
     * Set from the last media entry of type 3 in initNetView; it stays null when there is none,
     * and playUrl then shows its failure toast.
     */
    private String mp3Url;
    /**
     * The list size (2, 3 or 4) decides which image slots initNetView shows and how submitData
     * maps slot flags back to list indexes.
     */
    private ArrayList<HandAccountDailyQuestDetailGroupModel> questDetailGroupModels;
    private ArrayList<HandAccountDailyMediaTypeModel> dailyMediaTypeModels;
    /**
     * submitData uses only element 0 of this list, for every selected detail.
     */
    private ArrayList<HandAccountDailyQuestParticipantsModel> questParticipantsModels;

    private MediaPlayer player;
    /**
     * Each flag is 0 or 1 for slots one to five; isChoice and submitData add them up, so a sum of
     * 0 means nothing is picked, and slots two and four picked give 0+1+0+1+0 = 2.
     */
    private int flagZhezhaoOne = 0;
    private int flagZhezhaoTwo = 0;
    private int flagZhezhaoThree = 0;
    private int flagZhezhaoFour = 0;
    private int flagZhezhaoFive = 0;

    // 用0,1,2,3来表示播放的状态（3：准备中）
    private int isPlay = 0;
    /**
     * Created without a Looper argument, so it posts to the thread that builds the activity, which
     * is the thread where the progress callback updates the seek bar.
     */
    private Handler mHandler = new Handler();
    /**
     * Milliseconds between seek bar updates while playing; 1000 / 17 gives about 59 updates per
     * second.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 17;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("HandDailyInfoSelect").init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_daily_info_select_submit;
    }

    @Override
    protected void initData() {
        super.initData();
        questID = getIntent().getIntExtra("questID", 0);
        // The query starts before the player is created; initNetView only records mp3Url, and the
        // player is used only after a later tap on the voice icon.
        initNet();

        // The player is created once and reused: playUrl resets it before each new source, and
        // onDestroy releases it.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // The seek bar's progress is written only by mProgressCallback and onCompletion; these two
        // calls keep it from being set up as a clickable, focusable control.
        dailyInfoStatVoiceSeekBar.setClickable(false);
        dailyInfoStatVoiceSeekBar.setFocusable(false);
    }

    void initNet() {
        // The request body is a map whose "query" holds the GraphQL text and whose "variables"
        // holds a JSON string built by concatenation; for questID 42 that string is {"questID":42}
        // split over three lines.
        Map<String, Object> map = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("query getQuestDetailVoById($questID: Long!) {\n" +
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
        map.put("query", stringBuilder.toString());
        stringBuilder = new StringBuilder();
        stringBuilder.append("{\n" +
                "  \"questID\":" + questID + "\n" +
                "}");
        map.put("variables", stringBuilder.toString());
        // onSuccess compares this tag to route the result to initNetView.
        executeTask(mService.getQuestDetailVoById(map), "getQuestDetailVoById");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // A code of "1" counts as success; any other code only shows the server message and leaves
        // the screen unchanged.
        if (result.getCode().equals("1")) {
            if ("getQuestDetailVoById".equals(tag)) {
                // The payload is cast to HandAccountDailyQuestDetailNetModel, so this tag has to
                // be paired with that data type.
                handAccountDailyQuestDetailsModel = ((HandAccountDailyQuestDetailNetModel) result.getData()).getGetQuestDetailVoById();
                initNetView();
            } else if ("choiceQuestComplete".equals(tag)) {
                ToastUtils.showToast("提交成功");
                JumpUtil.startAccountDailySelectStatInfoActivity(mContext, questID);
                LoginEventModel loginEventModel = new LoginEventModel();
                loginEventModel.setMessageEvent("close_login");
                EventBus.getDefault().post(loginEventModel);
                finish();
            }
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    void initNetView() {
        // These casts hold only when the model returns ArrayList instances; any other List type
        // throws ClassCastException here.
        questDetailGroupModels = (ArrayList<HandAccountDailyQuestDetailGroupModel>) handAccountDailyQuestDetailsModel.getGetQuestDetails();
        dailyMediaTypeModels = (ArrayList<HandAccountDailyMediaTypeModel>) handAccountDailyQuestDetailsModel.getGetMediaByQuestId();
        questParticipantsModels = (ArrayList<HandAccountDailyQuestParticipantsModel>) handAccountDailyQuestDetailsModel.getGetQuestParticipants();

        // Both dates get a fixed " 8AM" suffix after whatever TimeFormatUtil.strToDateLong
        // returns.
        dailyInfoStartTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getStartTime()) + " 8AM");
        dailyInfoEndTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getEndTime()) + " 8AM");
        // The bar's maximum is the value TimeFormatUtil.getDays gives for end and start, and its
        // progress is getNowDays from start, both cast to int; for example, 7 and 3 fill the bar
        // three sevenths of the way.
        dailyInfoProgress.setMax((int) TimeFormatUtil.getDays(handAccountDailyQuestDetailsModel.getEndTime(), handAccountDailyQuestDetailsModel.getStartTime()));
        dailyInfoProgress.setProgress((int) TimeFormatUtil.getNowDays(handAccountDailyQuestDetailsModel.getStartTime()));
        // Layout 2 shows the vertical block and layout 1 the horizontal one, each with the
        // description in MainApplication.fangzhengttf and the profile photo in its round view; any
        // other value makes neither visible here.
        if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {
            dailyInfoSelectVerticalView.setVisibility(View.VISIBLE);
            dailyInfoVerticalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoVerticalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoVerticalActorImg);
        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
            dailyInfoSelectHorizontalView.setVisibility(View.VISIBLE);
            dailyInfoHorizontalContent.setText(handAccountDailyQuestDetailsModel.getDescriptions());
            dailyInfoHorizontalContent.setTypeface(MainApplication.fangzhengttf);
            Glide.with(mContext).load(handAccountDailyQuestDetailsModel.getProfilePhoto()).into(dailyInfoHorizontalActorImg);
        }

        // The submit button starts disabled with the gray image; only isChoice enables it, once at
        // least one slot flag is 1.
        dailyInfoSelectQrBtn.setClickable(false);
        dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_gray_sahua);

        // Skin values 1 to 4 pick the large background image; any other value falls back to the
        // same image as 1.
        switch (handAccountDailyQuestDetailsModel.getUpperSkin()) {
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

        // Slots are filled by list size: 2 items use slots two and three, 3 items use slots one,
        // two and three, and 4 items use slots two through five. Any other size shows no slot.
        // submitData relies on this same mapping to turn a slot back into a list index.
        if (questDetailGroupModels.size() == 2) {
            dailyInfoSelectImgTwoParent.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(questDetailGroupModels.get(0).getMedia()).into(dailyInfoSelectImgTwo);
            Glide.with(mContext).load(questDetailGroupModels.get(1).getMedia()).into(dailyInfoSelectThreeOne);

            // "\r\n" pairs are removed from each detail name before it is shown; a lone "\n" is
            // left as it is.
            dailyInfoSelectTwoTitle.setText(questDetailGroupModels.get(0).getDetailName().replace("\r\n", ""));
            dailyInfoSelectThreeTitle.setText(questDetailGroupModels.get(1).getDetailName().replace("\r\n", ""));
        } else if (questDetailGroupModels.size() == 3) {
            dailyInfoSelectImgOneParent.setVisibility(View.VISIBLE);
            dailyInfoSelectImgTwoParent.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(questDetailGroupModels.get(0).getMedia()).into(dailyInfoSelectImgOne);
            Glide.with(mContext).load(questDetailGroupModels.get(1).getMedia()).into(dailyInfoSelectImgTwo);
            Glide.with(mContext).load(questDetailGroupModels.get(2).getMedia()).into(dailyInfoSelectThreeOne);

            dailyInfoSelectOneTitle.setText(questDetailGroupModels.get(0).getDetailName().replace("\r\n", ""));
            dailyInfoSelectTwoTitle.setText(questDetailGroupModels.get(1).getDetailName().replace("\r\n", ""));
            dailyInfoSelectThreeTitle.setText(questDetailGroupModels.get(2).getDetailName().replace("\r\n", ""));
        } else if (questDetailGroupModels.size() == 4) {
            dailyInfoSelectImgTwoParent.setVisibility(View.VISIBLE);
            dailyInfoSelectImgThreeParent.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(questDetailGroupModels.get(0).getMedia()).into(dailyInfoSelectImgTwo);
            Glide.with(mContext).load(questDetailGroupModels.get(1).getMedia()).into(dailyInfoSelectThreeOne);
            Glide.with(mContext).load(questDetailGroupModels.get(2).getMedia()).into(dailyInfoSelectImgFour);
            Glide.with(mContext).load(questDetailGroupModels.get(3).getMedia()).into(dailyInfoSelectImgFive);

            dailyInfoSelectTwoTitle.setText(questDetailGroupModels.get(0).getDetailName().replace("\r\n", ""));
            dailyInfoSelectThreeTitle.setText(questDetailGroupModels.get(1).getDetailName().replace("\r\n", ""));
            dailyInfoSelectFourTitle.setText(questDetailGroupModels.get(2).getDetailName().replace("\r\n", ""));
            dailyInfoSelectFiveTitle.setText(questDetailGroupModels.get(3).getDetailName().replace("\r\n", ""));
        }

        // With no media list the picture container is hidden; the audio row is not touched on this
        // path.
        if (dailyMediaTypeModels == null || dailyMediaTypeModels.size() == 0) {
            dailyInfoVerticalImgParent.setVisibility(View.GONE);
        } else {
            // Type 1 sets the picture and type 3 sets the audio, and other types are skipped. When
            // several entries share a type the later one wins, because each overwrites mp3Url or
            // reloads the same image view.
            for (int i = 0; i < dailyMediaTypeModels.size(); i++) {
                switch (dailyMediaTypeModels.get(i).getMediaType()) {
                    case 1:
                        dailyInfoVerticalImgParent.setVisibility(View.VISIBLE);
                        // In layout 1 the image goes into dailyInfoHorizontalImg and in layout 2
                        // into dailyInfoVerticalImg; in both cases dailyInfoVerticalImgParent has
                        // just been made visible, and any other layout hides it again.
                        if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoHorizontalImg);
                        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoVerticalImg);
                        } else {
                            dailyInfoVerticalImgParent.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        dailyInfoStatVoiceParent.setVisibility(View.VISIBLE);
                        mp3Url = dailyMediaTypeModels.get(i).getMedia();
                        break;
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * ButterKnife binds each listed id to this handler. In the five slot cases, choiceType 1
     * clears every slot and then selects the tapped one, so tapping it again keeps it selected.
     * Any other choiceType toggles only the tapped slot, which allows several picks. Each slot
     * case ends with isChoice so that the button follows the new flags.
     */
    @OnClick({R.id.daily_info_back, R.id.daily_info_share, R.id.daily_info_select_img_one_zhezhao,
            R.id.daily_info_select_img_two_zhezhao, R.id.daily_info_select_img_three_zhezhao,
            R.id.daily_info_select_img_four_zhezhao, R.id.daily_info_select_img_five_zhezhao,
            R.id.daily_info_select_qr_btn, R.id.account_daily_info_select_stat_voice_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_info_back:
                finish();
                break;
            case R.id.daily_info_share:
                // Share only shows a toast.
                ToastUtils.showToast("分享～");
                break;
            case R.id.daily_info_select_img_one_zhezhao:
                if (handAccountDailyQuestDetailsModel.getChoiceType() == 1) {
                    cancelAllChoice();
                    flagZhezhaoOne = 1;
                    dailyInfoSelectImgOneZhezhao.setAlpha((float) 1.0);
                } else {
                    if (flagZhezhaoOne == 0) {
                        flagZhezhaoOne = 1;
                        dailyInfoSelectImgOneZhezhao.setAlpha((float) 1.0);
                    } else {
                        flagZhezhaoOne = 0;
                        dailyInfoSelectImgOneZhezhao.setAlpha((float) 0);
                    }
                }
                isChoice();
                break;
            case R.id.daily_info_select_img_two_zhezhao:
                if (handAccountDailyQuestDetailsModel.getChoiceType() == 1) {
                    cancelAllChoice();
                    flagZhezhaoTwo = 1;
                    dailyInfoSelectImgTwoZhezhao.setAlpha((float) 1.0);
                } else {
                    if (flagZhezhaoTwo == 0) {
                        flagZhezhaoTwo = 1;
                        dailyInfoSelectImgTwoZhezhao.setAlpha((float) 1.0);
                    } else {
                        flagZhezhaoTwo = 0;
                        dailyInfoSelectImgTwoZhezhao.setAlpha((float) 0);
                    }
                }
                isChoice();
                break;
            case R.id.daily_info_select_img_three_zhezhao:
                if (handAccountDailyQuestDetailsModel.getChoiceType() == 1) {
                    cancelAllChoice();
                    flagZhezhaoThree = 1;
                    dailyInfoSelectImgThreeZhezhao.setAlpha((float) 1.0);
                } else {
                    if (flagZhezhaoThree == 0) {
                        flagZhezhaoThree = 1;
                        dailyInfoSelectImgThreeZhezhao.setAlpha((float) 1.0);
                    } else {
                        flagZhezhaoThree = 0;
                        dailyInfoSelectImgThreeZhezhao.setAlpha((float) 0);
                    }
                }
                isChoice();
                break;
            case R.id.daily_info_select_img_four_zhezhao:
                if (handAccountDailyQuestDetailsModel.getChoiceType() == 1) {
                    cancelAllChoice();
                    flagZhezhaoFour = 1;
                    dailyInfoSelectImgFourZhezhao.setAlpha((float) 1.0);
                } else {
                    if (flagZhezhaoFour == 0) {
                        flagZhezhaoFour = 1;
                        dailyInfoSelectImgFourZhezhao.setAlpha((float) 1.0);
                    } else {
                        flagZhezhaoFour = 0;
                        dailyInfoSelectImgFourZhezhao.setAlpha((float) 0);
                    }
                }
                isChoice();
                break;
            case R.id.daily_info_select_img_five_zhezhao:
                if (handAccountDailyQuestDetailsModel.getChoiceType() == 1) {
                    cancelAllChoice();
                    flagZhezhaoFive = 1;
                    dailyInfoSelectImgFiveZhezhao.setAlpha((float) 1.0);
                } else {
                    if (flagZhezhaoFive == 0) {
                        flagZhezhaoFive = 1;
                        dailyInfoSelectImgFiveZhezhao.setAlpha((float) 1.0);
                    } else {
                        flagZhezhaoFive = 0;
                        dailyInfoSelectImgFiveZhezhao.setAlpha((float) 0);
                    }
                }
                isChoice();
                break;
            case R.id.daily_info_select_qr_btn:
                // The button is non-clickable while nothing is picked, and submitData checks the
                // flags again before it builds any request.
                submitData();
                break;
            case R.id.account_daily_info_select_stat_voice_img:
                // State 0 goes through playUrl, which resets and prepares the source again. States
                // 1 and 2 only pause or resume the prepared player, and stop or restart the
                // progress callback with it. State 3 (preparing) ignores taps.
                if (isPlay == 0) {
                    playUrl(mp3Url);
                } else if (isPlay == 1) {
                    player.pause();
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                    isPlay = 2;
                    mHandler.removeCallbacks(mProgressCallback);
                } else if (isPlay == 2) {
                    isPlay = 1;
                    player.start();
                    mHandler.post(mProgressCallback);
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
                }
                break;
        }
    }

    /**
     * Clears all five flags and hides all five selection views, including slots that the current
     * list size does not use.
     */
    void cancelAllChoice() {
        flagZhezhaoOne = 0;
        dailyInfoSelectImgOneZhezhao.setAlpha((float) 0);
        flagZhezhaoTwo = 0;
        dailyInfoSelectImgTwoZhezhao.setAlpha((float) 0);
        flagZhezhaoThree = 0;
        dailyInfoSelectImgThreeZhezhao.setAlpha((float) 0);
        flagZhezhaoFour = 0;
        dailyInfoSelectImgFourZhezhao.setAlpha((float) 0);
        flagZhezhaoFive = 0;
        dailyInfoSelectImgFiveZhezhao.setAlpha((float) 0);
    }

    /**
     * Sums the five flags. A sum of 0 puts the button back into its disabled gray state. Otherwise
     * the button becomes clickable and its image follows buttonStyle: style 3 gives
     * icon_blue_sahua, and an unknown style falls back to the same image as style 1.
     */
    void isChoice() {
        if ((flagZhezhaoOne + flagZhezhaoTwo + flagZhezhaoThree + flagZhezhaoFour + flagZhezhaoFive) == 0) {
            dailyInfoSelectQrBtn.setClickable(false);
            dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_gray_sahua);
        } else {
            dailyInfoSelectQrBtn.setClickable(true);
            switch (handAccountDailyQuestDetailsModel.getButtonStyle()) {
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
        }
    }

    void submitData() {
        if ((flagZhezhaoOne + flagZhezhaoTwo + flagZhezhaoThree + flagZhezhaoFour + flagZhezhaoFive) == 0) {
            ToastUtils.showToast("请选择一张图片再提交～");
        } else {
            // Builds one entry per selected slot in slot order, each pairing a quest detail id
            // with the first participant's id; an empty participant list makes get(0) throw
            // IndexOutOfBoundsException.
            List<HandAccountDailySelectParamsModel> paramsModels = new ArrayList<>();
            if (flagZhezhaoOne == 1) {
                HandAccountDailySelectParamsModel model = new HandAccountDailySelectParamsModel();
                model.setQuestDetailID(questDetailGroupModels.get(0).getId());
                model.setQuestParticipantID(questParticipantsModels.get(0).getQuestParticipantId());
                paramsModels.add(model);
            }
            // n is the list index for slot two: 0 for sizes 2 and 4, where slot one is unused, and
            // 1 for size 3, where slot one takes index 0. Slots three to five use n+1, n+2 and
            // n+3. For example, 3 items with slot three picked give index 2, and 4 items with slot
            // five picked give index 3.
            int n;
            if (questDetailGroupModels.size() == 2 || questDetailGroupModels.size() == 4) {
                n = 0;
            } else {
                n = 1;
            }
            if (flagZhezhaoTwo == 1) {
                HandAccountDailySelectParamsModel model = new HandAccountDailySelectParamsModel();
                model.setQuestDetailID(questDetailGroupModels.get(n).getId());
                model.setQuestParticipantID(questParticipantsModels.get(0).getQuestParticipantId());
                paramsModels.add(model);
            }
            if (flagZhezhaoThree == 1) {
                HandAccountDailySelectParamsModel model = new HandAccountDailySelectParamsModel();
                model.setQuestDetailID(questDetailGroupModels.get(n + 1).getId());
                model.setQuestParticipantID(questParticipantsModels.get(0).getQuestParticipantId());
                paramsModels.add(model);
            }
            if (flagZhezhaoFour == 1) {
                HandAccountDailySelectParamsModel model = new HandAccountDailySelectParamsModel();
                model.setQuestDetailID(questDetailGroupModels.get(n + 2).getId());
                model.setQuestParticipantID(questParticipantsModels.get(0).getQuestParticipantId());
                paramsModels.add(model);
            }
            if (flagZhezhaoFive == 1) {
                HandAccountDailySelectParamsModel model = new HandAccountDailySelectParamsModel();
                model.setQuestDetailID(questDetailGroupModels.get(n + 3).getId());
                model.setQuestParticipantID(questParticipantsModels.get(0).getQuestParticipantId());
                paramsModels.add(model);
            }
            // Unlike initNet, variables here is a nested map: {questCompleteVo:
            // {questDetailResults: [...], questId: questID}}.
            Map<String, Object> params = new HashMap<>();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("mutation choiceQuestComplete($questCompleteVo :QuestCompleteVoInput){\n" +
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
            params.put("query", stringBuilder.toString());
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> map1 = new HashMap<>();
            map1.put("questDetailResults", paramsModels);
            map1.put("questId", questID);
            map.put("questCompleteVo",map1);
            params.put("variables", map);
            // The "choiceQuestComplete" tag makes onSuccess show the success toast, open the stat
            // screen and finish this one.
            executeTask(mService.choiceQuestComplete(params), "choiceQuestComplete");
        }
    }

    /**
     * Starts url from the beginning: reset drops any earlier source, preparation runs
     * asynchronously and playback begins in onPrepared. A null url shows the failure toast and
     * leaves isPlay at 0.
     */
    public void playUrl(String url) {
        if(url == null) {
            ToastUtils.showToast("加载音频失败");
            return;
        }

        try {
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
            // State 3 (preparing) is set once preparation is requested; onPrepared sets 1.
            isPlay = 3;
            // prepareAsync returns at once, so the icon switches to voice_play before any audio is
            // heard.
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 这里一定要在数据准备完后再执行
                    isPlay = 1;
                    // mProgressCallback reposts itself only while player.isPlaying() is true, so
                    // it is posted only after start.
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

    // 播放器已释放时返回0
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Duration in milliseconds, or 0 when there is no player; mProgressCallback divides by this
     * value.
     */
    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The end of playback returns to state 0, so the next tap goes through playUrl and
        // prepares the source again instead of resuming; the seek bar goes back to 0 and the
        // progress loop stops.
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        player.reset();
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion, which resets the player, the play state and the seek bar.
        return false;
    }

    // 销毁时释放播放器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop and reset run only while audio is playing, but release runs whenever a player
        // exists; nulling the field makes getCurrentPosition and getDuration return 0 afterwards,
        // and removing the callback ends the progress loop.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
            player.release();
            player = null;
            mHandler.removeCallbacks(mProgressCallback);
        }
        // The "close_login" event is posted on every destroy, whether or not a submit happened.
        LoginEventModel loginEventModel = new LoginEventModel();
        loginEventModel.setMessageEvent("close_login");
        EventBus.getDefault().post(loginEventModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 当暂停被调用，应该把进度条停止在那个地方
        if (player != null && player.isPlaying()) {
            player.pause();
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
            isPlay = 2;
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    /**
     * Recomputes the seek bar position from the fraction played and reposts itself every
     * UPDATE_PROGRESS_INTERVAL ms while playing. With a bar max of 100, position 30000 ms of
     * 120000 ms gives 100 * 0.25 = 25. The loop ends on its own once playback stops or the value
     * falls outside 0 to max. A zero duration with a nonzero position gives an infinite fraction,
     * whose int cast is Integer.MAX_VALUE, and that fails the range check.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (player.isPlaying()) {
                int pos = (int) (dailyInfoStatVoiceSeekBar.getMax()
                        * ((float) getCurrentPosition() / (float) getDuration()));
                if (pos >= 0 && pos <= dailyInfoStatVoiceSeekBar.getMax()) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    dailyInfoStatVoiceSeekBar.setProgress(pos);
                    dailyInfoStatVoiceSeekBar.setSecondaryProgress(pos);
                } else {
                        dailyInfoStatVoiceSeekBar.setProgress(pos);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(pos);
                    }
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };
}
