/*
 * Loads the vote ranking of one daily match quest and shows it, along with an optional voice clip
 * player. initData reads questID from the intent, sends a GraphQL query through executeTask and
 * sets up a MediaPlayer. onSuccess routes the tagged response into initNetView, which fills the
 * header, picks the vertical or horizontal block, collects image and audio media, and binds the
 * per-option statistics to a RecyclerView. The voice button drives the isPlay state across
 * playUrl, pause and resume, onCompletion and onPause, while mProgressCallback polls the player to
 * move the seek bar. Tapping a row opens a dialog listing that option's voters.
 */
package com.renvanix.hualu.activity.account;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renvanix.hualu.adapter.AccountDailyMatchStatAdapter;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.account.DailyMatchDialogFragment;
import com.renvanix.hualu.model.account.HandAccountDailyMediaTypeModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestContentModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailGroupModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailNetModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestDetailsModel;
import com.renvanix.hualu.model.account.HandAccountDailyQuestParticipantsModel;
import com.renvanix.hualu.model.account.HandAccountDailyStatisticVote;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shows the vote statistics of a daily match quest.
 */
public class HandAccountDailyInfoMatchStatActivity extends BaseNoStatusBarActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, BaseRecyclerViewAdapter.OnItemClickListner {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.daily_info_back)
    ImageView dailyInfoBack;
    @BindView(R.id.daily_info_start_time)
    TextView dailyInfoStartTime;
    @BindView(R.id.daily_info_end_time)
    TextView dailyInfoEndTime;
    @BindView(R.id.daily_info_progress)
    ProgressBar dailyInfoProgress;
    @BindView(R.id.daily_info_vertical_content)
    TextView dailyInfoVerticalContent;
    @BindView(R.id.daily_info_vertical_img)
    CustomRoundAngleImageView dailyInfoVerticalImg;
    @BindView(R.id.daily_info_vertical_actor_img)
    CircleView dailyInfoVerticalActorImg;
    @BindView(R.id.daily_info_vertical_img_parent)
    RelativeLayout dailyInfoVerticalImgParent;
    @BindView(R.id.daily_info_select_vertical_view)
    RelativeLayout dailyInfoSelectVerticalView;
    @BindView(R.id.daily_info_select_qr_btn)
    Button dailyInfoSelectQrBtn;
    @BindView(R.id.daily_info_bigger_img)
    ImageView dailyInfoBiggerImg;
    @BindView(R.id.daily_info_horizontal_actor_img)
    CircleView dailyInfoHorizontalActorImg;
    @BindView(R.id.daily_info_horizontal_content)
    TextView dailyInfoHorizontalContent;
    @BindView(R.id.daily_info_horizontal_img)
    CustomRoundAngleImageView dailyInfoHorizontalImg;
    @BindView(R.id.daily_info_select_horizontal_view)
    RelativeLayout dailyInfoSelectHorizontalView;
    @BindView(R.id.account_daily_info_select_stat_voice_img)
    ImageView accountDailyInfoSelectStatVoiceImg;
    @BindView(R.id.daily_info_stat_voice_seek_bar)
    SeekBar dailyInfoStatVoiceSeekBar;
    @BindView(R.id.daily_info_stat_voice_parent)
    LinearLayout dailyInfoStatVoiceParent;
    @BindView(R.id.daily_info_share)
    ImageView dailyInfoShare;
    @BindView(R.id.daily_info_match_stat_rl)
    RecyclerView dailyInfoMatchStatRl;
    @BindView(R.id.account_day_rl)
    RelativeLayout accountDayRl;
    /**
     * Set only from a successful getQuestDetailVoById response; initNetView and getMaxNumber
     * depend on it, so the view setup runs only after onSuccess has stored it.
     */
    private HandAccountDailyQuestDetailsModel handAccountDailyQuestDetailsModel;

    /**
     * Read from the intent extra questID, defaulting to 0 when absent; it is sent in the query
     * variables and passed on to the submit screen.
     */
    private int questID;
    /**
     * Playback state for the voice button: 0 means not started or finished, 1 means playing, 2
     * means paused, 3 means preparing.
     */
    private int isPlay = 0;
    /**
     * Holds the URL of the last type 3 media entry in the response and stays null when there is
     * none, a case playUrl answers with a toast.
     */
    private String mp3Url;
    private ArrayList<HandAccountDailyMediaTypeModel> dailyMediaTypeModels;

    /**
     * Created once in initData and reused, then released and set to null in onDestroy;
     * getCurrentPosition and getDuration return 0 once it is null.
     */
    private MediaPlayer player;
    private Handler mHandler = new Handler();
    private static final long UPDATE_PROGRESS_INTERVAL = 17; //1000/60 17ms 60帧
    /**
     * Maps the playback position onto the seek bar and reposts itself every
     * UPDATE_PROGRESS_INTERVAL while the player plays. Example: max 100, position 30000 ms,
     * duration 120000 ms gives 100 * 0.25 = 25. It stops rescheduling as soon as the player is not
     * playing or the value falls outside 0..max, so every start or resume must post it again.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (player.isPlaying()) {
                int progress = (int) (dailyInfoStatVoiceSeekBar.getMax() * ((float) getCurrentPosition() / getDuration()));
                if (progress >= 0 && progress <= dailyInfoStatVoiceSeekBar.getMax()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dailyInfoStatVoiceSeekBar.setProgress(progress);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                    } else {
                        dailyInfoStatVoiceSeekBar.setProgress(progress);
                        dailyInfoStatVoiceSeekBar.setSecondaryProgress(progress);
                    }
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
            }
        }
    };
    private ArrayList<HandAccountDailyQuestParticipantsModel> questParticipantsModels;
    private ArrayList<HandAccountDailyQuestContentModel> contentModelArrayList;
    /**
     * Option groups taken from questDetailStatVos; the adapter, getMaxNumber and
     * onItemClickListner all index into this same list, so a row position equals a list index.
     */
    private ArrayList<HandAccountDailyQuestDetailGroupModel> questDetailGroupModels;
    private AccountDailyMatchStatAdapter accountDailyMatchStatAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_daily_info_match_stat;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses top_view as the status bar placeholder so the content is laid out below the status
        // bar.
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("HandDailyInfoCommentSubmit")
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        questID=getIntent().getIntExtra("questID",0);
        initNet();
        // playUrl resets this player for each new source, and the completion and error listeners
        // registered here feed back into the isPlay state.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        // The seek bar only mirrors playback through mProgressCallback; no seek listener is set,
        // so moving it does not change the player position.
        dailyInfoStatVoiceSeekBar.setClickable(false);
        dailyInfoStatVoiceSeekBar.setFocusable(false);
    }

    void initNet() {
        Map map = new HashMap();
        // Sent as the query field, with questId passed separately in the variables JSON; the
        // selected fields are the ones initNetView and the adapter read.
        String query = "query getMatchQuestVotesRank($questId: Long!) {\n" +
                "        getMatchQuestVotesRank(questId:$questId) {\n" +
                "            id\n" +
                "            descriptions\n" +
                "            consumeSeeds\n" +
                "            upperSkin\n" +
                "            buttonStyle\n" +
                "            startTime\n" +
                "            endTime\n" +
                "            status\n" +
                "            userId\n" +
                "            userNickName\n" +
                "            profilePhoto\n" +
                "            layouts\n" +
                "            getMediaByQuestId{\n" +
                "                media\n" +
                "                mediaType\n" +
                "                backgroundImg\n" +
                "            }\n" +
                "            questDetailStatVos{\n" +
                "                questDetailId\n" +
                "                votesNumber\n" +
                "                media\n" +
                "                mediaType\n" +
                "                questDetailName\n" +
                "                statisticVotes{\n" +
                "                    profilePhoto\n" +
                "                    userNickName\n" +
                "                    questParticipantId\n" +
                "                    votesNumber\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }";
        map.put("query", query);
        // Built by string concatenation; questID is an int, so it goes in as a bare number, for
        // example 42 gives {"questId":42}.
        String variables = "{\n" +
                "  \"questId\":" + questID + "\n" +
                "}";
        map.put("variables", variables);
        // This tag must match the one checked in onSuccess, otherwise the response is never turned
        // into views.
        executeTask(mService.getQuestDetailVoById(map), "getQuestDetailVoById");
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    public void onSuccess(String tag, HttpResult t) {
        super.onSuccess(tag, t);
        // Code "1" marks success; any other code only shows the server message and leaves the
        // screen unfilled.
        if (t.getCode().equals("1")) {
            if ("getQuestDetailVoById".equals(tag)) {
                HandAccountDailyQuestDetailNetModel handMatchQuestOfPageNetModel = (HandAccountDailyQuestDetailNetModel) t.getData();
                handAccountDailyQuestDetailsModel = handMatchQuestOfPageNetModel.getGetMatchQuestVotesRank();
                initNetView();
            }

        } else {
            ToastUtils.showToast(t.getMsg());
        }
    }

    void initNetView() {
        dailyMediaTypeModels = (ArrayList<HandAccountDailyMediaTypeModel>) handAccountDailyQuestDetailsModel.getGetMediaByQuestId();
        // Both dates get a fixed 8AM suffix after formatting, whatever the time part of the source
        // value.
        dailyInfoStartTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getStartTime()) + " 8AM");
        dailyInfoEndTime.setText(TimeFormatUtil.strToDateLong(handAccountDailyQuestDetailsModel.getEndTime()) + " 8AM");
        // The bar spans the quest length in days and is filled to the days elapsed since start,
        // both as computed by TimeFormatUtil and truncated to int; for example 10 total days and 3
        // elapsed gives a bar 30 percent full.
        dailyInfoProgress.setMax((int) TimeFormatUtil.getDays(handAccountDailyQuestDetailsModel.getEndTime(), handAccountDailyQuestDetailsModel.getStartTime()));
        dailyInfoProgress.setProgress((int) TimeFormatUtil.getNowDays(handAccountDailyQuestDetailsModel.getStartTime()));
        // Layout 2 reveals the vertical block and layout 1 the horizontal one; any other value
        // leaves both hidden.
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

        // Button styles 1 to 4 each pick their own background, and any other value falls back to
        // the same drawable as style 1.
        switch (handAccountDailyQuestDetailsModel.getButtonStyle()) {
            case 1:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_red_again);
                break;
            case 2:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_yellow_again);
                break;
            case 3:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_blue_again);
                break;
            case 4:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_green_again);
                break;
            default:
                dailyInfoSelectQrBtn.setBackgroundResource(R.drawable.icon_red_again);
                break;
        }

        // Same mapping for the header skin: values 1 to 4 each pick a background, and any other
        // value uses the style 1 one.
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
        // With no media the vertical image container is hidden. Otherwise type 1 entries load into
        // the image view of the current layout and type 3 entries reveal the voice bar and store
        // the audio URL; other types are skipped, and a later entry of a type replaces an earlier
        // one.
        if (dailyMediaTypeModels == null || dailyMediaTypeModels.size() == 0) {
            dailyInfoVerticalImgParent.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < dailyMediaTypeModels.size(); i++) {
                switch (dailyMediaTypeModels.get(i).getMediaType()) {
                    case 1:
                        dailyInfoVerticalImgParent.setVisibility(View.VISIBLE);
                        if (handAccountDailyQuestDetailsModel.getLayouts() == 1) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoHorizontalImg);
                        } else if (handAccountDailyQuestDetailsModel.getLayouts() == 2) {
                            Glide.with(mContext).load(dailyMediaTypeModels.get(i).getMedia()).into(dailyInfoVerticalImg);
                        }
                        break;
                    case 3:
                        dailyInfoStatVoiceParent.setVisibility(View.VISIBLE);
                        mp3Url=dailyMediaTypeModels.get(i).getMedia();
                        break;
                }
            }
        }
        questDetailGroupModels = (ArrayList<HandAccountDailyQuestDetailGroupModel>) handAccountDailyQuestDetailsModel.getQuestDetailStatVos();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dailyInfoMatchStatRl.setLayoutManager(linearLayoutManager);
        dailyInfoMatchStatRl.setFocusableInTouchMode(false);
        // Besides the groups, the adapter gets the highest first-entry vote count from
        // getMaxNumber, the total vote count and the last chosen detail id.
        accountDailyMatchStatAdapter = new AccountDailyMatchStatAdapter(mContext, questDetailGroupModels, R.layout.item_recyclerview_account_daily_match_stat,getMaxNumber(),handAccountDailyQuestDetailsModel.getVoteTotalNums(),handAccountDailyQuestDetailsModel.getLastChoiceDetailID());
        accountDailyMatchStatAdapter.setOnItemClickListner(this);
        dailyInfoMatchStatRl.setAdapter(accountDailyMatchStatAdapter);
    }

    /**
     * Returns the largest votesNumber found in the first statisticVotes entry of each group,
     * starting from 0. Example: first entries with 5, 12 and 7 votes give 12; an empty group list
     * gives 0. Entries after index 0 are not compared.
     */
    private int getMaxNumber() {
        int votesNumber=0;
        for (int i=0;i<questDetailGroupModels.size();i++){
            if(questDetailGroupModels.get(i).getStatisticVotes().get(0).getVotesNumber()>votesNumber){
                votesNumber=questDetailGroupModels.get(i).getStatisticVotes().get(0).getVotesNumber();
            }
        }
        return  votesNumber;
    }


    @OnClick({R.id.daily_info_back, R.id.account_daily_info_select_stat_voice_img, R.id.daily_info_select_qr_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daily_info_back:
                finish();
                break;
            case R.id.daily_info_select_qr_btn:
                // Opens the submit screen for the same quest and closes this one, so going back
                // from there does not return here.
                JumpUtil.startAccountDailyMatchSubmitActivity(mContext,questID);
                finish();
                break;
            case R.id.account_daily_info_select_stat_voice_img:
                // From state 0 the player must go through playUrl, because after stop() or a fresh
                // reset a MediaPlayer has to be prepared again before start(). From state 2 a
                // plain start() resumes from the paused position. State 3 (preparing) ignores taps.
                if (isPlay == 0) {
                    //play
                    playUrl(mp3Url);
                } else if (isPlay == 1) {
                    //pause
                    player.pause();
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
                    isPlay = 2;
                    // Removing the callback stops seek bar updates while paused; the resume branch
                    // posts it again because the runnable does not restart itself.
                    mHandler.removeCallbacks(mProgressCallback);
                } else if (isPlay == 2) {
                    isPlay = 1;
                    //play
                    player.start();
                    mHandler.post(mProgressCallback);
                    accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);

                }
                break;
        }
    }

    public void playUrl(String videoUrl) {
        // A null URL means no type 3 media was found; the state stays 0, so a later tap runs this
        // check again.
        if (videoUrl == null) {
            ToastUtils.showToast("加载音频失败");
            return;
        }

        try {
            // reset returns the player to the idle state that setDataSource requires, whether it
            // was last completed, errored or never used.
            player.reset();
            // Any failure while setting the source is only printed, and the state stays 0.
            player.setDataSource(videoUrl);    // 设置数据源
            // prepareAsync returns at once; isPlay becomes 3 so taps are ignored until onPrepared
            // moves it to 1, starts playback and posts the progress callback.
            player.prepareAsync();       // prepare自动播放
            isPlay = 3;
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_play);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    isPlay = 1;
                    // Starts the activity's player field; the callback parameter is the same
                    // player, since the listener is registered on it.
                    HandAccountDailyInfoMatchStatActivity.this.player.start();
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

    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    /**
     * Resets to state 0, so the next tap re-prepares the source through playUrl instead of calling
     * start() on a reset player.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        isPlay = 0;
        accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
        player.reset();
        // Clearing the bar and removing the callback leave the seek bar empty and still until the
        // next play posts the runnable again.
        dailyInfoStatVoiceSeekBar.setProgress(0);
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused; the state becomes 2, so the voice button later resumes
        // from the same position instead of preparing the source again.
        if (player != null && player.isPlaying()) {
            player.pause();
            accountDailyInfoSelectStatVoiceImg.setImageResource(R.drawable.voice_pause);
            isPlay = 2;
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != player) {
            // stop and reset run only while audio plays, but release always runs and the field is
            // nulled so the position and duration getters return 0 afterwards.
            if (player.isPlaying()) {
                player.stop();
                player.reset();
            }
            player.release();
            player = null;
            // Pending progress updates are dropped along with the player, so none is left queued
            // on the handler.
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    public void onItemClickListner(View view, int position) {
        // The row position indexes questDetailGroupModels directly; the dialog receives that
        // option's voter list and its name.
        ArrayList<HandAccountDailyStatisticVote> statisticVotes = (ArrayList<HandAccountDailyStatisticVote>) questDetailGroupModels.get(position).getStatisticVotes();
        DailyMatchDialogFragment dailyMatchDialogFragment = DailyMatchDialogFragment.newInstance(statisticVotes,questDetailGroupModels.get(position).getQuestDetailName());
        dailyMatchDialogFragment.show(getSupportFragmentManager(), "daily_match_dilog");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it calls the completion
        // listener; onCompletion then resets the state to 0 and the next tap prepares the source
        // again.
        return false;
    }


}
