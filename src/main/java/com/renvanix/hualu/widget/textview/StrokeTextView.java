package com.renvanix.hualu.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * TextView whose text is drawn in textColor with an outline in strokeColor.
 */
public class StrokeTextView extends TextView {

    private final int strokeColor;
    private final float strokeWidth;

    public StrokeTextView(Context context, int strokeColor, int textColor) {
        super(context);
        this.strokeColor = strokeColor;
        this.strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        setTextColor(textColor);
        // Room for the outline, which reaches past the glyphs.
        int pad = (int) Math.ceil(strokeWidth);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is the text laid out once more with a thick stroke, under the normal text.
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(strokeColor);
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.onDraw(canvas);
    }
}
