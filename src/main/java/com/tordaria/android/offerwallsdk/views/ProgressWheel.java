/*
 * Draws a 270-degree blue arc that turns while the spinning flag is set. spin and stopSpinning
 * flip the flag and request a redraw. Each onDraw while spinning draws the arc at the current
 * angle, advances it and asks for the next animation frame. The loop therefore ends on the first
 * draw after stopSpinning, and that draw leaves the view blank.
 */
package com.tordaria.android.offerwallsdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel that spins from spin() until stopSpinning().
 */
public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF bounds = new RectF();

    private boolean spinning;

    private float angle;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.parseColor("#1565C0"));
    }

    public void spin() {
        spinning = true;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (spinning) {
            float inset = paint.getStrokeWidth();
            // Inset by the full stroke width so the stroke, which is centred on the arc's path,
            // stays inside the view: a 100 by 100 view with stroke 8 gets bounds from 8 to 92.
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(bounds, angle, 270, false, paint);
            // Advances 10 degrees per frame and wraps around, so 350 becomes 0.
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
