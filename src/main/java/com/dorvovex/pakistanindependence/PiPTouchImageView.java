package com.dorvovex.pakistanindependence;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The photo under the frame. One finger drags the photo and two fingers zoom it inside the view,
 * through the image matrix, so the view's own translation stays as the editor sets it.
 */
public class PiPTouchImageView extends ImageView {

    private final Matrix photo = new Matrix();

    private final MultiTouchListener gestures = new MultiTouchListener() {
        @Override
        protected void move(View view, float dx, float dy, float scale, float degrees) {
            // start from where the layout's scale type placed the photo
            if (getScaleType() != ScaleType.MATRIX) {
                photo.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
            }
            photo.postTranslate(dx, dy);
            photo.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            setImageMatrix(photo);
        }
    };

    public PiPTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouch(this, event);
    }
}
