// Stand-in for the Tencent player demo's SuperPlayerView (com.tencent.liteav.demo.play.SuperPlayerView), demo code
// that no Maven registry serves. A working widget, except for the picture: the served LiteAV classes can't be used
// on the JVM (under Robolectric, new TXVodPlayer(ctx) and new TXCloudVideoView(ctx) fail with a VerifyError, and
// TXVodPlayer.startPlay needs native code), so this view does NOT touch TXVodPlayer or TXCloudVideoView. It keeps
// its own play state and play time instead: playWithMode starts a clock (the video's length is unknown, so playback
// never reaches its end by itself), onPause / onResume / setPlaySeek / resetPlayer act on that clock, and the
// surface where the picture would be stays black under the cover image. Around it: a title bar (back, title,
// danmaku input, share) and a control bar (play/pause, time, next, fullscreen) that report to PlayerViewCallback,
// and a TCDanmuView for the danmaku. Play states: 1 playing, 2 paused, 4 stopped. Play modes: 1 window,
// 2 fullscreen, 3 floating window (never entered here).
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.view.TCDanmuView;

public class SuperPlayerView extends RelativeLayout {

    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 4;

    public interface PlayerViewCallback {
        /** Entering fullscreen. */
        void hideViews();

        /** Leaving fullscreen. */
        void showViews();

        /** Back pressed in window mode; the argument is the play mode. */
        void onQuit(int playMode);

        default void share() {
        }

        default void isToLogin() {
        }

        default void openCommentEdit() {
        }

        /** Playback has begun. */
        default void video_start() {
        }

        /** Playback reached the end. */
        default void video_end() {
        }

        /** The "next" button was pressed. */
        default void video_next() {
        }
    }

    private static final long UI_TICK_MS = 500;

    private final ImageView mCover;
    private final TCDanmuView mDanmuView;
    private final TextView mTitle;
    private final TextView mPlayButton;
    private final TextView mTime;
    private final View mTopBar;
    private final View mDanmuButton;
    private final TextView mShareButton;
    private PlayerViewCallback mCallback;
    private SuperPlayerModel mModel;

    private int mPlayMode = PLAYMODE_WINDOW;
    private int mPlayState = PLAYSTATE_END;
    /** Play time reached before the current run of the clock, in ms. */
    private long mPlayedMs;
    /** Uptime at which the clock last started running (valid while playing). */
    private long mRunningSince;

    private final Runnable mUiTick = new Runnable() {
        @Override
        public void run() {
            updateTime();
            if (mPlayState == PLAYSTATE_PLAYING) {
                postDelayed(this, UI_TICK_MS);
            }
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);

        FrameLayout surface = new FrameLayout(context);
        surface.setBackgroundColor(Color.BLACK);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        surface.addView(mCover, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDanmuView = new TCDanmuView(context);
        mDanmuView.setVisibility(GONE);
        addView(mDanmuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        TextView back = button("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        top.addView(back);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine();
        mTitle.setPadding(pad, 0, pad, 0);
        top.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView danmu = button("弹幕");
        danmu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.openCommentEdit();
                }
            }
        });
        mDanmuButton = danmu;
        top.addView(danmu);
        mShareButton = button("分享");
        mShareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.share();
                }
            }
        });
        top.addView(mShareButton);
        mTopBar = top;
        LayoutParams topLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topLp.addRule(ALIGN_PARENT_TOP);
        addView(top, topLp);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad, pad, pad);
        mPlayButton = button("播放");
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayState == PLAYSTATE_PLAYING) {
                    onPause();
                } else if (mPlayState == PLAYSTATE_PAUSE) {
                    onResume();
                } else if (mModel != null) {
                    playWithMode(mModel);
                }
            }
        });
        bottom.addView(mPlayButton);
        mTime = new TextView(context);
        mTime.setTextColor(Color.WHITE);
        mTime.setPadding(pad, 0, pad, 0);
        bottom.addView(mTime, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView next = button("下一集");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.video_next();
                }
            }
        });
        bottom.addView(next);
        TextView full = button("全屏");
        full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPlayMode(mPlayMode == PLAYMODE_FULLSCREEN ? PLAYMODE_WINDOW : PLAYMODE_FULLSCREEN);
            }
        });
        bottom.addView(full);
        LayoutParams bottomLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, bottomLp);

        showModeViews();
        updateTime();
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public void setPlayerViewCallback(PlayerViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Starts playing the model's video from the start; the callback's video_start follows. A videoURL that is no
     * address (scheme://... or a file path) can't be opened: playback stays stopped.
     */
    public void playWithMode(SuperPlayerModel model) {
        mModel = model;
        mTitle.setText(model.title);
        if (model.placeholderImage != null && !model.placeholderImage.isEmpty()) {
            Glide.with(getContext()).load(model.placeholderImage).into(mCover);
        }
        stopClock();
        mPlayedMs = 0;
        if (model.videoURL == null || !model.videoURL.matches("[a-zA-Z][a-zA-Z0-9+.-]*://.+|/.+")) {
            mPlayState = PLAYSTATE_END;
            updateTime();
            return;
        }
        startClock();
        post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null && mPlayState == PLAYSTATE_PLAYING) {
                    mCallback.video_start();
                }
            }
        });
    }

    public void onResume() {
        if (mPlayState == PLAYSTATE_PAUSE) {
            startClock();
            if (mDanmuView.isPrepared() && mDanmuView.isPaused()) {
                mDanmuView.resume();
            }
        }
    }

    public void onPause() {
        if (mPlayState == PLAYSTATE_PLAYING) {
            stopClock();
            mPlayState = PLAYSTATE_PAUSE;
            if (mDanmuView.isPrepared()) {
                mDanmuView.pause();
            }
            updateTime();
        }
    }

    /** Stops playback; the play time goes back to 0. */
    public void resetPlayer() {
        stopClock();
        mPlayedMs = 0;
        mPlayState = PLAYSTATE_END;
        if (mDanmuView.isPrepared()) {
            mDanmuView.pause();
        }
        updateTime();
    }

    public void release() {
        stopClock();
        mPlayState = PLAYSTATE_END;
        mDanmuView.release();
    }

    public void requestPlayMode(int playMode) {
        if (playMode == mPlayMode) {
            return;
        }
        int old = mPlayMode;
        mPlayMode = playMode;
        Activity activity = findActivity(getContext());
        if (playMode == PLAYMODE_FULLSCREEN) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            if (mCallback != null) {
                mCallback.hideViews();
            }
        } else if (playMode == PLAYMODE_WINDOW && old == PLAYMODE_FULLSCREEN) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (mCallback != null) {
                mCallback.showViews();
            }
        }
        showModeViews();
    }

    /** Moves the play time to the given second. */
    public void setPlaySeek(int seconds) {
        boolean playing = mPlayState == PLAYSTATE_PLAYING;
        stopClock();
        mPlayedMs = Math.max(0, seconds) * 1000L;
        if (playing) {
            startClock();
        }
        mDanmuView.seekToDanmuKuTime(Math.max(0, seconds));
        updateTime();
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public int getPlayState() {
        return mPlayState;
    }

    /** Play time in seconds. */
    public float getCurrentTime() {
        long ms = mPlayedMs;
        if (mPlayState == PLAYSTATE_PLAYING) {
            ms += SystemClock.uptimeMillis() - mRunningSince;
        }
        return ms / 1000f;
    }

    /** Loads the danmaku (the project's JSON array) into the danmaku view. */
    public void addDanmu(String json) {
        mDanmuView.startDanmaku(json);
        mDanmuView.seekToDanmuKuTime((int) getCurrentTime());
        if (mPlayState != PLAYSTATE_PLAYING) {
            mDanmuView.pause();
        }
    }

    /** Adds one's own danmaku at the given play time (seconds). */
    public void addOwnDanmu(String text, long timeSeconds) {
        mDanmuView.addDanmaku(text, true, timeSeconds);
    }

    public void openDanmukuView() {
        mDanmuView.setVisibility(VISIBLE);
        mDanmuView.show();
    }

    public void closeDanmukuView() {
        mDanmuView.hide();
        mDanmuView.setVisibility(GONE);
    }

    /** true: the share button is the large one (with text), false: the small one. */
    public void setLargeShareImg(boolean large) {
        mShareButton.setTextSize(large ? 16 : 12);
    }

    private void onBack() {
        if (mPlayMode == PLAYMODE_FULLSCREEN) {
            requestPlayMode(PLAYMODE_WINDOW);
        } else if (mCallback != null) {
            mCallback.onQuit(mPlayMode);
        }
    }

    private void showModeViews() {
        boolean full = mPlayMode == PLAYMODE_FULLSCREEN;
        mDanmuButton.setVisibility(full ? VISIBLE : GONE);
        mShareButton.setVisibility(full ? VISIBLE : GONE);
        mTopBar.setVisibility(VISIBLE);
    }

    private void startClock() {
        mRunningSince = SystemClock.uptimeMillis();
        mPlayState = PLAYSTATE_PLAYING;
        mPlayButton.setText("暂停");
        removeCallbacks(mUiTick);
        post(mUiTick);
    }

    private void stopClock() {
        if (mPlayState == PLAYSTATE_PLAYING) {
            mPlayedMs += SystemClock.uptimeMillis() - mRunningSince;
        }
        removeCallbacks(mUiTick);
        mPlayButton.setText("播放");
    }

    private void updateTime() {
        mTime.setText(TCTimeUtils.formattedTime((long) getCurrentTime()));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mUiTick);
        super.onDetachedFromWindow();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
