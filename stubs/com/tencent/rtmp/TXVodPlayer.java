// Stand-in for the Tencent LiteAV SDK's VOD player (com.tencent.rtmp.TXVodPlayer). The served LiteAV AAR can't load
// on the JVM (VerifyError under Robolectric) and decodes through native code for devices only, so this player
// decodes and loads nothing (no network, no files): it keeps its own play state and clock and reports the events
// the app listens to, on the main thread. Rule for the length: with no decoder the real length is unknown, so
// every video is taken to be LENGTH_MS (60 s) long. startPlay reports PLAY_EVT_VOD_PLAY_PREPARED then
// PLAY_EVT_PLAY_BEGIN; while playing, PLAY_EVT_PLAY_PROGRESS comes once a second (Bundle ints
// "EVT_PLAY_PROGRESS_MS" and "EVT_PLAY_DURATION_MS"); at the end comes PLAY_EVT_PLAY_END, or, when looping, the
// clock goes back to 0 with a new PLAY_EVT_PLAY_BEGIN. The clock follows SystemClock.uptimeMillis.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    /** Length given to every video (ms). */
    public static final int LENGTH_MS = 60 * 1000;
    private static final int PROGRESS_INTERVAL_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private TXCloudVideoView mPlayerView;
    private TXVodPlayConfig mConfig;
    private int mRenderMode;
    private boolean mLoop;
    private boolean mHardwareDecode;
    private int mStartTimeMs;

    private String mUrl;        // null while stopped
    private boolean mPrepared;  // PREPARED has been reported for mUrl
    private boolean mAutoStart; // begin playing once prepared (a pause before that clears it)
    private boolean mBegun;     // PLAY_BEGIN has been reported for mUrl
    private boolean mPlaying;
    private int mPositionMs;    // play time at mResumedAt (while playing) or now (while paused)
    private long mResumedAt;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            int position = positionMs();
            Bundle progress = new Bundle();
            progress.putInt("EVT_PLAY_PROGRESS_MS", position);
            progress.putInt("EVT_PLAY_DURATION_MS", LENGTH_MS);
            report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
            if (position < LENGTH_MS) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            } else if (mLoop) {
                startClock(0);
                report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            } else {
                mPositionMs = LENGTH_MS;
                mPlaying = false;
                report(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mPlayerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        mConfig = config;
    }

    public void setRenderMode(int mode) {
        mRenderMode = mode;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void enableHardwareDecode(boolean enable) {
        mHardwareDecode = enable;
    }

    /** Where the next startPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        mStartTimeMs = (int) (seconds * 1000);
    }

    /**
     * Plays url from the start time; PREPARED and BEGIN are reported right after the caller's turn. A url that is no
     * address (scheme://... or a file path) can't be opened: the player stays stopped and reports nothing.
     */
    public void startPlay(String url) {
        mHandler.removeCallbacksAndMessages(null);
        if (url == null || !url.matches("[a-zA-Z][a-zA-Z0-9+.-]*://.+|/.+")) {
            stopPlay(true);
            return;
        }
        mUrl = url;
        mPrepared = false;
        mAutoStart = true;
        mBegun = false;
        mPlaying = false;
        mPositionMs = clamp(mStartTimeMs);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPrepared = true;
                report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
                if (mAutoStart) {
                    begin();
                }
            }
        });
    }

    /** Stops and forgets the video; no more events come. */
    public void stopPlay(boolean clearLastFrame) {
        mHandler.removeCallbacksAndMessages(null);
        mUrl = null;
        mPrepared = false;
        mPlaying = false;
        mPositionMs = 0;
    }

    /** Holds the play time; while preparing, the video will stay paused once prepared. */
    public void pause() {
        mAutoStart = false;
        if (mPlaying) {
            mPositionMs = positionMs();
            mPlaying = false;
            mHandler.removeCallbacks(mTick);
        }
    }

    /** Plays on from where pause left off; does nothing when stopped, playing or at the end. */
    public void resume() {
        if (mUrl == null) {
            return;
        }
        if (!mPrepared) {
            mAutoStart = true;
        } else if (!mBegun) {
            begin();
        } else if (!mPlaying && mPositionMs < LENGTH_MS) {
            startClock(mPositionMs);
        }
    }

    /** Moves the play time to the given second (kept within the video). */
    public void seek(int seconds) {
        if (mUrl == null) {
            return;
        }
        mPositionMs = clamp(seconds * 1000);
        if (mPlaying) {
            startClock(mPositionMs);
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Length in seconds; 0 while no video is set. */
    public float getDuration() {
        return mUrl == null ? 0 : LENGTH_MS / 1000f;
    }

    /** Play time in seconds. */
    public float getCurrentPlaybackTime() {
        return positionMs() / 1000f;
    }

    private void begin() {
        mBegun = true;
        startClock(mPositionMs);
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
    }

    private void startClock(int positionMs) {
        mHandler.removeCallbacks(mTick);
        mPositionMs = positionMs;
        mResumedAt = SystemClock.uptimeMillis();
        mPlaying = true;
        mHandler.postDelayed(mTick, PROGRESS_INTERVAL_MS);
    }

    private int positionMs() {
        if (!mPlaying) {
            return mPositionMs;
        }
        return clamp(mPositionMs + (int) (SystemClock.uptimeMillis() - mResumedAt));
    }

    private static int clamp(int ms) {
        return Math.max(0, Math.min(ms, LENGTH_MS));
    }

    private void report(int event, Bundle param) {
        if (mListener != null) {
            mListener.onPlayEvent(this, event, param);
        }
    }
}
