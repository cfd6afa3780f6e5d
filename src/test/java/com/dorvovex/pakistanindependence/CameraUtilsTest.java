/*
 * Checks the two bitmap helpers of CameraUtils on bitmaps made in memory under Robolectric.
 * getResizedBitmap must put the longer side at the maximum for both orientations.
 * modifyOrientation must leave an untagged photo alone, and turn it once its file carries a
 * quarter-turn EXIF tag.
 */
package com.dorvovex.pakistanindependence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {

    @Test
    public void resizingPutsTheLongerSideAtTheMaximum() {
        // 800 by 400 gives a ratio of 2, above 1, so the width is 600 and the height round(600 /
        // 2) = 300.
        Bitmap landscape = CameraUtils.getResizedBitmap(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888), 600);
        assertEquals(600, landscape.getWidth());
        assertEquals(300, landscape.getHeight());
        // 300 by 900 gives a ratio of about 0.333, not above 1, so the height is 600 and the width
        // round(600 × 0.333) = 200.
        Bitmap portrait = CameraUtils.getResizedBitmap(Bitmap.createBitmap(300, 900, Bitmap.Config.ARGB_8888), 600);
        assertEquals(200, portrait.getWidth());
        assertEquals(600, portrait.getHeight());
    }

    @Test
    public void orientationFollowsTheExifTag() throws Exception {
        // left half red, right half blue
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // With no rotating tag the default branch returns its argument, so identity is checked,
        // not just equality.
        assertSame(photo, CameraUtils.modifyOrientation(photo, file.getPath()));

        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // a quarter turn clockwise puts the left half on top
        Bitmap turned = CameraUtils.modifyOrientation(photo, file.getPath());
        // A quarter turn swaps the sides, so 40 by 20 becomes 20 by 40.
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        assertEquals(Color.RED, turned.getPixel(10, 5));
        assertEquals(Color.BLUE, turned.getPixel(10, 35));
    }
}
