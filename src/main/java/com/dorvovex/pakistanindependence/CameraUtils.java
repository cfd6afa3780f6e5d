package com.dorvovex.pakistanindependence;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.widget.ImageView;

import java.io.IOException;
import java.util.UUID;

/**
 * State shared by Main Activity and the PIP Editor, and the picture helpers of the editor.
 */
public class CameraUtils {

    /**
     * 1 when the user chose Capture Image on Main Activity, 2 for Choose Image.
     */
    public static int int_image_type;
    /**
     * Zero-based index of the frame chosen in the PIP Editor.
     */
    public static int int_pip_num;

    /**
     * Draws bg scaled to width x height, keeps it only where the mask is opaque, draws the frame
     * over it and shows the result in imageView. The photo below shows through the mask's window.
     */
    public static void makeMaskImage(Context context, ImageView imageView, Bitmap bg, int maskId, int frameId, int width, int height) {

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect size = new Rect(0, 0, width, height);
        canvas.drawBitmap(bg, null, size, null);

        // DST_IN keeps the background only where the mask is opaque
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), maskId), null, size, paint);

        canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), frameId), null, size, null);
        imageView.setImageBitmap(result);
    }

    /**
     * Turns or mirrors the bitmap as the EXIF orientation of the photo file at path says.
     */
    public static Bitmap modifyOrientation(Bitmap bitmap, String path) throws IOException {

        Matrix matrix = new Matrix();
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            default:
                return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales the image so that its longer side is maxSize, keeping its aspect ratio.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {

        float ratio = (float) image.getWidth() / image.getHeight();
        if (ratio > 1) {
            return Bitmap.createScaledBitmap(image, maxSize, Math.round(maxSize / ratio), true);
        }
        return Bitmap.createScaledBitmap(image, Math.round(maxSize * ratio), maxSize, true);
    }

    /**
     * An id made once for this install and kept in the app's preferences.
     */
    public static String getTrackingDistinctId(Context context) {

        SharedPreferences preferences = context.getSharedPreferences("tracking", Context.MODE_PRIVATE);
        String id = preferences.getString("distinct_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("distinct_id", id).apply();
        }
        return id;
    }
}
