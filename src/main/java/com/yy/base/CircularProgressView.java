/*
 * Draws a light gray ring and, over it, a round-capped arc in the app colour whose length follows
 * progress; setProgress stores the value and invalidate makes onDraw repaint with it.
 */
package com.yy.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度：setProgress(0~100)
 */
public class CircularProgressView extends View {
    private Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rectF = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4dp stroke converted to pixels; for example, density 2 gives 8px.
        float width = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.appColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        // Insets by half the stroke so the line stays inside the padded area; with an 8px stroke
        // the oval sits 4px in from the padding.
        rectF.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(rectF, backPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 360 * 25 / 100 =
        // 90 degrees, a quarter ring.
        canvas.drawArc(rectF, -90, 360f * progress / 100, false, progressPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
