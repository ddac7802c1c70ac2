/*
 * Spinner drawable: a ValueAnimator running from 0 to 360 feeds startAngle, each update calls
 * invalidateSelf, and draw paints a 270 degree arc from that angle inside the bounds. Nothing
 * moves until start is called; stop cancels the animator and leaves the arc at its last angle.
 */
package com.yy.base.dialog;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 加载圈：运行时旋转一段圆弧
 */
public class CircularProgressDrawable extends Drawable implements Animatable {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rectF = new RectF();
    private float startAngle;
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 360);

    public CircularProgressDrawable(int color, float borderWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(borderWidth);
        // One full turn per second, repeated without end at constant speed, so the animator keeps
        // running until stop.
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            // invalidateSelf asks the drawable's callback, normally its host view, to redraw; with
            // no callback set nothing repaints.
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float half = paint.getStrokeWidth() / 2;
        // The half-stroke inset keeps the stroke within the bounds.
        rectF.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
        canvas.drawArc(rectF, startAngle, 270, false, paint);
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
        // TRANSLUCENT because most of the bounds stays undrawn around the arc.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
