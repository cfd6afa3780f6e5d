package com.dorvovex.pakistanindependence;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger, and scales and turns it with two. Positions are taken
 * in the parent's coordinates, so the view's own movement does not feed back into the gesture.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float lastX, lastY, lastSpan, lastAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // a finger that is lifting no longer counts
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float[] points = new float[4];
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == lifted) {
                continue;
            }
            float[] point = {event.getX(i), event.getY(i)};
            view.getMatrix().mapPoints(point);
            x += point[0] + view.getLeft();
            y += point[1] + view.getTop();
            if (count < 2) {
                points[2 * count] = point[0];
                points[2 * count + 1] = point[1];
            }
            count++;
        }
        x /= count;
        y /= count;
        float dx = points[2] - points[0], dy = points[3] - points[1];
        float span = count > 1 ? (float) Math.hypot(dx, dy) : 0;
        float angle = count > 1 ? (float) Math.toDegrees(Math.atan2(dy, dx)) : 0;

        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean twoFingers = span > 0 && lastSpan > 0;
            move(view, x - lastX, y - lastY, twoFingers ? span / lastSpan : 1, twoFingers ? angle - lastAngle : 0);
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        return true;
    }

    /**
     * Applies one step of the gesture to the view.
     */
    protected void move(View view, float dx, float dy, float scale, float degrees) {
        view.setTranslationX(view.getTranslationX() + dx);
        view.setTranslationY(view.getTranslationY() + dy);
        view.setScaleX(view.getScaleX() * scale);
        view.setScaleY(view.getScaleY() * scale);
        view.setRotation(view.getRotation() + degrees);
    }
}
