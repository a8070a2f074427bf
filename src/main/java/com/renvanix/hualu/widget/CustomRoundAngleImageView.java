/*
 * onDraw rebuilds a rounded-rectangle clip over the view's current bounds on every draw, so size
 * changes are picked up. It clips the canvas, lets ImageView draw, then restores.
 */
package com.renvanix.hualu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with rounded corners (8dp).
 */
public class CustomRoundAngleImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 8dp in pixels, e.g. 16px at density 2.0.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // Restoring pairs with the save above, so the clip does not reach anything drawn later on
        // this canvas.
        super.onDraw(canvas);
        canvas.restore();
    }
}
