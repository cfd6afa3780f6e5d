/*
 * Drives the PIP Editor end to end under Robolectric, starting it from Main Activity's buttons
 * with the exact intent they send. Each test feeds it camera or gallery results built from
 * solid-colour JPEGs. It then checks the composed picture's pixels, the frame list, sticker and
 * text overlays, saving, sharing, rating and restore after a kill. open() sets the controller and
 * editor fields that view(), lastStarted() and the touch checks read, so it must run first. Pixels
 * are compared through near(), since JPEG compression shifts channel values, and waitFor() polls
 * while idling the main looper.
 */
package com.dorvovex.pakistanindependence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor's jobs, from Main Activity's buttons on, on photos the tests make.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealMediaStore.class)
public class PIPEditorTest {

    /**
     * Colour of the gallery test photo; green keeps it apart from the frame, sticker, blue and
     * black colours the pixel checks look for.
     */
    private static final int PHOTO = Color.rgb(0, 200, 0);
    /** The colours of the placeholder art frame_1 and e1. */
    private static final int FRAME_1 = 0xFFD92B2B, STICKER_1 = 0xFFFF3B19;
    private Application app;
    private ActivityController<PIPEditor> controller;
    private PIPEditor editor;

    /**
     * Runs before each test, so every test starts with a camera to resolve to and an empty
     * FileProvider cache.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a camera app that takes the capture intent
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents given to startActivity match only filters with the DEFAULT category, so
        // without it the capture intent would find no camera.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        // FileProvider keeps its roots in a static cache, but every test has its own storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Grants both permissions the tests see the editor ask for; calling it before open() lets the
     * editor go straight to the camera or gallery.
     */
    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Presses a button of Main Activity and starts the editor it asks for. */
    private void open(int button) {
        // setup() takes the activity through create, start and resume, so the buttons exist and
        // have their listener.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // Main Activity's own intent is reused to build the editor, so the editor sees exactly
        // what the button sent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PIPEditor.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(PIPEditor.class, started).setup();
        editor = controller.get();
        assertTrue(editor.getSupportActionBar().isShowing());
    }

    /**
     * Drains every intent started since the last drain and returns the newest, or null. A call
     * made only to drain, as before sharing, makes later calls see only new starts.
     */
    private Intent lastStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(editor).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /**
     * The condition is checked first, so a true one returns at once. Otherwise it retries up to
     * 1000 times, 10 ms apart (about 10 seconds), idling the main looper each time so results the
     * editor posts there get delivered.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            assertTrue("timed out", i < 1000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Writes a 400 by 300 JPEG of one colour at quality 100 and returns the file, so it can be
     * used inline as in the gallery pick.
     */
    private static File jpeg(File file, int color) throws IOException {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private <T extends View> T view(int id) {
        return editor.findViewById(id);
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Compares the blue, green, red and alpha bytes in turn and fails on the first that differs by
     * 24 or more; 0xFF00C800 against 0xFF05C300 differs by 0, 5, 5 and 0, so it passes.
     */
    private static boolean near(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((expected >>> shift & 255) - (actual >>> shift & 255)) >= 24) {
                return false;
            }
        }
        return true;
    }

    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), near(expected, actual));
    }

    /** Gallery path: picks a photo, then the window gains focus and the frame list is built. */
    private void loadFromGallery() throws Exception {
        grant();
        open(R.id.btn_choose);
        // The pick was started for a result, and that same intent is needed to deliver the answer
        // to it.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.fromFile(jpeg(new File(app.getCacheDir(), "photo.jpg"), PHOTO));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Waits until the editor's static bitmap_bg is set and int_photo_state reads 2; only then
        // is focus given, and twenty frame rows are then expected.
        waitFor(() -> PIPEditor.bitmap_bg != null && PIPEditor.int_photo_state == 2);
        controller.windowFocusChanged(true);
        final ViewGroup frames = view(R.id.frame_layout);
        waitFor(() -> frames.getChildCount() == 20);
    }

    private static void touch(View view, int action, float... xy) {
        // One pointer per x, y pair, with ids 0, 1 and so on; down time and event time are both
        // now.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, ids.length, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void pinch(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 40, 60);
        // The second finger's index 1 is packed into the action bits, as ACTION_POINTER_DOWN
        // needs.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 40, 60, 80, 60);
        // In MultiTouchListener's arithmetic the pair goes from 40 apart at 0 degrees to hypot(40,
        // 80) ≈ 89.4 apart at about 63.4 degrees. That is a scale of about 2.24, while the
        // midpoint moves 40 down.
        touch(view, MotionEvent.ACTION_MOVE, 40, 60, 80, 140);
        touch(view, MotionEvent.ACTION_UP, 40, 60, 80, 140);
    }

    @Test
    public void grantingPermissionsResumesCameraOrGallery() {
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] granted = {0, 0};
        open(R.id.btn_capture);
        assertEquals(1, CameraUtils.int_image_type);
        // Without permissions, the newest start is not the camera.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, lastStarted().getAction());
        grant();
        // Delivers the answer the system would; 0 is PERMISSION_GRANTED for each, and the editor
        // then opens what was pressed.
        editor.onRequestPermissionsResult(2, both, granted);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, lastStarted().getAction());

        shadowOf(app).denyPermissions(both);
        open(R.id.btn_choose);
        assertEquals(2, CameraUtils.int_image_type);
        assertNotEquals(Intent.ACTION_PICK, lastStarted().getAction());
        grant();
        editor.onRequestPermissionsResult(2, both, granted);
        assertEquals(Intent.ACTION_PICK, lastStarted().getAction());

        // one permission already held: what the user pressed still opens
        shadowOf(app).denyPermissions(both);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        open(R.id.btn_capture);
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, lastStarted().getAction());
        grant();
        // Only the storage permission is answered here, since the camera one is already held.
        editor.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, lastStarted().getAction());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        open(R.id.btn_choose);
        // With storage held and the camera denied, the gallery opens at once, as the very first
        // start.
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivity().getAction());
    }

    @Test
    public void galleryPhotoGoesIntoFrameOne() throws Exception {
        loadFromGallery();
        Bitmap picture = bitmapOf(view(R.id.imageview_id));
        View main = view(R.id.rl_main);
        assertEquals(main.getWidth(), picture.getWidth());
        assertEquals(main.getHeight(), picture.getHeight());
        // frame 1's window is in the middle: transparent there, the photo in the field, the border between
        assertEquals(0, Color.alpha(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)));
        assertColor(PHOTO | 0xFF000000, picture.getPixel(3, 3));
        // Two pixels left of a quarter of the width, at mid height, lies the frame's border.
        assertColor(FRAME_1, picture.getPixel(picture.getWidth() / 4 - 2, picture.getHeight() / 2));
        assertSame(PIPEditor.bitmap_pic, bitmapOf(view(R.id.imageview_main)));
        ViewGroup lastRow = (ViewGroup) ((ViewGroup) view(R.id.frame_layout)).getChildAt(19);
        // The 20th row has its thumbnail, so the list is filled to the end.
        assertNotNull(((ImageView) lastRow.findViewById(R.id.image_gallery)).getDrawable());
    }

    @Test
    public void cameraPhotoGoesIntoFrameOne() throws Exception {
        grant();
        open(R.id.btn_capture);
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a content URI under the app's FileProvider authority, not a file URI.
        assertEquals("content", output.getScheme());
        assertEquals("com.dorvovex.pakistanindependence.fileprovider", output.getAuthority());
        File[] files = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file exists in the app's external Pictures folder before the camera answers,
        // and the URI names it.
        assertEquals(1, files.length);
        assertTrue(output.getPath().endsWith(files[0].getName()));
        // The test writes the camera's blue photo into that file.
        jpeg(files[0], Color.BLUE);
        // The result has no data, so the editor has to read the photo from the file it prepared.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        controller.windowFocusChanged(true);
        assertColor(Color.BLUE, bitmapOf(view(R.id.imageview_id)).getPixel(3, 3));
    }

    @Test
    public void cancelOrUnreadablePhotoClosesTheEditor() throws Exception {
        grant();
        open(R.id.btn_capture);
        // A cancelled capture closes the editor, and so does a cancelled pick below.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());

        open(R.id.btn_choose);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());

        open(R.id.btn_choose);
        pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        File notAPhoto = new File(app.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(notAPhoto)) {
            out.write("not a photo".getBytes());
        }
        // A readable file that is not an image is picked.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPhoto)));
        // Polled with waitFor, which idles the main looper between checks, rather than asserted at
        // once.
        waitFor(editor::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load image"));
    }

    @Test
    public void tappingAFrameRowDrawsThatFrame() throws Exception {
        loadFromGallery();
        ViewGroup frames = view(R.id.frame_layout);
        frames.getChildAt(2).performClick();
        for (int i = 0; i < 20; i++) {
            // Only the tapped row gets a background.
            assertEquals(i == 2, frames.getChildAt(i).getBackground() != null);
        }
        Bitmap picture = bitmapOf(view(R.id.imageview_id));
        int w = picture.getWidth(), h = picture.getHeight();
        // frame 3 has its window to the right: the middle is field, three quarters across is window
        assertColor(PHOTO | 0xFF000000, picture.getPixel(w * 3 / 8, h / 2));
        assertEquals(0, Color.alpha(picture.getPixel(w * 3 / 4, h / 2)));
        // The photo view's translationX follows the frame index: 200 for index 2, -100 for index
        // 13 and 0 for index 0.
        assertEquals(200f, view(R.id.imageview_main).getTranslationX(), 0);
        assertEquals(2, CameraUtils.int_pip_num);

        frames.getChildAt(13).performClick();
        assertEquals(-100f, view(R.id.imageview_main).getTranslationX(), 0);
        frames.getChildAt(0).performClick();
        assertEquals(0f, view(R.id.imageview_main).getTranslationX(), 0);
    }

    @Test
    public void photoMovesAndZoomsInsideItsView() throws Exception {
        loadFromGallery();
        ((ViewGroup) view(R.id.frame_layout)).getChildAt(2).performClick();
        ImageView photo = view(R.id.imageview_main);
        float[] before = new float[9], after = new float[9];
        photo.getImageMatrix().getValues(before);
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        // A drag of 30 by 20; PiPTouchImageView copies the layout's image matrix on the first move
        // and adds each step to it.
        touch(photo, MotionEvent.ACTION_MOVE, 80, 70);
        touch(photo, MotionEvent.ACTION_UP, 80, 70);
        photo.getImageMatrix().getValues(after);
        // Indexes 2 and 5 of the matrix values are the x and y translation.
        assertEquals(30, after[2] - before[2], 0.01);
        assertEquals(20, after[5] - before[5], 0.01);
        // the frame's offset of the view stays
        assertEquals(200f, photo.getTranslationX(), 0);

        pinch(photo);
        photo.getImageMatrix().getValues(after);
        // The pinch scales by about 2.24, above the 1.5 checked.
        assertTrue(after[0] > before[0] * 1.5);
    }

    @Test
    public void stickersShowHideMoveAndFreeze() throws Exception {
        loadFromGallery();
        // The stickers button shows the sticker grid and hides the frame list.
        view(R.id.btn_emoticons).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_stickers).getVisibility());
        assertEquals(View.GONE, view(R.id.frame_layout).getVisibility());
        ImageView cell = view(R.id.control_5);
        assertNotNull(cell.getDrawable());
        ImageView sticker = view(R.id.img_control_5);
        // Each press on a grid cell toggles its sticker: shown with a background, hidden, then
        // shown again for the gestures below.
        cell.performClick();
        assertEquals(View.VISIBLE, sticker.getVisibility());
        assertNotNull(sticker.getBackground());
        cell.performClick();
        assertEquals(View.GONE, sticker.getVisibility());
        cell.performClick();

        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker, MotionEvent.ACTION_MOVE, 25, 40);
        touch(sticker, MotionEvent.ACTION_UP, 25, 40);
        // The sticker view itself moves by the drag, 15 across and 30 down, unlike the photo,
        // whose image matrix moves instead.
        assertEquals(15, sticker.getTranslationX(), 0.01);
        assertEquals(30, sticker.getTranslationY(), 0.01);
        pinch(sticker);
        assertTrue(sticker.getScaleX() > 1.5);
        // The pinch also turns it; the check fails on a rotation within 1 degree of 0.
        assertNotEquals(0, sticker.getRotation(), 1);

        // Going back to frames empties the grid cells and freezes the sticker, so the drag after
        // that leaves its position unchanged.
        view(R.id.btn_pip).performClick();
        assertEquals(View.VISIBLE, view(R.id.frame_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_stickers).getVisibility());
        assertNull(cell.getDrawable());
        float x = sticker.getTranslationX();
        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker, MotionEvent.ACTION_MOVE, 50, 50);
        assertEquals(x, sticker.getTranslationX(), 0);
    }

    private Dialog textDialog() {
        view(R.id.btn_text).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private Bitmap textWithOk(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.main_edittext)).setText(text);
        dialog.findViewById(R.id.btn_yes).performClick();
        return bitmapOf(view(R.id.txt_image));
    }

    /**
     * Scans column by column and stops at the first pixel near the colour, so a miss costs width ×
     * height checks.
     */
    private static boolean holds(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (near(color, bitmap.getPixel(x, y))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void textGoesOntoThePictureInItsColourAndFont() throws Exception {
        loadFromGallery();
        Dialog dialog = textDialog();
        dialog.findViewById(R.id.style_btn4).performClick();
        Typeface font4 = ((Button) dialog.findViewById(R.id.style_btn4)).getTypeface();
        // A font button puts its own Typeface object onto the input field.
        assertSame(font4, ((EditText) dialog.findViewById(R.id.main_edittext)).getTypeface());
        dialog.findViewById(R.id.color_btn).performClick();
        // the colour picker opens on blue
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so the picker's choice is in place before OK.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap text = textWithOk(dialog, "Azadi");
        // OK closes the dialog, and the overlay then holds blue pixels.
        assertFalse(dialog.isShowing());
        assertTrue(holds(text, Color.BLUE));

        dialog = textDialog();
        assertEquals("Azadi", ((EditText) dialog.findViewById(R.id.main_edittext)).getText().toString());
        dialog.findViewById(R.id.btn_cancle).performClick();
        // Cancel leaves the overlay on the very same bitmap.
        assertSame(text, bitmapOf(view(R.id.txt_image)));

        Bitmap empty = textWithOk(textDialog(), "");
        // Empty text leaves no blue in the overlay.
        assertFalse(holds(empty, Color.BLUE));
    }

    @Test
    public void boldAndItalicTogetherGiveBoldItalic() throws Exception {
        loadFromGallery();
        Dialog dialog = textDialog();
        dialog.findViewById(R.id.bold_btn).performClick();
        dialog.findViewById(R.id.italic_btn).performClick();
        dialog.findViewById(R.id.style_btn2).performClick();
        EditText field = dialog.findViewById(R.id.main_edittext);
        // Bold and italic together with font 2 give style BOLD_ITALIC, not just the last one
        // pressed; the style is kept when the dialog opens again.
        assertEquals(Typeface.BOLD_ITALIC, field.getTypeface().getStyle());
        Bitmap boldItalic = textWithOk(dialog, "Pakistan");

        dialog = textDialog();
        assertEquals(Typeface.BOLD_ITALIC, ((EditText) dialog.findViewById(R.id.main_edittext)).getTypeface().getStyle());
        dialog.findViewById(R.id.italic_btn).performClick();
        Bitmap bold = textWithOk(dialog, "Pakistan");
        // A further italic press changes the rendered text, so the two bitmaps differ.
        assertFalse(bold.sameAs(boldItalic));
    }

    @Test
    public void saveWritesThePictureAndShareSendsIt() throws Exception {
        loadFromGallery();
        view(R.id.btn_emoticons).performClick();
        view(R.id.control_1).performClick();
        // Sticker 1 and text are added so the saved picture has to hold every layer.
        textWithOk(textDialog(), "Azadi");
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoFrames");
        // as on a device, the public folders lie under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // a view on top of the picture that notes whether the snapshot draws it off the main thread
        final boolean[] drawnOffMain = {false};
        ((ViewGroup) view(R.id.rl_main)).addView(new View(editor) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawnOffMain[0] |= Looper.myLooper() != Looper.getMainLooper();
            }
        }, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();

        view(R.id.btn_save).performClick();
        waitFor(() -> "Your image has been saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // One file, named IMG_ then eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        Bitmap picture = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        View main = view(R.id.rl_main);
        assertEquals(main.getWidth(), picture.getWidth());
        // Three pixels in from the bottom-left corner is photo; left of a quarter across, at two
        // thirds height, is frame 1's border.
        assertColor(PHOTO | 0xFF000000, picture.getPixel(3, main.getHeight() - 3));
        assertColor(FRAME_1, picture.getPixel(main.getWidth() / 4 - 2, main.getHeight() * 2 / 3));
        // the sticker in the middle, the text near the top
        assertColor(STICKER_1, picture.getPixel(main.getWidth() / 2, main.getHeight() / 2));
        // No colour was chosen here, and the text is checked for black pixels somewhere.
        assertTrue(holds(picture, Color.BLACK));
        assertFalse(drawnOffMain[0]);

        // Drained first, so the chooser is the only newer start.
        lastStarted();
        view(R.id.btn_share).performClick();
        final Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = lastStarted()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a SEND intent carrying the picture as EXTRA_STREAM.
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // another app reads the saved picture through the provider, with the permission granted
        assertEquals("content", shared.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Creating the FileProvider lets the resolver route the content URI to it in this test.
        Robolectric.buildContentProvider(FileProvider.class).create();
        try (Cursor sent = app.getContentResolver().query(shared, null, null, null, null)) {
            assertTrue(sent.moveToFirst());
            // The display name must name a file in PhotoFrames, and the reported size must equal
            // that file's length.
            File file = new File(folder, sent.getString(sent.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertTrue(file.isFile());
            assertEquals(file.length(), sent.getLong(sent.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertFalse(drawnOffMain[0]);

        // the folder cannot be made: the save says so, and a share sends nothing
        for (File file : folder.listFiles()) {
            assertTrue(file.delete());
        }
        // A plain file now holds the folder's name, so the folder cannot be made.
        assertTrue(folder.delete() && folder.createNewFile());
        view(R.id.btn_save).performClick();
        waitFor(() -> "Failed to save image".equals(ShadowToast.getTextOfLatestToast()));
        view(R.id.btn_share).performClick();
        // Waits until the newest dialog is closed before checking that nothing was started.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(lastStarted());
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        grant();
        open(R.id.btn_choose);
        shadowOf(editor).getNextStartedActivity();
        view(R.id.btn_rate).performClick();
        Intent rate = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.dorvovex.pakistanindependence"), rate.getData());
    }

    @Test
    public void recreatedEditorKeepsTheCameraPhoto() throws Exception {
        grant();
        open(R.id.btn_capture);
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The camera's blue photo is written before the editor is killed.
        jpeg(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0], Color.BLUE);
        Bundle killed = new Bundle();
        // Saving state into a Bundle and then destroying the activity plays out a kill while the
        // camera is in front.
        controller.pause().stop().saveInstanceState(killed).destroy();
        // the process died while the camera was in front, so Main Activity's choice is gone too
        CameraUtils.int_image_type = 0;
        // The new editor is built from the saved Bundle alone, with no intent from Main Activity.
        controller = Robolectric.buildActivity(PIPEditor.class).setup(killed);
        editor = controller.get();
        // The camera result reaches the new instance, which still has to find the output file.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        controller.windowFocusChanged(true);
        assertColor(Color.BLUE, bitmapOf(view(R.id.imageview_id)).getPixel(3, 3));

        Uri camera = Uri.parse("file:///sdcard/Pictures/PhotoFrames/IMG_1.jpg");
        Bundle state = new Bundle();
        // A Bundle holding only file_uri goes through create and a fresh save, and must come out
        // unchanged.
        state.putParcelable("file_uri", camera);
        ActivityController<PIPEditor> again = Robolectric.buildActivity(PIPEditor.class).setup(state);
        Bundle saved = new Bundle();
        again.saveInstanceState(saved);
        assertEquals(camera, saved.getParcelable("file_uri"));
    }
}
