package com.dorvovex.pakistanindependence;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.misc.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PIPEditor extends AppCompatActivity implements OnClickListener {


    /**
     * Both fields are static, so they outlive any one instance of this activity. LoadCameraImage
     * and DownloadAsync always set them to one and the same resized Bitmap. Pip1 to Pip20 draw
     * bitmap_bg into the mask and show bitmap_pic in the movable view. loadAsync recycles the
     * bitmap shown in img_view, which is this same object, so nothing may draw from these fields
     * between that recycle and the next assignment.
     */
    static public Bitmap bitmap_bg, bitmap_pic;
    /**
     * Editor state kept in a static field, so it also outlives one instance. It is -1 before any
     * onCreate, 0 while nothing is pending, and 2 once a photo has been decoded into bitmap_bg and
     * bitmap_pic. Only 2 makes onWindowFocusChanged draw frame 1 and build the frame list, and
     * PipList sets it back to 0 straight away.
     */
    static public int int_photo_state = -1;
    // Dialogs and Ads
    private Dialog progress_dialog;
    private InterstitialAd interstitial;
    private AdView adView;
    // Declaration of RelativeLayout and LinearLayout
    private RelativeLayout rl_main, rl_emo;
    private LinearLayout ll_frames, image_row, layout_stickers;
    private ScrollView frame_sv;
    // Declaration of ImageView
    private ImageView mImageView, img_em_1, img_em_2, img_em_3, img_em_4, img_em_5,
            img_em_6, img_em_7, img_em_8, img_em_9, img_em_10, img_em_11, img_em_12, img_em_13,
            img_em_14, img_em_15, img_em_16, img_em_17, img_em_18, img_em_19, img_em_20,
            img_con_1, img_con_2, img_con_3, img_con_4, img_con_5, img_con_6, img_con_7, img_con_8, img_con_9, img_con_10,
            img_con_11, img_con_12, img_con_13, img_con_14, img_con_15, img_con_16, img_con_17, img_con_18, img_con_19, img_con_20,
            img_control_text;
    // Declaration of Button
    private Button btn_pip, btn_emoticons, btn_save, btn_share, btn_text, btn_rate, btn_more;
    // Declaration of PiPTouchImageView and Uri
    private PiPTouchImageView img_view;
    /**
     * ImageUri is the camera output on API 19 and below. contentUri is the file written by the
     * last save or share, null when that write failed, and shares sends it.
     */
    private Uri mUri, ImageUri, contentUri;
    /**
     * Set by createImageFile on the newer camera path and read by LoadCameraImage. Like ImageUri,
     * it is kept in the saved instance state.
     */
    private String mCurrentPhotoPath;
    // Width and Height of View
    private int width = 0, height = 0, screenheight;
    // Permission boolean and integer
    private boolean camera_permission = false, storage_permission = false;
    /**
     * Tells the storage result which action to resume: 0 is the gallery pick, 1 is the camera
     * capture.
     */
    private int int_camera = 0;
    // emoticons integers
    private int int_image1 = 0, int_image2 = 0, int_image3 = 0, int_image4 = 0, int_image5 = 0,
            int_image6 = 0, int_image7 = 0, int_image8 = 0, int_image9 = 0, int_image10 = 0,
            int_image11 = 0, int_image12 = 0, int_image13 = 0, int_image14 = 0, int_image15 = 0, int_image16 = 0,
            int_image17 = 0, int_image18 = 0, int_image19 = 0, int_image20 = 0;
    // text style and color picker state
    private int int_bold = 0, int_italic = 0, int_underline = 0, int_color = Color.BLACK;
    private String text;
    private Typeface s_typeface = null;

    private Drawable selected_d;
    private Toast t = null;

    private String img_name;


    /**
     * Declaration of Gallery Activity Constant
     */
    final private static int ACTION_REQUEST_GALLERY = 99;
    /**
     * Declaration of Camera Activity Constant
     */
    final private static int PICK_FROM_CAMERA = 100;
    /**
     * Declaration of Camera Activity Intent Constant
     */
    private final static String IMAGE_DIRECTORY_NAME = "PhotoFrames";
    /**
     * The only type getOutputMediaFile accepts; any other value makes it return null.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;


    /**
     * Stays null until onUnityAdsReady reports one of the three rewarded placement names.
     */
    private String incentivizedPlacementId;

    private AdColonyAdOptions ad_options;
    private AdColonyInterstitial ad;
    private AdColonyInterstitialListener listener;
    /**
     * True only between onRequestFilled and onRequestNotFilled. When true, ad holds the filled
     * interstitial.
     */
    private Boolean isAdColonyReady=false;
    private ChartboostDelegate ChartboostAdsListener = new ChartboostDelegate() {
        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            super.didCompleteRewardedVideo(location, reward);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pip_layout);
        // Used only to centre a tapped row in the frame list.
        screenheight = getWindowManager().getDefaultDisplay().getHeight();
        //Ads google
        setupAds();
        emoticons_menu();
        // Reset to 0 so that a 2 left over from an earlier editor session cannot draw frames on
        // the first focus change. That would happen before a new photo is loaded, while the static
        // bitmaps still hold the previous one.
        int_photo_state = 0;
        // Buttons and others
        rl_main = findViewById(R.id.rl_main);
        ll_frames = findViewById(R.id.frame_layout);
        frame_sv = findViewById(R.id.scv_frame);

        mImageView = findViewById(R.id.imageview_id);
        img_view = findViewById(R.id.imageview_main);
        layout_stickers = findViewById(R.id.ll_stickers);

        btn_pip = findViewById(R.id.btn_pip);
        btn_pip.setOnClickListener(this);
        btn_emoticons = findViewById(R.id.btn_emoticons);
        btn_emoticons.setOnClickListener(this);
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        btn_share = findViewById(R.id.btn_share);
        btn_share.setOnClickListener(this);
        btn_text = findViewById(R.id.btn_text);
        btn_text.setOnClickListener(this);
        btn_rate = findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(this);
        btn_more = findViewById(R.id.btn_more);
        btn_more.setOnClickListener(this);
        // One dialog shared by DownloadAsync, saves and shares. Each shows it in onPreExecute and
        // takes it down in onPostExecute.
        progress_dialog = new Dialog(PIPEditor.this);
        progress_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress_dialog.setContentView(R.layout.progress_dialog);
        progress_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        // check self permission  of Camera and Storage are Denied
        if (ContextCompat.checkSelfPermission(PIPEditor.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(PIPEditor.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request code 2 asks for both permissions. The result handler reads index 0 as camera
            // and index 1 as storage, so this array order has to stay.
            camera_permission = false;
            storage_permission = false;

            // request permission for Camera and Storage
            ActivityCompat.requestPermissions(PIPEditor.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);

            // check self permission  of Camera is  Denied
        } else if (ContextCompat.checkSelfPermission(PIPEditor.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            // Request code 0. When it is granted, the result handler starts the camera at once.
            camera_permission = false;
            storage_permission = true;

            // request permission for Camera
            ActivityCompat.requestPermissions(PIPEditor.this,
                    new String[]{Manifest.permission.CAMERA}, 0);

            // check self permission  of Storage is  Denied
        } else if (ContextCompat.checkSelfPermission(PIPEditor.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request code 1. The result handler uses int_camera to choose between gallery and
            // camera once storage is granted.
            storage_permission = false;
            camera_permission = true;

            // request permission for Storage
            ActivityCompat.requestPermissions(PIPEditor.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // set the Camera or Storage permission true
            camera_permission = true;
            // Both permissions are already held, so the branch below can open the camera or
            // gallery without waiting for a result callback.
            storage_permission = true;
        }

        // if Capture Image button pressed on Main Activity
        if (CameraUtils.int_image_type == 1) {

            // if Camera and Storage permission is allowed
            if (camera_permission && storage_permission) {

                // send track for google analytics of Capture Image button pressed on PIP Editor
                sendGoogleAnalytic("PIP Camera Button Pressed");

                // capture image from Camera Activity
                captureImage();

                // if Camera permission denied
            } else if (!camera_permission) {

                // if permission for Camera is  Denied
                if (ContextCompat.checkSelfPermission(PIPEditor.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    // request permission for Camera
                    ActivityCompat.requestPermissions(PIPEditor.this,
                            new String[]{Manifest.permission.CAMERA}, 0);
                }
                // if Camera permission allowed and storage denied
            } else if (!storage_permission) {

                // remember to capture Image once Storage is granted
                int_camera = 1;

                // if permission for Storage is  Denied
                if (ContextCompat.checkSelfPermission(PIPEditor.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // request permission for Storage
                    ActivityCompat.requestPermissions(PIPEditor.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }

            // if Choose Image button pressed on Main Activity
        } else if (CameraUtils.int_image_type == 2) {

            // if Storage permission is allowed
            if (storage_permission) {

                // send track for google analytics of Choose Image button pressed on PIP Editor
                sendGoogleAnalytic("PIP Gallery Button Pressed");

                // pick Image from Gallery Activity
                pickFromGallery();

                // if Storage permission is not allowed
            } else {

                // remember to choose Image from Storage once it is granted
                int_camera = 0;

                // if permission for Storage is  Denied
                if (ContextCompat.checkSelfPermission(PIPEditor.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // request permission for Storage
                    ActivityCompat.requestPermissions(PIPEditor.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
    }

    /**
     * This is a callback method the app should override to learn whether the permissions were granted or denied
     * <p>
     * requestCode is the request code passed in requestPermissions(Activity, String[], int)
     * permissions is the requested permissions. Never null
     * grantResults is the grant results for the corresponding permissions which is either PERMISSION_GRANTED or PERMISSION_DENIED. Never null
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // result of the Camera permission request
        if (requestCode == 0) {

            // check the length of grantResults integer
            if (grantResults.length > 0) {

                // if grantResults of Camera is Permission Granted
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // set camera permission true
                    camera_permission = true;

                    // capture image from Camera Activity
                    captureImage();
                }
            }
            // result of the Storage permission request
        } else if (requestCode == 1) {

            // check the length of grantResults integer
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // set storage permission true
                storage_permission = true;

                // if choose image is pressed by user on Main Activity
                if (int_camera == 0) {

                    // pick image from Gallery Activity
                    pickFromGallery();

                    // if capture image is pressed by user on Main Activity
                } else if (int_camera == 1) {

                    // reset the capture flag
                    int_camera = 0;

                    // capture image from Camera Activity
                    captureImage();
                }
            }
            // result of the Camera and Storage permission request
        } else if (requestCode == 2) {

            // check the length of grantResults integer
            if (grantResults.length > 0) {

                // for going one by one in grantResults
                for (int i = 0; i <= grantResults.length; i++) {

                    // first result: Camera
                    if (i == 0) {

                        // if grantResults of Camera is Permission Granted
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                            // set camera permission true
                            camera_permission = true;

                        } else {

                            // set camera permission false
                            camera_permission = false;
                        }

                        // second result: Storage
                    } else if (i == 1) {

                        // if grantResults of Storage is Permission Granted
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                            // set storage permission true
                            storage_permission = true;

                        } else {

                            // set storage permission false
                            storage_permission = false;
                        }

                        // if both camera and storage permission is true
                        if (camera_permission && storage_permission) {

                            // if capture image is pressed by user on Main Activity
                            if (CameraUtils.int_image_type == 1) {

                                // capture image from Camera Activity
                                captureImage();

                                // if choose image is pressed by user on Main Activity
                            } else if (CameraUtils.int_image_type == 2) {

                                // pick image from Gallery Activity
                                pickFromGallery();
                            }
                        }
                    }
                }
            }
        }
    }

    // AD google here
    private void setupAds() {

        adView = findViewById(R.id.adView);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Banner Ads
        adView.loadAd(adRequest);

        // Loaded right away and loaded again after every close, so showInterstitial can show one
        // whenever a load has finished.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_full_id));

        requestNewInterstitial();

        // An interstitial shows once, so the next one is requested as soon as this one closes.
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {

                requestNewInterstitial();

            }

        });


        /*Unity Ads */
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        // The listener fills incentivizedPlacementId, which saves reads when choosing a rewarded
        // ad.
        UnityAds.initialize(this, getResources().getString(R.string.ad_unity_id), unityAdsListener);


        //Heyzap Ads
        HeyzapAds.start(getResources().getString(R.string.ad_heyzap_id), this, 1);

        IncentivizedAd.fetch();
        setupCallbacks();


        //ChartBoost
        Chartboost.startWithAppId(this, getResources().getString(R.string.chartboost_appId), getResources().getString(R.string.chartboost_appSignature));
        // Chartboost.onCreate must follow startWithAppId. The cached location "Main Menu" is the
        // same key that saves checks and shows.
        Chartboost.onCreate(this);
        Chartboost.cacheRewardedVideo("Main Menu");
        Chartboost.setDelegate(ChartboostAdsListener);


        // This only sets up the listener and options. The first request is made in onResume, which
        // runs after onCreate, so both are set by then.
        setupAdColony();


    }

    // this method is used get focus while layout  is loaded
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // rl_main has no size until its first layout pass, which is why width and height are read
        // here and not in onCreate. Both values feed makeMaskImage and get_bitmap.
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so
        // neither of those may run before this callback has fired after layout.
        super.onWindowFocusChanged(hasFocus);

        // size of the main layout
        width = rl_main.getWidth();
        height = rl_main.getHeight();
        // set default resource
        if (int_photo_state == 2) {
            // Focus returns when the camera or gallery activity, or the progress dialog, goes
            // away, and that comes after state 2 has been set. Frame 1 is the default. PipList
            // then resets the state, so later focus changes from dialogs, ads or the share chooser
            // do not draw frame 1 over the frame the user picked.
            Pip1();

            PipList();
        }
    }

    /**
     * this method is used to show masks
     * List...
     * 1) Pip1
     * 2) Pip2
     * 3) Pip3
     * 4) Pip4
     * 5) Pip5
     * 6) Pip6
     * 7) Pip7
     * 8) Pip8
     * 9) Pip9
     * 10) Pip10
     * 11) Pip11
     * 12) Pip12
     * 13) Pip13
     * 14) Pip14
     * 15) Pip15
     * 16) Pip16
     * 17) Pip17
     * 18) Pip18
     * 19) Pip19
     * 20) Pip20
     */
    private void PipList() {
        // Set variable false to avoid changes again
        int_photo_state = 0;
        // Set ll_list visible
        ll_frames.setVisibility(View.VISIBLE);

        // set pip mask frames list
        frame_images();

    }

    /**
     * Builds the 20 frame rows. The worker thread only posts to a Handler created on the calling
     * thread, which is the main thread here, so all view work still runs on the main thread. Rows
     * get ids 2 to 21, which is i + 1, and the click handler clears the highlight of exactly those
     * ids inside ll_frames, so no other child of ll_frames may reuse them. Icons are looked up by
     * the names pip_1 to pip_20. CameraUtils.int_pip_num receives the zero-based index, 0 to 19.
     */
    private void frame_images() {



        // handler declaration
        final Handler handler = new Handler();
        Runnable thread = new Runnable() {

            @Override
            public void run() {

                try {

                    handler.post(new Runnable() {

                        @Override
                        public void run() {

                            // if instance of ll frames is not null
                            if (ll_frames != null) {

                                // remove all the views from ll frames
                                ll_frames.removeAllViews();
                            }

                            // make frames from 1 to 20
                            for (int i = 1; i <= 20; i++) {

                                // get layout Image view of each position
                                image_row = (LinearLayout) getLayoutInflater().inflate(R.layout.image_view, null);

                                // findViewById of image_gallery in image row
                                ImageView icon_gallery = image_row.findViewById(R.id.image_gallery);

                                // set location of the  pip mask in drawable
                                icon_gallery.setImageResource(getResources().getIdentifier("pip_" + i, "drawable", getPackageName()));

                                // set id of the view to image row
                                image_row.setId(i + 1);

                                // declaration of index and assign this to the final index to get index in inner class listener
                                final int index = i;

                                // set on click listener to image row for the click listener
                                image_row.setOnClickListener(new OnClickListener() {

                                    // listener of click to selected view
                                    @Override
                                    public void onClick(View view) {

                                        // for each position from one to 20
                                        for (int i = 1; i <= 20; i++) {

                                            // findViewById of each row (ids are position + 1) in ll frames
                                            ll_frames.findViewById(i + 1).setBackgroundResource(0);
                                        }

                                        // set view back resource of pip mask frames
                                        view.setBackgroundResource(R.drawable.selected_image);


                                        // This puts the middle of the tapped row near the middle
                                        // of the screen, 30 px lower. getTop is relative to
                                        // ll_frames, which is the scroll content. For example, a
                                        // row with top 1200 and height 200 on a 1920 px screen
                                        // gives 1200 - 960 + 30 + 100 = 370. A negative result is
                                        // clamped to 0 by the scroll view.
                                        final int int_scroll = view.getTop() - (screenheight / 2) + 30 + (view.getHeight() / 2);

                                        // The scroll is posted so it runs after the background
                                        // change above has been laid out, not in the middle of the
                                        // click.
                                        frame_sv.post(new Runnable() {@Override public void run() {frame_sv.smoothScrollTo(0, int_scroll);}});

                                        // if index of the selected frame is one
                                        if (index == 1) {

                                            // call Pip1 method to set mask
                                            Pip1();

                                            // if index of the selected frame is two
                                        } else if (index == 2) {

                                            // call Pip2 method to set mask
                                            Pip2();

                                            // if index of the selected frame is three
                                        } else if (index == 3) {

                                            // call Pip3 method to set mask
                                            Pip3();

                                            // if index of the selected frame is four
                                        } else if (index == 4) {

                                            // call Pip4 method to set mask
                                            Pip4();

                                            // if index of the selected frame is five
                                        } else if (index == 5) {

                                            // call Pip5 method to set mask
                                            Pip5();

                                            // if index of the selected frame is six
                                        } else if (index == 6) {

                                            // call Pip6 method to set mask
                                            Pip6();

                                            // if index of the selected frame is seven
                                        } else if (index == 7) {

                                            // call Pip7 method to set mask
                                            Pip7();

                                            // if index of the selected frame is eight
                                        } else if (index == 8) {

                                            // call Pip8 method to set mask
                                            Pip8();

                                            // if index of the selected frame is nine
                                        } else if (index == 9) {

                                            // call Pip9 method to set mask
                                            Pip9();

                                            // if index of the selected frame is ten
                                        } else if (index == 10) {

                                            // call Pip10 method to set mask
                                            Pip10();

                                            // if index of the selected frame is eleven
                                        } else if (index == 11) {

                                            // call Pip11 method to set mask
                                            Pip11();

                                            // if index of the selected frame is twelve
                                        } else if (index == 12) {

                                            // call Pip12 method to set mask
                                            Pip12();

                                            // if index of the selected frame is thirteen
                                        } else if (index == 13) {

                                            // call Pip13 method to set mask
                                            Pip13();

                                            // if index of the selected frame is fourteen
                                        } else if (index == 14) {

                                            // call Pip14 method to set mask
                                            Pip14();

                                            // if index of the selected frame is fifteen
                                        } else if (index == 15) {

                                            // call Pip15 method to set mask
                                            Pip15();

                                            // if index of the selected frame is sixteen
                                        } else if (index == 16) {

                                            // call Pip16 method to set mask
                                            Pip16();

                                            // if index of the selected frame is seventeen
                                        } else if (index == 17) {

                                            // call Pip17 method to set mask
                                            Pip17();

                                            // if index of the selected frame is eighteen
                                        } else if (index == 18) {

                                            // call Pip18 method to set mask
                                            Pip18();

                                            // if index of the selected frame is nineteen
                                        } else if (index == 19) {

                                            // call Pip19 method to set mask
                                            Pip19();

                                            // if index of the selected frame is twenty
                                        } else if (index == 20) {

                                            // call Pip20 method to set mask
                                            Pip20();
                                        }


                                        // send track for google analytics of mask pressed on PIP Editor
                                        sendGoogleAnalytic("PIP Frame :" + index);

                                        // set the integer with index in CameraUtils
                                        CameraUtils.int_pip_num = index - 1;

                                    }
                                });

                                // add image row view to ll frames
                                ll_frames.addView(image_row);

                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // start the thread
        new Thread(thread).start();

    }

    //  Method For Photos Frames 1
    private void Pip1() {

        // set the scale image method to attach bitmap 1 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_1, R.drawable.frame_1, width, height);

        // set the imageview bitmap of original image
        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 2
    private void Pip2() {

        // set the scale image method to attach bitmap 2 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_2, R.drawable.frame_2, width, height);

        // Each PipN pairs mask_N with frame_N and then sets a horizontal offset for the photo.
        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 3
    private void Pip3() {

        // set the scale image method to attach bitmap 3 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_3, R.drawable.frame_3, width, height);

        // Frames 3 and 13 shift the photo right by 200 px, frames 11 and 14 shift it left by 100
        // px, and all other frames centre it. setTranslationX replaces the offset rather than
        // adding to it, so choosing another frame undoes the previous shift.
        img_view.setImageBitmap(bitmap_pic);

        // call image right method
        image_right();
    }

    //  Method For Photos Frames 4
    private void Pip4() {

        // set the scale image method to attach bitmap 4 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_4, R.drawable.frame_4, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 5
    private void Pip5() {

        // set the scale image method to attach bitmap 5 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_5, R.drawable.frame_5, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 6
    private void Pip6() {

        // set the scale image method to attach bitmap 6 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_6, R.drawable.frame_6, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 7
    private void Pip7() {

        // set the scale image method to attach bitmap 7 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_7, R.drawable.frame_7, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 8
    private void Pip8() {

        // set the scale image method to attach bitmap 8 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_8, R.drawable.frame_8, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 9
    private void Pip9() {

        // set the scale image method to attach bitmap 9 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_9, R.drawable.frame_9, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 10
    private void Pip10() {

        // set the scale image method to attach bitmap 10 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_10, R.drawable.frame_10, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 11
    private void Pip11() {

        // set the scale image method to attach bitmap 11 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_11, R.drawable.frame_11, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image left method
        image_left();
    }

    //  Method For Photos Frames 12
    private void Pip12() {

        // set the scale image method to attach bitmap 12 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_12, R.drawable.frame_12, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 13
    private void Pip13() {

        // set the scale image method to attach bitmap 13 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_13, R.drawable.frame_13, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image right method
        image_right();
    }

    //  Method For Photos Frames 14
    private void Pip14() {

        // set the scale image method to attach bitmap 14 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_14, R.drawable.frame_14, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image left method
        image_left();
    }

    //  Method For Photos Frames 15
    private void Pip15() {

        // set the scale image method to attach bitmap 15 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_15, R.drawable.frame_15, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 16
    private void Pip16() {

        // set the scale image method to attach bitmap 16 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_16, R.drawable.frame_16, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 17
    private void Pip17() {

        // set the scale image method to attach bitmap 17 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_17, R.drawable.frame_17, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 18
    private void Pip18() {

        // set the scale image method to attach bitmap 18 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_18, R.drawable.frame_18, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 19
    private void Pip19() {

        // set the scale image method to attach bitmap 19 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_19, R.drawable.frame_19, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    //  Method For Photos Frames 20
    private void Pip20() {

        // set the scale image method to attach bitmap 20 with desire mask image into the bottom of main activity
        CameraUtils.makeMaskImage(PIPEditor.this, mImageView, bitmap_bg, R.drawable.mask_20, R.drawable.frame_20, width, height);

        img_view.setImageBitmap(bitmap_pic);

        // call image center method
        image_center();
    }

    // Translation of Image to Left
    private void image_left() {

        // set the default image x position
        img_view.setTranslationX(-100);
    }

    // Translation of Image to Center
    private void image_center() {

        // set the default image x position
        img_view.setTranslationX(0);
    }

    // Translation of Image to Right
    private void image_right() {

        // set the default image x position
        img_view.setTranslationX(200);
    }

    /**
     * KitKat and below use a GET_CONTENT chooser for any image type, newer versions use
     * ACTION_PICK on MediaStore. Both answer under ACTION_REQUEST_GALLERY with the picked Uri in
     * the result intent's data.
     */
    private void pickFromGallery() {

        // if SDK version is KitKat or below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            // declaration of Intent
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

            // initialize intent for selecting an Image after call start the activity gallery
            this.startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), ACTION_REQUEST_GALLERY);

            // if SDK version is above KitKat
        } else {

            // call start the activity gallery
            this.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ACTION_REQUEST_GALLERY);
        }
    }

    /**
     * Two capture paths. On API 19 and below the output is a file Uri in public
     * Pictures/PhotoFrames, later decoded by DownloadAsync. Above that it is a FileProvider Uri to
     * a file in the app's own Pictures folder, later decoded by LoadCameraImage from
     * mCurrentPhotoPath.
     */
    private void captureImage() {

        // if SDK version is KitKat or below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            // declaration of Intent
            Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // On this path the camera writes to a public Pictures/PhotoFrames file whose name is
            // fixed to the second. The Uri is kept in ImageUri, which onSaveInstanceState
            // preserves if this activity is recreated while the camera app is in front.
            ImageUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
            intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, ImageUri);

            // initialize intent_camera
            this.startActivityForResult(intent_camera, PICK_FROM_CAMERA);

            // if SDK version is above KitKat
        } else {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {

                // Create the File where the photo should go
                File photoFile = null;
                try {

                    photoFile = createImageFile();

                } catch (IOException ex) {

                    // Error occurred while creating the File; nothing is started

                }

                // Continue only if the File was successfully created
                if (photoFile != null) {

                    // The authority string must match a FileProvider registered under that name
                    // whose paths cover getExternalFilesDir(DIRECTORY_PICTURES); otherwise
                    // getUriForFile throws IllegalArgumentException. The content Uri lets the
                    // camera app write into this app's private folder.
                    Uri photoURI = FileProvider.getUriForFile(PIPEditor.this, "com.dorvovex.pakistanindependence.fileprovider", photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Reached only when a camera activity exists and the file was created.
                    // Otherwise no activity starts, and the editor stays open with no photo
                    // loaded.
                    this.startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
                }
            }
        }
    }

    /**
     * Creating directory and file copy path
     */
    private File createImageFile() throws IOException {

        // Create an image file name and time stamp
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // This is app-specific external storage. It needs no storage permission from API 19 on,
        // and it is removed when the app is uninstalled.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts random characters between prefix and suffix, giving
        // JPEG_yyyyMMdd_HHmmss_<random>.jpg. Two captures within the same second therefore still
        // get different files.
        File image = File.createTempFile(imageFileName,  /* prefix */".jpg",         /* suffix */storageDir      /* directory */);

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    //set the file path to save the image
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save the file paths
        outState.putParcelable("file_uri", ImageUri);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    //get back the image file path is user cancels the activity
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // get back the file paths
        ImageUri = savedInstanceState.getParcelable("file_uri");
        mCurrentPhotoPath = savedInstanceState.getString("photo_path");
    }

    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Returns null when the folder cannot be created, or when type is anything but
     * MEDIA_TYPE_IMAGE.
     */
    private File getOutputMediaFile(int type) {

        // Check that the SDCard is mounted
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {

            if (!mediaStorageDir.mkdirs()) {

                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;

        if (type == MEDIA_TYPE_IMAGE) {

            // The name is IMG_yyyyMMdd_HHmmss.jpg, so it resolves only to the second, and a second
            // capture in the same second maps to the same file.
            img_name = "IMG_" + timeStamp + ".jpg";

            mediaFile = new File(mediaStorageDir.getPath() + File.separator + img_name);
        } else {
            return null;
        }

        return mediaFile;
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        // when request code equals to capture Image
        if (requestCode == PICK_FROM_CAMERA) {

            // when result code equals to ok
            if (resultCode == RESULT_OK) {

                // The same KITKAT cut as in captureImage. The two checks must agree,
                // because only the older path fills ImageUri and only the newer path fills
                // mCurrentPhotoPath.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    try {

                        // load image to set in ImageView
                        loadAsync(ImageUri);

                    } catch (Exception e) {
                    }
                } else {

                    // This decodes the file synchronously on the main thread, without the progress
                    // dialog.
                    LoadCameraImage();

                }
                // when result code equals to cancel
            } else if (resultCode == RESULT_CANCELED) {

                // Cancelling the camera closes the editor, since there is no photo to edit.
                OnBack();
            }

            // when request code equals to select Image
        } else if (requestCode == ACTION_REQUEST_GALLERY) {

            // when result code equals to ok
            if (resultCode == RESULT_OK) {

                try {

                    // load image to set in ImageView
                    loadAsync(intent.getData());

                } catch (Exception e) {
                }

                // when result code equals to cancel
            } else if (resultCode == RESULT_CANCELED) {

                // Cancelling the gallery also closes the editor.
                OnBack();

            }
        }
    }

    private void LoadCameraImage() {

        // mCurrentPhotoPath is a plain absolute path with no scheme. With this file-name pattern,
        // Uri.parse hands back that same path from getPath.
        Uri imageUri = Uri.parse(mCurrentPhotoPath);
        File file = new File(imageUri.getPath());

        InputStream ims;
        try {
            ims = new FileInputStream(file);

            Bitmap imageUriBitmap = BitmapFactory.decodeStream(ims);
            ims.close();
            // Orientation is handled on the full decoded image, before the resize below.
            imageUriBitmap = CameraUtils.modifyOrientation(imageUriBitmap, imageUri.getPath());

            // Uses the same 600 as DownloadAsync, so camera and gallery photos reach the frames
            // with the same size setting.
            bitmap_bg = CameraUtils.getResizedBitmap(imageUriBitmap, 600);
            bitmap_pic = bitmap_bg;

            // This runs inside onActivityResult, before the activity regains window focus, so the
            // focus change that follows sees 2 and draws frame 1. On FileNotFoundException the
            // state is left as it was and no frame is drawn.
            int_photo_state = 2;

        } catch (FileNotFoundException e) {
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Recycle the current image and load the new one in the background
     */
    private void loadAsync(Uri uri) {
        // The bitmap inside img_view is the same object as bitmap_bg and bitmap_pic. Recycling it
        // here invalidates all three until DownloadAsync assigns a new one.
        Drawable drawable = img_view.getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
        // The view is cleared right after the recycle so it never draws a recycled bitmap, which
        // Android rejects with an exception.
        img_view.setImageDrawable(null);
        DownloadAsync downloadAsync = new DownloadAsync();
        downloadAsync.execute(uri);
    }

    class DownloadAsync extends AsyncTask<Uri, Void, Bitmap> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            progress_dialog.show();
        }

        @Override
        protected Bitmap doInBackground(Uri... uris) {

            // Kept in a field so onPostExecute can name the Uri in the failure toast. It is
            // written on the worker thread and read on the main thread only after doInBackground
            // has returned, an order AsyncTask guarantees.
            mUri = uris[0];
            Bitmap bitmap = null;
            try {

                if (CameraUtils.int_image_type == 2) {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mUri);
                } else if (CameraUtils.int_image_type == 1) {

                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // Decodes at a quarter of the width and height, so a sixteenth of the pixels.
                    // For example, a 3264 x 2448 photo becomes 816 x 612.
                    bitmapOptions.inSampleSize = 4;
                    bitmap = BitmapFactory.decodeFile(mUri.getPath(), bitmapOptions);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            super.onPostExecute(bitmap);

            // hide keeps the dialog object, which saves and shares show again later.
            progress_dialog.hide();

            if (bitmap != null) {
                try {
                    bitmap_bg = CameraUtils.getResizedBitmap(bitmap, 600);
                    bitmap_pic = bitmap_bg;
                    // The focus regained when the progress dialog above goes away is delivered on
                    // a later pass of the main thread, after this method returns. That callback
                    // therefore sees 2 and draws the default frame.
                    int_photo_state = 2;
                } catch (Exception e) {
                }
            } else {

                // Reached whenever decoding gave null, including a caught exception. The editor
                // then closes, because without a photo none of the frame methods can run.
                Toast.makeText(PIPEditor.this, "Failed to load image " + mUri, Toast.LENGTH_SHORT).show();
                OnBack();
            }
        }
    }

    private void OnBack() {

        // reset the photo state
        int_photo_state = 0;

        // finish the activity until user able to see last activity screen
        finish();

    }

    // emoticons
    private void emoticons_menu() {

        // findViewById of emoticons menu bar
        rl_emo = findViewById(R.id.ll_menu_frame);
        // img_em_N are the cells of the picker bar and send clicks to onClick. img_con_N are the
        // stickers placed over the photo. The same N also selects drawable eN for both.
        img_em_1 = findViewById(R.id.control_1);
        img_em_1.setOnClickListener(this);
        img_em_2 = findViewById(R.id.control_2);
        img_em_2.setOnClickListener(this);
        img_em_3 = findViewById(R.id.control_3);
        img_em_3.setOnClickListener(this);
        img_em_4 = findViewById(R.id.control_4);
        img_em_4.setOnClickListener(this);
        img_em_5 = findViewById(R.id.control_5);
        img_em_5.setOnClickListener(this);
        img_em_6 = findViewById(R.id.control_6);
        img_em_6.setOnClickListener(this);
        img_em_7 = findViewById(R.id.control_7);
        img_em_7.setOnClickListener(this);
        img_em_8 = findViewById(R.id.control_8);
        img_em_8.setOnClickListener(this);
        img_em_9 = findViewById(R.id.control_9);
        img_em_9.setOnClickListener(this);
        img_em_10 = findViewById(R.id.control_10);
        img_em_10.setOnClickListener(this);
        img_em_11 = findViewById(R.id.control_11);
        img_em_11.setOnClickListener(this);
        img_em_12 = findViewById(R.id.control_12);
        img_em_12.setOnClickListener(this);
        img_em_13 = findViewById(R.id.control_13);
        img_em_13.setOnClickListener(this);
        img_em_14 = findViewById(R.id.control_14);
        img_em_14.setOnClickListener(this);
        img_em_15 = findViewById(R.id.control_15);
        img_em_15.setOnClickListener(this);
        img_em_16 = findViewById(R.id.control_16);
        img_em_16.setOnClickListener(this);
        img_em_17 = findViewById(R.id.control_17);
        img_em_17.setOnClickListener(this);
        img_em_18 = findViewById(R.id.control_18);
        img_em_18.setOnClickListener(this);
        img_em_19 = findViewById(R.id.control_19);
        img_em_19.setOnClickListener(this);
        img_em_20 = findViewById(R.id.control_20);
        img_em_20.setOnClickListener(this);

        img_con_1 = findViewById(R.id.img_control_1);
        // Each sticker gets its own listener object, so the listeners share no state.
        img_con_1.setOnTouchListener(new MultiTouchListener());
        img_con_2 = findViewById(R.id.img_control_2);
        img_con_2.setOnTouchListener(new MultiTouchListener());
        img_con_3 = findViewById(R.id.img_control_3);
        img_con_3.setOnTouchListener(new MultiTouchListener());
        img_con_4 = findViewById(R.id.img_control_4);
        img_con_4.setOnTouchListener(new MultiTouchListener());
        img_con_5 = findViewById(R.id.img_control_5);
        img_con_5.setOnTouchListener(new MultiTouchListener());
        img_con_6 = findViewById(R.id.img_control_6);
        img_con_6.setOnTouchListener(new MultiTouchListener());
        img_con_7 = findViewById(R.id.img_control_7);
        img_con_7.setOnTouchListener(new MultiTouchListener());
        img_con_8 = findViewById(R.id.img_control_8);
        img_con_8.setOnTouchListener(new MultiTouchListener());
        img_con_9 = findViewById(R.id.img_control_9);
        img_con_9.setOnTouchListener(new MultiTouchListener());
        img_con_10 = findViewById(R.id.img_control_10);
        img_con_10.setOnTouchListener(new MultiTouchListener());
        img_con_11 = findViewById(R.id.img_control_11);
        img_con_11.setOnTouchListener(new MultiTouchListener());
        img_con_12 = findViewById(R.id.img_control_12);
        img_con_12.setOnTouchListener(new MultiTouchListener());
        img_con_13 = findViewById(R.id.img_control_13);
        img_con_13.setOnTouchListener(new MultiTouchListener());
        img_con_14 = findViewById(R.id.img_control_14);
        img_con_14.setOnTouchListener(new MultiTouchListener());
        img_con_15 = findViewById(R.id.img_control_15);
        img_con_15.setOnTouchListener(new MultiTouchListener());
        img_con_16 = findViewById(R.id.img_control_16);
        img_con_16.setOnTouchListener(new MultiTouchListener());
        img_con_17 = findViewById(R.id.img_control_17);
        img_con_17.setOnTouchListener(new MultiTouchListener());
        img_con_18 = findViewById(R.id.img_control_18);
        img_con_18.setOnTouchListener(new MultiTouchListener());
        img_con_19 = findViewById(R.id.img_control_19);
        img_con_19.setOnTouchListener(new MultiTouchListener());
        img_con_20 = findViewById(R.id.img_control_20);
        img_con_20.setOnTouchListener(new MultiTouchListener());
        // The text overlay is moved the same way. It shows the bitmap built by get_bitmap.
        img_control_text = findViewById(R.id.txt_image);
        img_control_text.setOnTouchListener(new MultiTouchListener());

    }

    /**
     * Toggles sticker pos: a flag of 0 means hidden, 1 means shown. The background is set again
     * every time the sticker is shown. A pos outside 1 to 20 changes nothing.
     */
    private void images_visibility(int pos) {

        if (pos == 1) {
            if (int_image1 == 0) {
                int_image1 = 1;
                img_con_1.setBackgroundResource(R.drawable.e1);
                img_con_1.setVisibility(View.VISIBLE);
            } else {
                int_image1 = 0;
                img_con_1.setVisibility(View.GONE);
            }
        } else if (pos == 2) {
            if (int_image2 == 0) {
                int_image2 = 1;
                img_con_2.setBackgroundResource(R.drawable.e2);
                img_con_2.setVisibility(View.VISIBLE);
            } else {
                int_image2 = 0;
                img_con_2.setVisibility(View.GONE);
            }
        } else if (pos == 3) {
            if (int_image3 == 0) {
                int_image3 = 1;
                img_con_3.setBackgroundResource(R.drawable.e3);
                img_con_3.setVisibility(View.VISIBLE);
            } else {
                int_image3 = 0;
                img_con_3.setVisibility(View.GONE);
            }
        } else if (pos == 4) {
            if (int_image4 == 0) {
                int_image4 = 1;
                img_con_4.setBackgroundResource(R.drawable.e4);
                img_con_4.setVisibility(View.VISIBLE);
            } else {
                int_image4 = 0;
                img_con_4.setVisibility(View.GONE);
            }
        } else if (pos == 5) {
            if (int_image5 == 0) {
                int_image5 = 1;
                img_con_5.setBackgroundResource(R.drawable.e5);
                img_con_5.setVisibility(View.VISIBLE);
            } else {
                int_image5 = 0;
                img_con_5.setVisibility(View.GONE);
            }
        } else if (pos == 6) {
            if (int_image6 == 0) {
                int_image6 = 1;
                img_con_6.setBackgroundResource(R.drawable.e6);
                img_con_6.setVisibility(View.VISIBLE);
            } else {
                int_image6 = 0;
                img_con_6.setVisibility(View.GONE);
            }
        } else if (pos == 7) {
            if (int_image7 == 0) {
                int_image7 = 1;
                img_con_7.setBackgroundResource(R.drawable.e7);
                img_con_7.setVisibility(View.VISIBLE);
            } else {
                int_image7 = 0;
                img_con_7.setVisibility(View.GONE);
            }
        } else if (pos == 8) {
            if (int_image8 == 0) {
                int_image8 = 1;
                img_con_8.setBackgroundResource(R.drawable.e8);
                img_con_8.setVisibility(View.VISIBLE);
            } else {
                int_image8 = 0;
                img_con_8.setVisibility(View.GONE);
            }
        } else if (pos == 9) {
            if (int_image9 == 0) {
                int_image9 = 1;
                img_con_9.setBackgroundResource(R.drawable.e9);
                img_con_9.setVisibility(View.VISIBLE);
            } else {
                int_image9 = 0;
                img_con_9.setVisibility(View.GONE);
            }
        } else if (pos == 10) {
            if (int_image10 == 0) {
                int_image10 = 1;
                img_con_10.setBackgroundResource(R.drawable.e10);
                img_con_10.setVisibility(View.VISIBLE);
            } else {
                int_image10 = 0;
                img_con_10.setVisibility(View.GONE);
            }
        } else if (pos == 11) {
            if (int_image11 == 0) {
                int_image11 = 1;
                img_con_11.setBackgroundResource(R.drawable.e11);
                img_con_11.setVisibility(View.VISIBLE);
            } else {
                int_image11 = 0;
                img_con_11.setVisibility(View.GONE);
            }
        } else if (pos == 12) {
            if (int_image12 == 0) {
                int_image12 = 1;
                img_con_12.setBackgroundResource(R.drawable.e12);
                img_con_12.setVisibility(View.VISIBLE);
            } else {
                int_image12 = 0;
                img_con_12.setVisibility(View.GONE);
            }
        } else if (pos == 13) {
            if (int_image13 == 0) {
                int_image13 = 1;
                img_con_13.setBackgroundResource(R.drawable.e13);
                img_con_13.setVisibility(View.VISIBLE);
            } else {
                int_image13 = 0;
                img_con_13.setVisibility(View.GONE);
            }
        } else if (pos == 14) {
            if (int_image14 == 0) {
                int_image14 = 1;
                img_con_14.setBackgroundResource(R.drawable.e14);
                img_con_14.setVisibility(View.VISIBLE);
            } else {
                int_image14 = 0;
                img_con_14.setVisibility(View.GONE);
            }
        } else if (pos == 15) {
            if (int_image15 == 0) {
                int_image15 = 1;
                img_con_15.setBackgroundResource(R.drawable.e15);
                img_con_15.setVisibility(View.VISIBLE);
            } else {
                int_image15 = 0;
                img_con_15.setVisibility(View.GONE);
            }
        } else if (pos == 16) {
            if (int_image16 == 0) {
                int_image16 = 1;
                img_con_16.setBackgroundResource(R.drawable.e16);
                img_con_16.setVisibility(View.VISIBLE);
            } else {
                int_image16 = 0;
                img_con_16.setVisibility(View.GONE);
            }
        } else if (pos == 17) {
            if (int_image17 == 0) {
                int_image17 = 1;
                img_con_17.setBackgroundResource(R.drawable.e17);
                img_con_17.setVisibility(View.VISIBLE);
            } else {
                int_image17 = 0;
                img_con_17.setVisibility(View.GONE);
            }
        } else if (pos == 18) {
            if (int_image18 == 0) {
                int_image18 = 1;
                img_con_18.setBackgroundResource(R.drawable.e18);
                img_con_18.setVisibility(View.VISIBLE);
            } else {
                int_image18 = 0;
                img_con_18.setVisibility(View.GONE);
            }
        } else if (pos == 19) {
            if (int_image19 == 0) {
                int_image19 = 1;
                img_con_19.setBackgroundResource(R.drawable.e19);
                img_con_19.setVisibility(View.VISIBLE);
            } else {
                int_image19 = 0;
                img_con_19.setVisibility(View.GONE);
            }
        } else if (pos == 20) {
            if (int_image20 == 0) {
                int_image20 = 1;
                img_con_20.setBackgroundResource(R.drawable.e20);
                img_con_20.setVisibility(View.VISIBLE);
            } else {
                int_image20 = 0;
                img_con_20.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears only the picker icons. Stickers already placed stay visible.
     */
    private void emoticonsHide() {

        img_em_1.setImageResource(0);
        img_em_2.setImageResource(0);
        img_em_3.setImageResource(0);
        img_em_4.setImageResource(0);
        img_em_5.setImageResource(0);
        img_em_6.setImageResource(0);
        img_em_7.setImageResource(0);
        img_em_8.setImageResource(0);
        img_em_9.setImageResource(0);
        img_em_10.setImageResource(0);
        img_em_11.setImageResource(0);
        img_em_12.setImageResource(0);
        img_em_13.setImageResource(0);
        img_em_14.setImageResource(0);
        img_em_15.setImageResource(0);
        img_em_16.setImageResource(0);
        img_em_17.setImageResource(0);
        img_em_18.setImageResource(0);
        img_em_19.setImageResource(0);
        img_em_20.setImageResource(0);


    }

    /**
     * A disabled view does not deliver touches to its OnTouchListener, so passing false freezes
     * the placed stickers where they are.
     */
    private void emoticons_disable_enable(boolean value) {
        img_con_1.setEnabled(value);
        img_con_1.setClickable(value);
        img_con_2.setEnabled(value);
        img_con_2.setClickable(value);
        img_con_3.setEnabled(value);
        img_con_3.setClickable(value);
        img_con_4.setEnabled(value);
        img_con_4.setClickable(value);
        img_con_5.setEnabled(value);
        img_con_5.setClickable(value);
        img_con_6.setEnabled(value);
        img_con_6.setClickable(value);
        img_con_7.setEnabled(value);
        img_con_7.setClickable(value);
        img_con_8.setEnabled(value);
        img_con_8.setClickable(value);
        img_con_9.setEnabled(value);
        img_con_9.setClickable(value);
        img_con_10.setEnabled(value);
        img_con_10.setClickable(value);
        img_con_11.setEnabled(value);
        img_con_11.setClickable(value);
        img_con_12.setEnabled(value);
        img_con_12.setClickable(value);
        img_con_13.setEnabled(value);
        img_con_13.setClickable(value);
        img_con_14.setEnabled(value);
        img_con_14.setClickable(value);
        img_con_15.setEnabled(value);
        img_con_15.setClickable(value);
        img_con_16.setEnabled(value);
        img_con_16.setClickable(value);
        img_con_17.setEnabled(value);
        img_con_17.setClickable(value);
        img_con_18.setEnabled(value);
        img_con_18.setClickable(value);
        img_con_19.setEnabled(value);
        img_con_19.setClickable(value);
        img_con_20.setEnabled(value);
        img_con_20.setClickable(value);
    }

    private void show_emoticons() {
        emoticons_disable_enable(true);
        rl_emo.setVisibility(View.VISIBLE);
        img_em_1.setImageResource(R.drawable.e1);
        img_em_2.setImageResource(R.drawable.e2);
        img_em_3.setImageResource(R.drawable.e3);
        img_em_4.setImageResource(R.drawable.e4);
        img_em_5.setImageResource(R.drawable.e5);
        img_em_6.setImageResource(R.drawable.e6);
        img_em_7.setImageResource(R.drawable.e7);
        img_em_8.setImageResource(R.drawable.e8);
        img_em_9.setImageResource(R.drawable.e9);
        img_em_10.setImageResource(R.drawable.e10);
        img_em_11.setImageResource(R.drawable.e11);
        img_em_12.setImageResource(R.drawable.e12);
        img_em_13.setImageResource(R.drawable.e13);
        img_em_14.setImageResource(R.drawable.e14);
        img_em_15.setImageResource(R.drawable.e15);
        img_em_16.setImageResource(R.drawable.e16);
        img_em_17.setImageResource(R.drawable.e17);
        img_em_18.setImageResource(R.drawable.e18);
        img_em_19.setImageResource(R.drawable.e19);
        img_em_20.setImageResource(R.drawable.e20);
    }

    // show Pip Frames
    private void ShowPip() {

        // call emoticons hide method
        emoticonsHide();

        // call emoticons disable enable method
        emoticons_disable_enable(false);

        // set ll frames visible
        ll_frames.setVisibility(View.VISIBLE);

        // The sticker panel and the frame list are never shown together.
        layout_stickers.setVisibility(View.GONE);

        // The banner is visible with the frame list and hidden while the sticker panel is open.
        adView.setVisibility(View.VISIBLE);
    }

    // show stickers
    private void ShowStickers() {

        // call emoticons disable enable method
        emoticons_disable_enable(true);

        // call show emoticons method
        show_emoticons();

        // set ll frames invisible
        ll_frames.setVisibility(View.GONE);

        layout_stickers.setVisibility(View.VISIBLE);

        adView.setVisibility(View.GONE);
    }

    /***
     *  Method  to write text typing
     */
    private void dialog_Text() {

        // Dialog declaration for text writing
        final Dialog builder = new Dialog(this);
        // Text dialog. The style fields int_bold, int_italic, int_underline, int_color and
        // s_typeface belong to the activity, and the buttons change them at once, so a change made
        // before Cancel is kept for the next opening and for get_bitmap.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // set spinner layout to dialog layout
        builder.setContentView(R.layout.spinner_layout);

        // set  default resource
        builder.getWindow().setBackgroundDrawableResource(R.drawable.dialog_cornor);

        // find view by id all the buttons of the spinner_layout views
        Button color_btn = builder.findViewById(R.id.color_btn);
        Button bold_btn = builder.findViewById(R.id.bold_btn);
        Button italic_btn = builder.findViewById(R.id.italic_btn);
        Button underline_btn = builder.findViewById(R.id.underline_btn);
        Button btn_yes = builder.findViewById(R.id.btn_yes);
        Button btn_cancle = builder.findViewById(R.id.btn_cancle);

        // find view by id fonts buttons of the spinner_layout views
        Button style_btn1 = builder.findViewById(R.id.style_btn1);
        Button style_btn2 = builder.findViewById(R.id.style_btn2);
        Button style_btn3 = builder.findViewById(R.id.style_btn3);
        Button style_btn4 = builder.findViewById(R.id.style_btn4);
        Button style_btn5 = builder.findViewById(R.id.style_btn5);
        Button style_btn6 = builder.findViewById(R.id.style_btn6);
        Button style_btn7 = builder.findViewById(R.id.style_btn7);
        Button style_btn8 = builder.findViewById(R.id.style_btn8);
        Button style_btn9 = builder.findViewById(R.id.style_btn9);
        Button style_btn10 = builder.findViewById(R.id.style_btn10);
        Button style_btn11 = builder.findViewById(R.id.style_btn11);
        Button style_btn12 = builder.findViewById(R.id.style_btn12);
        Button style_btn13 = builder.findViewById(R.id.style_btn13);
        Button style_btn14 = builder.findViewById(R.id.style_btn14);
        Button style_btn15 = builder.findViewById(R.id.style_btn15);
        Button style_btn16 = builder.findViewById(R.id.style_btn16);


        // set custom fonts
        final Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/AlexBrush-Regular.ttf");
        final Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/Allura-Regular.otf");
        final Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/black_jack.ttf");
        final Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/cac_champagne.ttf");
        final Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/DancingScript-Regular.otf");
        final Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts/daniel.ttf");
        final Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts/GoodDog.otf");
        final Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts/GrandHotel-Regular.otf");
        final Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts/GreatVibes-Regular.otf");
        final Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts/horrendo.ttf");
        final Typeface font11 = Typeface.createFromAsset(getAssets(), "fonts/KaushanScript-Regular.otf");
        final Typeface font12 = Typeface.createFromAsset(getAssets(), "fonts/LearningCurve_OT.otf");
        final Typeface font13 = Typeface.createFromAsset(getAssets(), "fonts/Pacifico-Regular.ttf");
        final Typeface font14 = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
        final Typeface font15 = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");
        final Typeface font16 = Typeface.createFromAsset(getAssets(), "fonts/Windsong.ttf");


        // set custom fonts on each button by the file path
        style_btn1.setTypeface(font1);
        style_btn2.setTypeface(font2);
        style_btn3.setTypeface(font3);
        style_btn4.setTypeface(font4);
        style_btn5.setTypeface(font5);
        style_btn6.setTypeface(font6);
        style_btn7.setTypeface(font7);
        style_btn8.setTypeface(font8);
        style_btn9.setTypeface(font9);
        style_btn10.setTypeface(font10);
        style_btn11.setTypeface(font11);
        style_btn12.setTypeface(font12);
        style_btn13.setTypeface(font13);
        style_btn14.setTypeface(font14);
        style_btn15.setTypeface(font15);
        style_btn16.setTypeface(font16);

        // EditText initialization for writing
        final EditText ed_text_main = builder.findViewById(R.id.main_edittext);

        // set edit text default resource
        ed_text_main.setBackgroundColor(Color.TRANSPARENT);

        // font for text
        // Used for the first text, when nothing has been entered yet, and when italic is turned
        // off with bold on or off and no font chosen.
        final Typeface tf_d = Typeface.createFromAsset(getAssets(), "fonts/DroidSans.ttf");

        // if text in original photo is not null
        if (text != null) {

            // set the text to edit text for editing
            ed_text_main.setText(text);

            // set the color of the selected color to text
            ed_text_main.setTextColor(int_color);

            // if blod button is selected
            if (int_bold == 1 && int_italic == 0) {

                // set blod to the text
                ed_text_main.setTypeface(s_typeface, Typeface.BOLD);

                // if italic button is selected
            } else if (int_italic == 1 && int_bold == 0) {

                // set italic to text
                ed_text_main.setTypeface(s_typeface, Typeface.ITALIC);

                // if blod and italic button is selected
            } else if (int_bold == 1 && int_italic == 1) {

                // set italic and blod to text
                ed_text_main.setTypeface(s_typeface, Typeface.BOLD_ITALIC);
            }

            // if underLine button is selected
            if (int_underline == 1) {

                // set underLine to text
                ed_text_main.setPaintFlags(ed_text_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

            // if text in original photo is null
        } else {

            // set default typeFace to text
            ed_text_main.setTypeface(tf_d);
        }

        // set every thing in the cancellable of dialog false
        builder.setCancelable(false);

        // show the builder
        builder.show();

        // Setting button on click listener for opening the colorpicker dialog
        color_btn.setOnClickListener(new OnClickListener() {

            // The picker writes the chosen colour into int_color and onto this field.
            @Override
            public void onClick(View arg0) {

                // call colorpicker method for opening dialog form the dialog
                colorpicker(ed_text_main);
            }
        });

        // Setting button on click listener for toggling bold style
        bold_btn.setOnClickListener(new OnClickListener() {

            // Flips int_bold between 0 and 1 and reapplies the style combined with the current
            // italic flag, on the chosen font or the default one.
            public void onClick(View arg0) {

                // if integer is blod zero
                if (int_bold == 0) {

                    // make the integer is blod one
                    int_bold = 1;

                    // if s_typeface is not null
                    if (s_typeface != null) {

                        // if ineteger is italic equals to one
                        if (int_italic == 1) {

                            // to the text set italic and blod both to text
                            ed_text_main.setTypeface(s_typeface, Typeface.BOLD_ITALIC);

                            // if ineteger is italic equals to zero
                        } else {

                            // set text blod
                            ed_text_main.setTypeface(s_typeface, Typeface.BOLD);
                        }

                        // if s_typeface is null
                    } else {

                        // if ineteger is italic equals to one
                        if (int_italic == 1) {

                            // to the text set italic and blod both to text
                            ed_text_main.setTypeface(null, Typeface.BOLD_ITALIC);

                            // if ineteger is italic equals to zero
                        } else {

                            // set text blod
                            ed_text_main.setTypeface(null, Typeface.BOLD);
                        }
                    }

                    // if int_bold is one
                } else if (int_bold == 1) {

                    // make the integer is blod zero
                    int_bold = 0;

                    // if s_typeface is not null
                    if (s_typeface != null) {

                        // if ineteger is italic equals to one
                        if (int_italic == 1) {

                            // to the text set italic only
                            ed_text_main.setTypeface(s_typeface, Typeface.ITALIC);

                            // if ineteger is italic equals to zero
                        } else {

                            // remove blod style from the text
                            ed_text_main.setTypeface(s_typeface, Typeface.NORMAL);
                        }

                        // if s_typeface is null
                    } else {

                        // if ineteger is italic equals to one
                        if (int_italic == 1) {

                            // to the text set italic only
                            ed_text_main.setTypeface(null, Typeface.ITALIC);

                            // if ineteger is italic equals to zero
                        } else {

                            // remove blod style from the text
                            ed_text_main.setTypeface(null, Typeface.NORMAL);
                        }
                    }
                }
            }
        });

        // Setting button on click listener for toggling italic style
        italic_btn.setOnClickListener(new OnClickListener() {

            // Same as bold, with the flags swapped.
            @Override
            public void onClick(View v) {

                // if integer is italic zero
                if (int_italic == 0) {

                    // make the integer is italic one
                    int_italic = 1;

                    // if s_typeface is not null
                    if (s_typeface != null) {

                        // if ineteger is blod equals to one
                        if (int_bold == 1) {

                            // to the text set italic and blod both to text
                            ed_text_main.setTypeface(s_typeface, Typeface.BOLD_ITALIC);

                            // if ineteger is blod equals to zero
                        } else {

                            // set text italic
                            ed_text_main.setTypeface(s_typeface, Typeface.ITALIC);
                        }

                        // if s_typeface is null
                    } else {

                        // if ineteger is blod equals to one
                        if (int_bold == 1) {

                            // to the text set italic and blod both to text
                            ed_text_main.setTypeface(null, Typeface.BOLD_ITALIC);

                            // if ineteger is blod equals to zero
                        } else {

                            // set text italic
                            ed_text_main.setTypeface(null, Typeface.ITALIC);
                        }
                    }

                    // if int_italic is one
                } else if (int_italic == 1) {

                    // make the integer is italic zero
                    int_italic = 0;

                    // if s_typeface is not null
                    if (s_typeface != null) {

                        // if ineteger is blod equals to one
                        if (int_bold == 1) {

                            // to the text set blod only
                            ed_text_main.setTypeface(s_typeface, Typeface.BOLD);

                            // if ineteger is blod equals to zero
                        } else {

                            // remove italic style to the text
                            ed_text_main.setTypeface(s_typeface, Typeface.NORMAL);
                        }

                        // if s_typeface is null
                    } else {

                        // if ineteger is blod equals to one
                        if (int_bold == 1) {

                            // to the text set blod only
                            ed_text_main.setTypeface(tf_d, Typeface.BOLD);

                            // if ineteger is blod equals to zero
                        } else {

                            // remove italic style to the text
                            ed_text_main.setTypeface(tf_d, Typeface.NORMAL);
                        }
                    }
                }
            }
        });

        // Setting button on click listener for toggling underline
        underline_btn.setOnClickListener(new OnClickListener() {

            // Flips int_underline. Turning it off sets every paint flag on the field to 0, not
            // only the underline flag.
            @Override
            public void onClick(View arg0) {

                // if integer is underLine zero
                if (int_underline == 0) {

                    // make the integer is underLine one
                    int_underline = 1;

                    // to the text set underLine
                    ed_text_main.setPaintFlags(ed_text_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    // if int_underline is one
                } else if (int_underline == 1) {

                    // make the integer is underLine zero
                    int_underline = 0;

                    // to the text set no underLine
                    ed_text_main.setPaintFlags(0);
                }
            }
        });

        // setting button on click listener for font style 1
        style_btn1.setOnClickListener(new OnClickListener() {
            // The chosen font is stored in s_typeface after it is applied, so later bold and
            // italic toggles and get_bitmap reuse it. The fifteen listeners below follow this
            // pattern, each with its own font.
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font1, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font1, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font1, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font1);
                }

                // set s_typeface custom font
                s_typeface = font1;
            }
        });

        // setting button on click listener for font style 2
        style_btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font2, Typeface.BOLD);


                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font2, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font2, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font2);
                }

                // set s_typeface custom font
                s_typeface = font2;
            }
        });

        // setting button on click listener for font style 3
        style_btn3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font3, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font3, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font3, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font3);
                }

                // set s_typeface custom font
                s_typeface = font3;
            }
        });

        // setting button on click listener for font style 4
        style_btn4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font4, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font4, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font4, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font4);
                }

                // set s_typeface custom font
                s_typeface = font4;
            }
        });

        // setting button on click listener for font style 5
        style_btn5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font5, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font5, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font5, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font5);
                }

                // set s_typeface custom font
                s_typeface = font5;
            }
        });

        // setting button on click listener for font style 6
        style_btn6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font6, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font6, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font6, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font6);
                }

                // set s_typeface custom font
                s_typeface = font6;
            }
        });

        // setting button on click listener for font style 7
        style_btn7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font7, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font7, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font7, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font7);
                }

                // set s_typeface custom font
                s_typeface = font7;
            }
        });

        // setting button on click listener for font style 8
        style_btn8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font8, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font8, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font8, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font8);
                }

                // set s_typeface custom font
                s_typeface = font8;
            }
        });

        // setting button on click listener for font style 9
        style_btn9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font9, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font9, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font9, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font9);
                }

                // set s_typeface custom font
                s_typeface = font9;
            }
        });

        // setting button on click listener for font style 10
        style_btn10.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font10, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font10, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font10, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font10);
                }

                // set s_typeface custom font
                s_typeface = font10;
            }
        });

        // setting button on click listener for font style 11
        style_btn11.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font11, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font11, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font11, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font11);
                }

                // set s_typeface custom font
                s_typeface = font11;
            }
        });

        // setting button on click listener for font style 12
        style_btn12.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font12, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font12, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font12, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font12);
                }

                // set s_typeface custom font
                s_typeface = font12;
            }
        });

        // setting button on click listener for font style 13
        style_btn13.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font13, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font13, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font13, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font13);
                }

                // set s_typeface custom font
                s_typeface = font13;
            }
        });

        // setting button on click listener for font style 14
        style_btn14.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font14, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font14, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font14, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font14);
                }

                // set s_typeface custom font
                s_typeface = font14;
            }
        });

        // setting button on click listener for font style 15
        style_btn15.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font15, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font15, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font15, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font15);
                }

                // set s_typeface custom font
                s_typeface = font15;
            }
        });

        // setting button on click listener for font style 16
        style_btn16.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // if integer is blod equals to one
                if (int_bold == 1 && int_italic == 0) {

                    // set style blod and custom font to the text
                    ed_text_main.setTypeface(font16, Typeface.BOLD);

                    // if integer is italic equals to one
                } else if (int_italic == 1 && int_bold == 0) {

                    // set style italic and custom font to the text
                    ed_text_main.setTypeface(font16, Typeface.ITALIC);

                    // if integer is blod and italic equals to one
                } else if (int_bold == 1 && int_italic == 1) {

                    // set style italic and blod and custom font to the text
                    ed_text_main.setTypeface(font16, Typeface.BOLD_ITALIC);

                    // if integer is both blod and italic zero
                } else {

                    // only set the custom font
                    ed_text_main.setTypeface(font16);
                }

                // set s_typeface custom font
                s_typeface = font16;
            }
        });

        // setting button on click listener for save the text and view on the image
        btn_yes.setOnClickListener(new OnClickListener() {

            // get_bitmap draws the text at 100 px, centred across the full width of rl_main,
            // offset 6 px right and 40 px down, on a transparent bitmap the size of rl_main. width
            // and height must already be set, which they are once window focus has been gained.
            // Empty text still produces a bitmap that replaces the old one.
            @Override
            public void onClick(View arg0) {

                // dismiss the dialog
                builder.dismiss();

                // set edit text string to text
                text = ed_text_main.getText().toString();

                // method to get text bitmap then attach bitmap to drawable to set image
                selected_d = new BitmapDrawable(get_bitmap(text));

                // set image to  img_control_text
                img_control_text.setImageDrawable(selected_d);
            }
        });

        // setting button on click listener for cancel the writing and stop dialog
        btn_cancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // dismiss the dialog
                builder.dismiss();
            }
        });

    }

    /**
     * getting bitmap of ediText and set it to view
     */
    public Bitmap get_bitmap(String mtext) {

        // get bitmap width and height
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // canvas of view to draw text bitmap
        Canvas canvas = new Canvas(bitmap);

        // draw the bitmap onto its own canvas
        canvas.drawBitmap(bitmap, 0, 0, null);

        // text view paint to set properties of bitmap text
        TextPaint paint = new TextPaint();

        // if a color is set
        if (int_color != 0) {

            // set the color of text
            paint.setColor(int_color);

            // else there only black color is set
        } else {
            // In ARGB a colour of 0 is fully transparent, so 0 falls back to black to keep the
            // text visible. int_color starts as Color.BLACK.
            paint.setColor(Color.BLACK);
        }

        // if typeFace is not null
        if (s_typeface != null) {

            // if text is blod
            if (int_bold == 1 && int_italic == 0) {

                // set typeFace and style to the text
                paint.setTypeface(Typeface.create(s_typeface, Typeface.BOLD));

                // set blod to the text
                paint.setFakeBoldText(true);

                // if text is italic
            } else if (int_italic == 1 && int_bold == 0) {

                // set typeFace and style to the text
                paint.setTypeface(Typeface.create(s_typeface, Typeface.ITALIC));

                // skew x line to the text
                paint.setTextSkewX(-0.25f);

                // if both blod and italic
            } else if (int_bold == 1 && int_italic == 1) {

                // set typeFace and style to the text
                paint.setTypeface(Typeface.create(s_typeface, Typeface.BOLD_ITALIC));

                // skew x line to the text
                paint.setTextSkewX(-0.25f);

                // in other case
            } else {

                // set the only typeFace
                paint.setTypeface(Typeface.create(s_typeface, Typeface.NORMAL));
            }

            // if type face is null
        } else {

            // if text is blod
            if (int_bold == 1 && int_italic == 0) {

                // set typeFace and style to the text
                paint.setTypeface(Typeface.create("", Typeface.BOLD));

                // set blod to the text
                paint.setFakeBoldText(true);

                // if text is italic
            } else if (int_italic == 1 && int_bold == 0) {

                // set typeFace and style to the text
                paint.setTypeface(Typeface.create("", Typeface.ITALIC));

                // skew x line to the text
                paint.setTextSkewX(-0.25f);

                // if both blod and italic
            } else if (int_bold == 1 && int_italic == 1) {

                // set typeFace and style to the text
                paint.setTypeface(Typeface.create("", Typeface.BOLD_ITALIC));

                // skew x line to the text
                paint.setTextSkewX(-0.25f);

                // in other case
            } else {

                // set the only typeFace
                paint.setTypeface(Typeface.create("", Typeface.NORMAL));
            }
        }

        // if text is underLine
        if (int_underline == 1) {

            // set style underLine to the text
            paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // in other case
        } else {

            // clear all paint flags
            paint.setFlags(0);
        }

        // paint anti alias
        paint.setAntiAlias(true);

        // set text size
        paint.setTextSize(100);

        // declare static layout to set the property of the text
        StaticLayout layout = new StaticLayout(mtext, paint, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        // set the position of the text in the canvas
        canvas.translate(6, 40);

        // display the text on the canvas
        layout.draw(canvas);

        // send back the bitmap
        return bitmap;
    }

    /**
     * Method to select the color
     */
    public void colorpicker(final EditText ed) {

        // color picker dialog
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            // The new colour applies to the dialog's text at once and is used by the next
            // get_bitmap. The picker always opens on blue, whatever int_color holds.
            public void onOk(AmbilWarnaDialog dialog, int color) {

                // color is the integer value of the selected color
                int_color = color;

                // set color on the text
                ed.setTextColor(int_color);
            }

            // Cancel leaves int_color as it was.
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });

        // show the dialog
        dialog.show();
    }

    // get the screen snap in the drawable form
    void getScreenSnapShot() {

        // screen view
        View main = findViewById(R.id.rl_main);

        // set to true that drawing cache is enabled
        main.setDrawingCacheEnabled(true);

        // build the drawing cache
        main.buildDrawingCache(true);

        // wait for the canvas to complete the drawing
        try {

            // sleep for 0.5 seconds
            Thread.sleep(500);

            // generate exception if required
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short; the snapshot is still taken.
            e.printStackTrace();
        }

        // Bitmap declaration
        Bitmap b = main.getDrawingCache();

        // wait for the canvas to complete the drawing
        try {

            // sleep for 0.5 seconds
            Thread.sleep(500);

            // generate exception if required
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // send the bitmap of drawable to save it into the file
        saveBitmap(b);

        // set to false that drawing cache is disabled
        main.setDrawingCacheEnabled(false);

        // also destroy the cached image not require
        main.destroyDrawingCache();
    }

    // saving the image bitmap to jpg file
    public void saveBitmap(Bitmap last) {

        // file path
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // create file path if file is not exist
        if (!mediaStorageDir.exists()) {

            // if creation failed
            if (!mediaStorageDir.mkdirs()){

                // A failure here is only logged. The write below then throws, and its catch clears
                // contentUri.
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // The name resolves to the second, so two saves in the same second target one path, and
        // the later one overwrites the earlier.
        String filePath = mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";

        // file initialization
        File file = new File(filePath);

        // output stream, closed on every path
        try (FileOutputStream out = new FileOutputStream(file)) {

            // use the compress method on the BitMap object to write image to the OutputStream
            last.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // JPEG at quality 100; the stream is flushed before it is closed.
            out.flush();

            // generate exception
        } catch (IOException e) {

            // nothing was written: no file is kept for shares and no scan is asked for
            contentUri = null;
            return;
        }

        // intent for scanner
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        // A file Uri to the new image, kept for shares. The broadcast below asks the media scanner
        // to index it.
        contentUri = Uri.fromFile(file);

        // set data on the intent
        intent.setData(contentUri);

        // send the broadcast so the media scanner picks up the file
        this.sendBroadcast(intent);
    }


    // method to perform onClick operations
    public void onClick(View v) {

        // if user pressed pip button
        if (v == btn_pip ) {

            // call show Pip frames method
            ShowPip();

            // send track for google analytics of Picture in Picture button pressed on PIP Editor
            sendGoogleAnalytic("PIP Button Pressed");

            // if user pressed stickers button
        } else if (v == btn_emoticons) {

            // show interstitial ad if loaded
            showInterstitial();

            // call show stickers frames method
            ShowStickers();

            // send track for google analytics of Sticker button pressed on PIP Editor
            sendGoogleAnalytic("Emoji Button Pressed");

            // if user pressed text button
        } else if (v == btn_text ) {

            // show interstitial ad if loaded
            showInterstitial();

            // make rl_emo visibility VISIBLE
            rl_emo.setVisibility(View.VISIBLE);

            // call the method to open the text dialog
            dialog_Text();

            // send track for google analytics of Text button pressed on PIP Editor
            sendGoogleAnalytic("Text Button Pressed");

            // if user pressed save button then asynchronous task will execute
        } else if (v == btn_save) {

            // execute save asynchronous task
            new saves().execute("");

            // send track for google analytics of Save button pressed on PIP Editor
            sendGoogleAnalytic("Save Button Pressed");

            // if user pressed share button then asynchronous task will execute
        } else if (v == btn_share) {

            // The interstitial, if one is loaded, shows before the snapshot and share task start.
            showInterstitial();


            // execute share asynchronous task
            new shares().execute("");

            // send track for google analytics of Share button pressed on PIP Editor
            sendGoogleAnalytic("Share Button Pressed");

            // if user pressed rate button on PIP Editor
        } else if (v == btn_rate) {

            // send track for google analytics of Rate button pressed on PIP Editor
            sendGoogleAnalytic("Rate Button Pressed");

            // initialize intent for playStore url address
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse("market://details?id=" + getPackageName()));

            // start the store in a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The store page opens in its own task.
            startActivity(intent);

            // more button does nothing
        } else if (v == btn_more) {

            // if user pressed image1 button
        } else if (v == img_em_1) {

            // send track for google analytics of image 1 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 1 Pressed");

            // call images visibility and set integer to 1
            images_visibility(1);

            // if user pressed image2 button
        } else if (v == img_em_2) {

            // send track for google analytics of image 2 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 2 Pressed");

            // call images visibility and set integer to 2
            images_visibility(2);

            // if user pressed image3 button
        } else if (v == img_em_3) {

            // send track for google analytics of image 3 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 3 Pressed");

            // call images visibility and set integer to 3
            images_visibility(3);

            // if user pressed image4 button
        } else if (v == img_em_4) {

            // send track for google analytics of image 4 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 4 Pressed");

            // call images visibility and set integer to 4
            images_visibility(4);

            // if user pressed image5 button
        } else if (v == img_em_5) {

            // send track for google analytics of image 5 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 5 Pressed");

            // call images visibility and set integer to 5
            images_visibility(5);

            // if user pressed image6 button
        } else if (v == img_em_6) {

            // send track for google analytics of image 6 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 6 Pressed");

            // call images visibility and set integer to 6
            images_visibility(6);

            // if user pressed image7 button
        } else if (v == img_em_7) {

            // send track for google analytics of image 7 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 7 Pressed");

            // call images visibility and set integer to 7
            images_visibility(7);

            // if user pressed image8 button
        } else if (v == img_em_8) {

            // send track for google analytics of image 8 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 8 Pressed");

            // call images visibility and set integer to 8
            images_visibility(8);

            // if user pressed image9 button
        } else if (v == img_em_9) {

            // send track for google analytics of image 9 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 9 Pressed");

            // call images visibility and set integer to 9
            images_visibility(9);

            // if user pressed image10 button
        } else if (v == img_em_10) {

            // send track for google analytics of image 10 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 10 Pressed");

            // call images visibility and set integer to 10
            images_visibility(10);

            // if user pressed image11 button
        } else if (v == img_em_11) {

            // send track for google analytics of image 11 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 11 Pressed");

            // call images visibility and set integer to 11
            images_visibility(11);

            // if user pressed image12 button
        } else if (v == img_em_12) {

            // send track for google analytics of image 12 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 12 Pressed");

            // call images visibility and set integer to 12
            images_visibility(12);

            // if user pressed image13 button
        } else if (v == img_em_13) {

            // send track for google analytics of image 13 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 13 Pressed");

            // call images visibility and set integer to 13
            images_visibility(13);

            // if user pressed image14 button
        } else if (v == img_em_14) {

            // send track for google analytics of image 14 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 14 Pressed");

            // call images visibility and set integer to 14
            images_visibility(14);

            // if user pressed image15 button
        } else if (v == img_em_15) {

            // send track for google analytics of image 15 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 15 Pressed");

            // call images visibility and set integer to 15
            images_visibility(15);

            // if user pressed image16 button
        } else if (v == img_em_16) {

            // send track for google analytics of image 16 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 16 Pressed");

            // call images visibility and set integer to 16
            images_visibility(16);

            // if user pressed image17 button
        } else if (v == img_em_17) {

            // send track for google analytics of image 17 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 17 Pressed");

            // call images visibility and set integer to 17
            images_visibility(17);

            // if user pressed image18 button
        } else if (v == img_em_18) {

            // send track for google analytics of image 18 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 18 Pressed");

            // call images visibility and set integer to 18
            images_visibility(18);

            // if user pressed image19 button
        } else if (v == img_em_19) {

            // send track for google analytics of image 19 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 19 Pressed");

            // call images visibility and set integer to 19
            images_visibility(19);

            // if user pressed image20 button
        } else if (v == img_em_20) {

            // send track for google analytics of image 20 button pressed on PIP Editor
            sendGoogleAnalytic("PIP Emoji 20 Pressed");

            // call images visibility and set integer to 20
            images_visibility(20);
        }
    }

    /**
     * AsyncTask to save the screen image
     */
    private class saves extends AsyncTask<String, Void, Boolean> {

        /**
         * Saves a snapshot of rl_main. The progress dialog is a separate window, so it does not
         * appear in rl_main's drawing cache.
         */
        @Override

        protected void onPreExecute() {

            // show dialog
            progress_dialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            // The snapshot builds rl_main's drawing cache, so it is taken on the main thread in
            // onPostExecute, not here.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // snap the screen and get the bitmap on the main thread, which owns the views
            getScreenSnapShot();

            // dismiss the dialog
            if (progress_dialog.isShowing()) {
                progress_dialog.dismiss();
            }

            // Shows at most one rewarded ad, tried in a fixed order: Chartboost, Unity Ads,
            // AdColony, Heyzap. When none is ready, Heyzap and Chartboost are asked to fetch again
            // for the next save.
            if (Chartboost.hasRewardedVideo("Main Menu")) {
                Chartboost.showRewardedVideo("Main Menu");
            } else if(UnityAds.isReady(incentivizedPlacementId)){
                UnityAds.show(PIPEditor.this, incentivizedPlacementId);
            }else if(isAdColonyReady){
                // ad is set before isAdColonyReady becomes true in onRequestFilled, so it is not
                // null here.
                ad.show();
            }else if(IncentivizedAd.isAvailable()){
                IncentivizedAd.display(PIPEditor.this);
            }else{
                IncentivizedAd.fetch();
                Chartboost.cacheRewardedVideo("Main Menu");
            }


            // success message, or the failure when the file could not be written
            t = Toast.makeText(getApplicationContext(), contentUri != null ? "Your image has been saved successfully" : "Failed to save image", Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();

        }
    }

    /**
     * AsyncTask to share the image
     */
    private class shares extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {

            // show dialog
            progress_dialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            // The snapshot builds rl_main's drawing cache, so it is taken on the main thread in
            // onPostExecute, not here.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // snap the screen and get the bitmap on the main thread, which owns the views
            getScreenSnapShot();

            // dismiss the dialog
            if (progress_dialog.isShowing()) {
                progress_dialog.dismiss();
            }

            // contentUri is null when the snapshot above could not be written. Otherwise it
            // points to the newest file.
            if (contentUri != null) {

                // intent for share dialog, with a content Uri from the FileProvider that the
                // receiving app may read
                Uri uri = FileProvider.getUriForFile(PIPEditor.this, "com.dorvovex.pakistanindependence.fileprovider", new File(contentUri.getPath()));
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        }
    }

    /**
     * If no interstitial has finished loading, this does nothing; no show is queued.
     */
    private void showInterstitial() {

        // load ads on button pressed
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Each call builds a fresh request. Called once from setupAds and again after every close.
     */
    private void requestNewInterstitial() {

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Full Screen
        interstitial.loadAd(adRequest);
    }

    private void sendGoogleAnalytic(String action) {



    }

    private void sendScreenImageName() {


    }

    @Override
    protected void onStart() {
        super.onStart();
        // send the track to google analytics for article read of PIP Editor
        sendScreenImageName();
        startFlurry();
        // Each Chartboost lifecycle call mirrors the activity callback it sits in: start, pause,
        // stop and destroy.
        Chartboost.onStart(this);

    }

    private void startFlurry(){

        Map<String, String> articleParams = new HashMap<String, String>();

        articleParams.put("Author", "NPED"); // Capture author info
        articleParams.put("User_Status", "Pip Editor Activity"); // Capture user status

        FlurryAgent.logEvent("Article_Read", articleParams);
        FlurryAgent.onStartSession(this);

    }

    private void setupAdColony(){

        // The user id comes from CameraUtils.getTrackingDistinctId. The zone id here must be the
        // same one used in both requestInterstitial calls.
        AdColony.configure(this, new AdColonyAppOptions().setUserID(CameraUtils.getTrackingDistinctId(PIPEditor.this)), getResources().getString(R.string.adColony_APP_ID), getResources().getString(R.string.adColony_ZONE_ID));
        // Turns on the confirmation and result dialogs that AdColony shows around a rewarded play.
        ad_options = new AdColonyAdOptions().enableConfirmationDialog(true).enableResultsDialog(true);


        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward reward) {


            }
        });


        listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // The filled ad is stored for saves and for the expiry check in onResume.
                PIPEditor.this.ad = ad;
                isAdColonyReady=true;
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                isAdColonyReady=false;
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Here this is the listener itself, so the new request reports back through the
                // same callbacks.
                AdColony.requestInterstitial(getResources().getString(R.string.adColony_ZONE_ID), this, ad_options);
            }
        };

    }


    @Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
        FlurryAgent.onEndSession(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A request is made only when there is no ad or it has expired, so returning to the
        // activity does not stack requests onto a usable ad.
        if (ad == null || ad.isExpired()) {
            AdColony.requestInterstitial(getResources().getString(R.string.adColony_ZONE_ID), listener, ad_options);
        }

    }


       protected void setupCallbacks() {
        IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
            @Override
            public void onComplete(String tag) {
              }

            @Override
            public void onIncomplete(String tag) {
            }
        });
    }


    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String zoneId) {

            // Runs on the main thread, where saves.onPostExecute reads incentivizedPlacementId.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only these three placement names count as rewarded. When several become
                    // ready, the last one reported wins.
                    switch (zoneId) {
                        case "rewardedVideo":
                        case "rewardedVideoZone":
                        case "incentivizedZone":
                            incentivizedPlacementId = zoneId;
                            break;
                        // Other placements are ignored.
                        default:

                    }
                }
            });
        }

        @Override
        public void onUnityAdsStart(final String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(final String zoneId, final UnityAds.FinishState result) {

            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

}
