/*
 * Plays a bundled video full screen, then types out short lines of talk one at a time and finally
 * shows a start button. A tap on that button or on the skip view opens the login screen and closes
 * this one. initData prepares the player and fills the talk queue. When the video ends,
 * showTalkDialog takes the next line and schedules a Timer, whose task posts to handler, which
 * calls showTalkDialog again on the handler's thread. The chain stops when the queue is empty, and
 * onDestroy releases the player and cancels any timer.
 */
package com.renvanix.hualu.activity.login;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.BarHide;
import com.umeng.socialize.UMShareAPI;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.TypeTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoginMainNewLaunchActivity extends BaseNoStatusBarActivity {

    SurfaceView mVodPlayer;
    TypeTextView loginDialog;
    RelativeLayout loginDialogParent;
    TextView loginTalkStartNew;
    RelativeLayout loginTalkParent;
    private UMShareAPI mShareAPI = null;

    private SurfaceHolder holder;
    private MediaPlayer    player;
    private List<String> talkList;

    /**
     * The what == 1 message from WhoTimerTask shows the next line of talk.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the handler's looper thread, not the Timer thread, so showTalkDialog can
            // touch views.
            showTalkDialog();
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)  //隐藏状态栏
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                .addTag("LoginMainNewLaunch")  //给以上设置的参数打标记
                .init();      //必须调用方可应用以上所配置的参数
    }

    @Override protected int setLayoutId() {
        return R.layout.activity_main_login_new_launch;
    }

    @Override protected void initData() {
        // Turns off the swipe-back gesture, so this screen cannot be swiped away while the intro
        // plays.
        getSwipeBackLayout().setEnableGesture(false);
        setupVideo();
        talkList = new ArrayList<>();
        // Lines are shown in insertion order, because nextEvent always takes index 0.
        talkList.add("哈喽，很高兴认识");
        talkList.add("我们来做个游戏吧，你想看到的都在这里");
        loginDialog.setTypeface(MainApplication.fangzhengttf);
    }

    private void setupVideo() {
        holder = mVodPlayer.getHolder();
        holder.addCallback(new SHCallBack());
        // Keeps the display awake while the surface is shown, since the video plays without touch
        // input.
        holder.setKeepScreenOn(true);

        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override public void onPrepared(MediaPlayer mp) {
                player.start();
                // With looping off, playback ends once and the completion listener starts the
                // talk.
                player.setLooping(false);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override public void onCompletion(MediaPlayer mp) {
                // Shows the talk area and the first line only after the video has finished.
                loginTalkParent.setVisibility(View.VISIBLE);
                showTalkDialog();
            }
        });
        try {
            // The descriptor can cover a larger file, so the start offset and length limit
            // playback to the guide resource; the descriptor is closed right after handing it to
            // the player.
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.guide);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Scales the video to fill the surface and crops what does not fit.
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showTalkDialog() {
        // With the two queued lines, the first call shows line one and schedules a 2000 ms task,
        // the second shows line two, and the third gets null and shows the start button. The delay
        // counts from when a line starts, whatever its length.
        String talk = nextEvent();
        // Runs before the null check, so on the last call a timer is created and then cancelled at
        // once in the branch below.
        setTimer(2000);
        if (talk == null) {
            loginTalkParent.setVisibility(View.VISIBLE);
            loginTalkStartNew.setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } else {
            loginDialog.start(talk);
        }
    }

    private String nextEvent() {
        String  resultTalk = null;
        int     size       = talkList.size();
        if (size == 0) {
            // An empty queue returns null, which ends the timer chain in showTalkDialog.
            return null;
        }
        resultTalk = talkList.get(0);
        talkList.remove(0);
        return resultTalk;
    }

    /**
     * Holds the only pending Timer; setTimer, showTalkDialog and onDestroy all cancel through this
     * field.
     */
    private Timer      timer;
    /**
     * Each call cancels the previous Timer, then creates a new Timer and stores it in the field.
     */
    private void setTimer(int duration) {
        if (timer != null) {
            // Cancelling first keeps at most one task pending, so two lines never fire close
            // together.
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new WhoTimerTask(), duration);
    }

    class WhoTimerTask extends TimerTask {
        @Override public void run() {
            // what is set to 1, but handleMessage does not check it, so any message sent to
            // handler advances the talk.
            Message message = new Message();
            message.what = 1;
            // run executes on the Timer's own thread, so it posts to handler instead of updating
            // views here.
            handler.sendMessage(message);
        }
    }




    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_talk_start_new:
            case R.id.skip_click:
                // Both the start button and the skip view take this path: open the login screen
                // with 1, no transition animation, then finish so Back does not return here.
                JumpUtil.startLoginActivity(this, 1);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // stop is only called while playing. release then frees the player, which cannot be used
        // afterwards.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        if (timer != null) {
            // Cancelling stops a pending task from posting to handler after the activity is
            // destroyed.
            timer.cancel();
            timer = null;
        }
    }

    // 对视频的处理
    private class SHCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // The player has no display until the surface exists, so the video is attached here.
            // It uses the stored holder, which is the same surface passed in.
            player.setDisplay(holder);
        }
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        }
    }
}
