// Stand-in for the Tencent player demo's TCDanmuView (com.tencent.liteav.demo.play.view), demo code that no Maven
// registry serves. A working widget: it holds the danmaku it is given and draws each one sliding from the right edge
// to the left over a few lanes, on its own clock (play time in ms) that runs while it is prepared, not paused and
// shown. startDanmaku takes the project's JSON array ([{"m": text, "danmaku": {"content": ...}}, ...]); those
// entries carry no time, so they are spread one every SPACING_MS from play time 0. addDanmaku adds one at a play
// time in seconds; one's own danmaku gets a border. seekToDanmuKuTime moves the clock (seconds).
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TCDanmuView extends View {

    private static final long SPACING_MS = 1500;
    private static final long SHOW_MS = 6000;
    private static final long FRAME_MS = 16;
    private static final int LANES = 4;

    private static class Item {
        final String text;
        final long timeMs;
        final boolean own;

        Item(String text, long timeMs, boolean own) {
            this.text = text;
            this.timeMs = timeMs;
            this.own = own;
        }
    }

    private final List<Item> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPrepared;
    private boolean mPaused;
    private boolean mShown = true;
    private long mClockMs;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            advance();
            invalidate();
            if (isRunning()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public TCDanmuView(Context context) {
        this(context, null);
    }

    public TCDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextSize(16 * sp);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setShadowLayer(2, 1, 1, 0xFF000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(sp);
        mBorderPaint.setColor(0xFFFFE227);
    }

    /** Loads the danmaku of the JSON array and starts the clock at 0. */
    public void startDanmaku(String json) {
        mItems.clear();
        if (json != null && !json.isEmpty()) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.optJSONObject(i);
                    if (entry == null) {
                        continue;
                    }
                    String text = entry.optString("m", null);
                    if (text == null && entry.optJSONObject("danmaku") != null) {
                        text = entry.optJSONObject("danmaku").optString("content", null);
                    }
                    if (text != null) {
                        mItems.add(new Item(text, i * SPACING_MS, false));
                    }
                }
            } catch (JSONException e) {
                // not an array: nothing to show
            }
        }
        mPrepared = true;
        mPaused = false;
        mClockMs = 0;
        restartClock();
    }

    /** Adds a danmaku at the given play time (seconds); own ones are drawn with a border. */
    public void addDanmaku(String text, boolean own, long timeSeconds) {
        mItems.add(new Item(text, timeSeconds * 1000, own));
        invalidate();
    }

    public void seekToDanmuKuTime(int seconds) {
        mClockMs = seconds * 1000L;
        mLastTick = SystemClock.uptimeMillis();
        invalidate();
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void pause() {
        advance();
        mPaused = true;
        removeCallbacks(mTick);
    }

    public void resume() {
        mPaused = false;
        restartClock();
    }

    public void show() {
        mShown = true;
        setVisibility(VISIBLE);
        restartClock();
    }

    public void hide() {
        advance();
        mShown = false;
        setVisibility(INVISIBLE);
        removeCallbacks(mTick);
    }

    public void release() {
        removeCallbacks(mTick);
        mItems.clear();
        mPrepared = false;
        mPaused = false;
        mClockMs = 0;
        invalidate();
    }

    private boolean isRunning() {
        return mPrepared && !mPaused && mShown;
    }

    private void restartClock() {
        mLastTick = SystemClock.uptimeMillis();
        removeCallbacks(mTick);
        if (isRunning()) {
            postDelayed(mTick, FRAME_MS);
        }
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (isRunning()) {
            mClockMs += now - mLastTick;
        }
        mLastTick = now;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mPrepared || !mShown || getWidth() == 0) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent + 8;
        int lanes = Math.max(1, Math.min(LANES, (int) (getHeight() / lineHeight)));
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            long age = mClockMs - item.timeMs;
            if (age < 0 || age > SHOW_MS) {
                continue;
            }
            float textWidth = mTextPaint.measureText(item.text);
            float x = getWidth() - (getWidth() + textWidth) * age / (float) SHOW_MS;
            float top = (i % lanes) * lineHeight + 4;
            float baseline = top - fm.ascent;
            canvas.drawText(item.text, x, baseline, mTextPaint);
            if (item.own) {
                canvas.drawRect(x - 4, top - 2, x + textWidth + 4, top + lineHeight - 6, mBorderPaint);
            }
        }
    }
}
