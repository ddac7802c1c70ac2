/*
 * Draws a white outline with a filled square in the bottom-right corner, and handles its own
 * touches. A press inside that square starts a resize that changes the layout width and height.
 * Any other press starts a move that changes the view's position through setX and setY. Each move
 * event measures the finger's travel in raw screen coordinates since the previous event, and
 * clamps the result so the frame stays within the parent.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The crop frame: dragging it moves it, dragging near its bottom right corner resizes it; it stays
 * inside its parent.
 */
public class CropView extends View {

    private final Paint paint = new Paint();
    /**
     * Side of the corner handle and smallest side of the frame, in pixels.
     */
    private final int handle;
    /**
     * These are the raw coordinates of the last event, replaced on every move so each delta covers
     * only one step.
     */
    private float lastX, lastY;
    /**
     * Decided at ACTION_DOWN and kept for the whole gesture.
     */
    private boolean resizing;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handle is 24 dp; at density 2 that is 48 px.
        handle = (int) (24 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(getWidth() - handle, getHeight() - handle, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // The hit test uses view-local coordinates. For example, with width 300 and handle
                // 48, the press needs x >= 252.
                resizing = event.getX() >= getWidth() - handle && event.getY() >= getHeight() - handle;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because moving the view would shift local coordinates
                // under the finger.
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (resizing) {
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    // The width is kept between handle and the room left to the parent's right
                    // edge. For example, with parent 1000, x 700, width 250 and dx 80, min(330,
                    // 300) gives 300.
                    lp.width = (int) Math.max(handle, Math.min(getWidth() + dx, parent.getWidth() - getX()));
                    lp.height = (int) Math.max(handle, Math.min(getHeight() + dy, parent.getHeight() - getY()));
                    setLayoutParams(lp);
                } else {
                    // Keeps x in the range 0 to the parent's width minus this view's width.
                    setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
                }
                return true;
            default:
                // Other actions, such as up and cancel, go to View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
