// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), a tab indicator library
// that no Maven registry serves. A working widget: a rounded line at the bottom under the selected title, sliding
// and changing colour (colours picked by page, wrapping around) as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's indicator also has a wrap-content mode, x and y offsets and start and end
 * interpolators, which this stub lacks.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is exactly setLineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any value is stored here, whereas the library throws IllegalArgumentException for a mode it
     * does not support; in this stub every mode other than MODE_EXACTLY draws as MODE_MATCH_EDGE.
     */
    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float[] lineEdges(int index) {
        Rect r = mTitleBounds.get(index);
        float left = r.left;
        float right = r.right;
        if (mMode == MODE_EXACTLY) {
            left = r.exactCenterX() - mLineWidth / 2f;
            right = r.exactCenterX() + mLineWidth / 2f;
        }
        return new float[]{left, right};
    }

    private int colorOf(int index) {
        return mColors.get(((index % mColors.size()) + mColors.size()) % mColors.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty() || mPosition < 0 || mPosition >= mTitleBounds.size()) {
            return;
        }
        float[] from = lineEdges(mPosition);
        float[] to = mPosition + 1 < mTitleBounds.size() ? lineEdges(mPosition + 1) : from;
        // Both ends move linearly with the offset, whereas the library can move each end through
        // its own interpolator.
        float left = from[0] + (to[0] - from[0]) * mOffset;
        float right = from[1] + (to[1] - from[1]) * mOffset;
        if (!mColors.isEmpty()) {
            mPaint.setColor((Integer) mEvaluator.evaluate(mOffset, colorOf(mPosition), colorOf(mPosition + 1)));
        }
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
