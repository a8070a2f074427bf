/*
 * The clear drawable is built once. updateClearButton puts it in the right compound slot or
 * removes it, running after each text change, on each focus change and once at construction.
 * onTouchEvent then treats a tap as hitting the button only while that right slot is filled. Left,
 * top and bottom drawables are carried over unchanged.
 */
package com.renvanix.hualu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button at its right end, shown while it has focus and text; tapping the
 * button empties the field.
 */
public class EditTextClear extends AppCompatEditText {

    private final Drawable clearDrawable;

    public EditTextClear(Context context) {
        this(context, null);
    }

    public EditTextClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bounds must be set here because setCompoundDrawables draws each drawable with the
        // bounds it already has; 18dp is 36px at density 2.0.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable = new ClearDrawable();
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // The initial call sets the button for any text given in the XML before the user types.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        // Indices 0, 1 and 3 are left, top and bottom and are passed back as they are; only index
        // 2, the right slot, is replaced.
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area runs from where the right drawable area starts to the right padding edge,
        // e.g. width 300, total right padding 50, right padding 10 gives x from 250 to 290. Only
        // ACTION_UP is tested, so downs and moves still reach the EditText.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Emptying the text fires the TextWatcher, and the length of 0 then hides the button.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** A grey disc with a white cross. */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float r = b.width() / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(b.centerX(), b.centerY(), r, paint);
            paint.setColor(Color.WHITE);
            // Sizes scale with the bounds: for 36px bounds, r is 18, the stroke is 4.5 and each
            // arm reaches 7.2px from the centre.
            paint.setStrokeWidth(r / 4);
            float d = r / 2.5f;
            canvas.drawLine(b.centerX() - d, b.centerY() - d, b.centerX() + d, b.centerY() + d, paint);
            canvas.drawLine(b.centerX() - d, b.centerY() + d, b.centerX() + d, b.centerY() - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners outside the disc stay transparent, hence translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
