/*
 * Runs the photo-frame editing screen, which stacks a background image, a first layer (a frame or
 * a gallery picture) and a second layer holding a cut-out of CroptwActivity.bitmap, and lets the
 * user move, scale, rotate, flip, recolor and reorder the layers. onCreate builds the second layer
 * by masking the source picture with CroptwActivity.cropPath, then fills a sideways option list
 * whose adapter is swapped between frame choices and background choices. The radio group picks
 * which layer the edit and flip controls act on and which layer is drawn on top. Before
 * EditActivity starts, editingFirstImage is set, and the static showBitmap reads it to choose
 * which layer to fill. Saving renders the layout's children into the static bitmap field and then
 * opens ImageActivity.
 */
package com.belnebex.iplphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.io.IOException;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.NativeAdImage;
import unnamed.NativeAd;
import unnamed.FilterAdapter;
import unnamed.AppConstants;
import unnamed.BitmapUtils;

/**
 * Handles clicks on the edit, flip, tab and save controls itself, while touch, list-item and radio
 * events go to the inner listener classes.
 */
public class lastActivity extends Activity implements View.OnClickListener {
    ImageView backgroundImage, saveButton;
    /**
     * Static so that the static showBitmap can reach them; they point at the views of the most
     * recently created instance, and the touch listeners reassign them to the touched view.
     */
    static ImageView secondImage, firstImage;
    LinearLayout editLayout, framesTab, colorsTab, flipLayout;
    RecyclerView optionsList;
    RadioGroup layerGroup;
    RadioButton firstLayerRadio, secondLayerRadio;
    /**
     * Set to the instance in onCreate, giving static access to the latest screen.
     */
    public static Activity currentActivity;
    /**
     * Index 0 is the gallery thumbnail, which the frame listeners treat as a request to pick a
     * picture; any index n of 1 or more puts frame_n on the first layer.
     */
    int[] frameResIds = {R.drawable.thumb_gallery, R.drawable.frame_1, R.drawable.frame_2,
            R.drawable.frame_3, R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6,
            R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_9, R.drawable.frame_10,
            R.drawable.frame_11, R.drawable.frame_12, R.drawable.frame_13, R.drawable.frame_14,
            R.drawable.frame_15, R.drawable.frame_16, R.drawable.frame_17, R.drawable.frame_18,
            R.drawable.frame_19, R.drawable.frame_20, R.drawable.frame_21, R.drawable.frame_22,
            R.drawable.frame_23};
    RelativeLayout canvasLayout;
    /**
     * True only between choosing to edit the first layer and the next showBitmap call, which
     * resets it to false.
     */
    private static boolean editingFirstImage;
    /**
     * Positions 0, 1 and 2 are actions in ColorOptionListener (white fill, color picker, gallery
     * pick); from position 3 on, position p shows background_(p-2), so 3 shows background_1 and 27
     * shows background_25.
     */
    int[] backgroundResIds = {R.drawable.thumb_none, R.drawable.thumb_color_picker,
            R.drawable.thumb_gallery, R.drawable.background_1, R.drawable.background_2,
            R.drawable.background_3, R.drawable.background_4, R.drawable.background_5,
            R.drawable.background_6, R.drawable.background_7, R.drawable.background_8,
            R.drawable.background_9, R.drawable.background_10, R.drawable.background_11,
            R.drawable.background_12, R.drawable.background_13, R.drawable.background_14,
            R.drawable.background_15, R.drawable.background_16, R.drawable.background_17,
            R.drawable.background_18, R.drawable.background_19, R.drawable.background_20,
            R.drawable.background_21, R.drawable.background_22, R.drawable.background_23,
            R.drawable.background_24, R.drawable.background_25};
    /**
     * Receives the rendered composition from the save action just before ImageActivity is started.
     */
    static Bitmap bitmap;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);
        // Only starts the ad request; the container is looked up when an ad arrives, which is
        // after setContentView has run.
        loadNativeAd();
        currentActivity = this;

        backgroundImage = findViewById(R.id.background_image);
        firstImage = findViewById(R.id.first_layer);
        secondImage = findViewById(R.id.second_layer);
        editLayout = findViewById(R.id.edit);
        flipLayout = findViewById(R.id.flip);
        framesTab = findViewById(R.id.frames_tab);
        colorsTab = findViewById(R.id.colors_tab);
        saveButton = findViewById(R.id.save_image);
        optionsList = findViewById(R.id.options_list);
        canvasLayout = findViewById(R.id.canvas_layout);
        titleText = findViewById(R.id.title_text);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Bold.otf"));

        firstLayerRadio = findViewById(R.id.first_layer_radio);
        firstLayerRadio.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        secondLayerRadio = findViewById(R.id.second_layer_radio);
        secondLayerRadio.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));


        layerGroup = findViewById(R.id.layer_order);

        editLayout.setOnClickListener(this);
        flipLayout.setOnClickListener(this);
        framesTab.setOnClickListener(this);
        colorsTab.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        layerGroup.setOnCheckedChangeListener(new LayerOrderListener());

        // A transparent, screen-sized ARGB bitmap, so that pixels outside the crop shape stay
        // see-through on the second layer.
        compositeBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
        sourceBitmap = CroptwActivity.bitmap;
        Canvas canvas = new Canvas(compositeBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // A blur radius of 5 softens whatever is drawn with this paint, which feathers the mask
        // outline when a crop path is used.
        paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));

        // An empty crop path means no shape was traced, so the whole source picture is drawn
        // without a mask.
        if (CroptwActivity.cropPath.isEmpty()) {

            canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            showBitmap(compositeBitmap);

        } else {
            // The path is painted first as the mask; SRC_IN then keeps source pixels only where
            // that mask has alpha, so everything outside the shape stays transparent and the
            // blurred rim fades the picture out.
            canvas.drawPath(CroptwActivity.cropPath, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            showBitmap(compositeBitmap);
        }

        // A single-row horizontal grid, so the option thumbnails scroll sideways.
        optionsList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        // The screen opens on the frame choices; InitialFrameListener behaves the same as the
        // listener the frames tab installs later.
        optionsList.setAdapter(new FilterAdapter(this, frameResIds, new InitialFrameListener()));
        // Each layer gets its own listener, so each keeps its own transform matrix.
        firstImage.setOnTouchListener(new PrimaryImageTouchListener());
        secondImage.setOnTouchListener(new SecondaryImageTouchListener());

        backButton = findViewById(R.id.BACK);
        // Goes through onBackPressed, so the button and the system back key take the same path.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * sourceBitmap is the picture taken from CroptwActivity; compositeBitmap is the second layer's
     * current bitmap, which flips and showBitmap replace.
     */
    static Bitmap sourceBitmap, compositeBitmap;


    /*    دکمه ی بازگشت
     */
    private ImageView backButton;



    /**
     * Routes a finished bitmap to a layer: if editingFirstImage is set, it clears the flag and
     * shows the bitmap on the first layer; otherwise it stores the bitmap as compositeBitmap and
     * shows it on the second layer. Because it only touches static fields, it acts on the views of
     * the most recently created instance.
     */
    public static void showBitmap(Bitmap b) {
        if (editingFirstImage) {
            editingFirstImage = false;
            firstImage.setImageBitmap(b);
        } else {
            // Keeping the result in compositeBitmap means later edits and flips of the second
            // layer start from what is on screen.
            compositeBitmap = Bitmap.createBitmap(b);

            secondImage.setImageBitmap(compositeBitmap);

        }
    }

    /**
     * Builds a native-ad loader for the unit id in AppConstants and sends one request, filling the
     * fl_ads container when an ad arrives.
     */
    public void loadNativeAd(){
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this,AppConstants.NATIVE_AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                LinearLayout frameLayout = findViewById(R.id.fl_ads);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install,null);
                populateAdView(nativeAd,adView);
                // Clears earlier content so that only the newest ad view stays in the container.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }


        });

        // The failure handler is empty, so on failure fl_ads keeps whatever the layout put there.
        builder.withAdListener(new AdListener() {
            @Override
            public void onFailed(int i) {

            }
        }).build().loadAd(new AdRequest.AdRequestBuilder().build());

    }

    /**
     * Assigns each asset view inside the inflated ad layout, fills it from the ad's headline,
     * body, call to action and icon, and then attaches the ad.
     */
    private void populateAdView(NativeAd nativeAd, NativeAppInstallAdView adView){
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        List<NativeAdImage.NativeAdImageEntry> images = nativeAd.getImages();
        // An ad with no images leaves the large image view as it was inflated; otherwise only the
        // first image is shown.
        if (images.size() > 0){
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());

        }
        // Called last, so that every asset view is already assigned when the ad object is
        // attached.
        adView.setNativeAd(nativeAd);

    }

private TextView titleText;
    /**
     * Request codes for a background and for a first-layer picture picked from the gallery.
     */
    private static final int PICK_BACKGROUND = 1;
    private static final int PICK_FIRST_LAYER = 12;


    @Override
    public void onClick(View view) {
        Canvas canvas;

        switch (view.getId()) {
            case R.id.edit:
                // When the first-layer radio is not checked, the second layer is the target.
                if (!firstLayerRadio.isChecked()) {
                    editingFirstImage = false;

                    // Hands the second layer's bitmap to EditActivity; editingFirstImage is false
                    // here, so showBitmap will fill the second layer.
                    EditActivity.setSharedBitmap(compositeBitmap);

                    Intent in = new Intent(this, EditActivity.class);
                    startActivity(in);

                } else {
                    // An empty first layer has nothing to edit, so the user only sees a toast.
                    if (firstImage.getDrawable() != null) {
                        editingFirstImage = true;

                        EditActivity.setSharedBitmap(((BitmapDrawable) firstImage.getDrawable()).getBitmap());
                        Intent in = new Intent(this, EditActivity.class);
                        startActivity(in);
                    } else {
                        Toast.makeText(this, "Please select the picture.", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            case R.id.flip:
                if (!firstLayerRadio.isChecked()) {
                    // The flipped bitmap replaces compositeBitmap, so a later edit works on the
                    // mirrored picture.
                    compositeBitmap = flipHorizontally(compositeBitmap);
                    secondImage.setImageBitmap(compositeBitmap);
                } else {
                    if (firstImage.getDrawable() != null) {
                        firstImage.setImageBitmap(flipHorizontally(((BitmapDrawable) firstImage.getDrawable()).getBitmap()));
                    } else {
                        Toast.makeText(this, "Please select the picture.", Toast.LENGTH_SHORT).show();
                    }


                }

                break;
            case R.id.frames_tab:
                // Swaps the list back to frames; picking one puts it on the first layer.
                optionsList.setAdapter(new FilterAdapter(this, frameResIds, new FrameTabListener()));

                break;
            case R.id.colors_tab:
                // Swaps the list to background options, handled by ColorOptionListener.
                optionsList.setAdapter(new FilterAdapter(this, backgroundResIds, new ColorOptionListener()));
                break;
            case R.id.save_image:

                // Computes the bounding box of all children. top and left start at the layout's
                // size and bottom and right start at 0, so any child lowers or raises them; for
                // example, children at (0,0,800,600) and (100,50,900,700) give left 0, top 0,
                // right 900 and bottom 700.
                int top = canvasLayout.getMeasuredHeight();
                int left = canvasLayout.getMeasuredWidth();
                int bottom = 0;
                int right = 0;
                for (int i = 0; i < canvasLayout.getChildCount(); i++) {
                    View child = canvasLayout.getChildAt(i);
                    if (child.getTop() < top) {
                        top = child.getTop();
                    }
                    if (child.getLeft() < left) {
                        left = child.getLeft();
                    }
                    if (child.getBottom() > bottom) {
                        bottom = child.getBottom();
                    }
                    if (child.getRight() > right) {
                        right = child.getRight();
                    }
                }
                // The bitmap is sized to the box, 900 by 700 in the example above; with no
                // children, the width is zero or less and Bitmap.createBitmap throws
                // IllegalArgumentException.
                bitmap = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                // Areas no child covers stay clear.
                canvas.drawColor(Color.TRANSPARENT);
                // Shifts drawing so that the box's top-left corner lands at the bitmap's origin.
                canvas.translate(-left, -top);
                // Draws the whole layout, children in their current order, so the layer the radio
                // brought to the front also covers the other layer in the saved image.
                canvasLayout.draw(canvas);
                startActivity(new Intent(this, ImageActivity.class));
                break;
        }
    }

    class SecondaryImageTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            secondImage = (ImageView) view;
            ImageView imageView = (ImageView) view;
            // The mask removes the pointer index from the action, so a second finger is seen as
            // ACTION_POINTER_DOWN.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                // One finger: the current matrix is saved as the base for dragging (mode 1), and
                // the touch point becomes the drag origin.
                case MotionEvent.ACTION_DOWN:
                    savedMatrix.set(currentMatrix);
                    startPoint.set(motionEvent.getX(), motionEvent.getY());
                    mode = 1;
                    pointerCoords = null;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    startSpacing = calculateSpacing(motionEvent);
                    // Fingers closer than 10 pixels do not switch to zoom mode (2), which avoids
                    // dividing by a tiny starting spacing.
                    if (startSpacing > 10f) {
                        savedMatrix.set(currentMatrix);
                        calculateMidPoint(midPoint, motionEvent);
                        mode = 2;
                    }
                    // In the shown code these values are only checked for null, which marks that a
                    // two-finger gesture has started.
                    pointerCoords = new float[4];
                    pointerCoords[0] = motionEvent.getX(0);
                    pointerCoords[1] = motionEvent.getX(1);
                    pointerCoords[2] = motionEvent.getY(0);
                    pointerCoords[3] = motionEvent.getY(1);
                    startAngle = calculateRotation(motionEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag restarts from the saved matrix each move and translates by the total
                    // offset from the down point, so small per-event errors never build up.
                    if (mode == 1) {
                        currentMatrix.set(savedMatrix);
                        currentMatrix.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                    } else if (mode == 2) {
                        float newSpacing = calculateSpacing(motionEvent);
                        if (newSpacing > 10f) {
                            currentMatrix.set(savedMatrix);
                            // Scale is the ratio of the current finger spacing to the starting
                            // spacing; 50 pixels growing to 100 gives 2, applied around the
                            // midpoint taken at pointer-down.
                            float scale = newSpacing / startSpacing;
                            currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                        // Rotation runs with two fingers after a pointer-down, or with three
                        // fingers; it turns by the total angle change since the second finger
                        // landed.
                        if ((pointerCoords != null && motionEvent.getPointerCount() == 2) || motionEvent.getPointerCount() == 3) {
                            currentAngle = calculateRotation(motionEvent);
                            float angleDifference = currentAngle - startAngle;

                            float[] values = new float[9];
                            currentMatrix.getValues(values);
                            float translateX = values[Matrix.MTRANS_X];
                            float translateY = values[Matrix.MTRANS_Y];
                            float scaleFactor = values[Matrix.MSCALE_X];

                            // The pivot is half the view's size (integer division) times the x
                            // scale, offset by the matrix translation; a 400-pixel-wide view at
                            // scale 1.5 gives 300 pixels to the right of the translation.
                            float pivotX = (imageView.getWidth() / 2) * scaleFactor;
                            float pivotY = (imageView.getHeight() / 2) * scaleFactor;

                            currentMatrix.postRotate(angleDifference, translateX + pivotX, translateY + pivotY);
                        }
                    }
                    break;
                // Lifting any finger ends the gesture; a finger left on screen only resumes
                // dragging after a new ACTION_DOWN.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    pointerCoords = null;
                    break;
            }
            imageView.setImageMatrix(currentMatrix);
            // After every event, the view's current look is captured into an RGB_565 bitmap the
            // size of the view, which has no alpha channel.
            snapshot = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(snapshot);
            imageView.draw(canvas);
            return true;
        }
    }

    //////////////////////// frame list ///////////
    class InitialFrameListener implements FilterAdapter.FilterCallback {

        @Override
        public Void onItemSelected(int position) {
            // Position 0 is the gallery thumbnail, so it opens the picker; the result arrives in
            // onActivityResult under PICK_FIRST_LAYER.
            if (position == 0) {
                Intent getPicsIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(getPicsIntent, PICK_FIRST_LAYER);
            } else {
                // Checking the first-layer radio makes edit and flip act on the frame, and it
                // brings the frame to the front when the selection changes.
                firstLayerRadio.setChecked(true);
                firstImage.setImageResource(frameResIds[position]);
            }
            return null;
        }
    }

    class FrameTabListener implements FilterAdapter.FilterCallback {

        @Override
        public Void onItemSelected(int position) {
            // Same handling as InitialFrameListener: position 0 picks from the gallery, any other
            // position sets that frame.
            if (position == 0) {
                Intent getPicsIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(getPicsIntent, PICK_FIRST_LAYER);
            } else {
                firstLayerRadio.setChecked(true);
                firstImage.setImageResource(frameResIds[position]);
            }
            return null;
        }
    }

    class PrimaryImageTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Same gesture logic as SecondaryImageTouchListener, but it reads and writes the first
            // layer's own pair of matrices.
            firstImage = (ImageView) view;
            ImageView imageView = (ImageView) view;
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    firstLayerSavedMatrix.set(firstLayerMatrix);
                    startPoint.set(motionEvent.getX(), motionEvent.getY());
                    mode = 1;
                    pointerCoords = null;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    startSpacing = calculateSpacing(motionEvent);
                    if (startSpacing > 10f) {
                        firstLayerSavedMatrix.set(firstLayerMatrix);
                        calculateMidPoint(midPoint, motionEvent);
                        mode = 2;
                    }
                    pointerCoords = new float[4];
                    pointerCoords[0] = motionEvent.getX(0);
                    pointerCoords[1] = motionEvent.getX(1);
                    pointerCoords[2] = motionEvent.getY(0);
                    pointerCoords[3] = motionEvent.getY(1);
                    startAngle = calculateRotation(motionEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == 1) {
                        firstLayerMatrix.set(firstLayerSavedMatrix);
                        firstLayerMatrix.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                    } else if (mode == 2) {
                        float newSpacing = calculateSpacing(motionEvent);
                        if (newSpacing > 10f) {
                            firstLayerMatrix.set(firstLayerSavedMatrix);
                            float scale = newSpacing / startSpacing;
                            firstLayerMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                        if ((pointerCoords != null && motionEvent.getPointerCount() == 2) || motionEvent.getPointerCount() == 3) {
                            currentAngle = calculateRotation(motionEvent);
                            float angleDifference = currentAngle - startAngle;

                            float[] values = new float[9];
                            firstLayerMatrix.getValues(values);
                            float translateX = values[Matrix.MTRANS_X];
                            float translateY = values[Matrix.MTRANS_Y];
                            float scaleFactor = values[Matrix.MSCALE_X];

                            float pivotX = (imageView.getWidth() / 2) * scaleFactor;
                            float pivotY = (imageView.getHeight() / 2) * scaleFactor;

                            firstLayerMatrix.postRotate(angleDifference, translateX + pivotX, translateY + pivotY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    pointerCoords = null;
                    break;
            }
            imageView.setImageMatrix(firstLayerMatrix);
            snapshot = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(snapshot);
            imageView.draw(canvas);

            return true;
        }
    }


    /**
     * Both touch listeners share the gesture fields; each layer keeps its own matrices, so a drag on
     * one layer starts from the matrix left by the last gesture on that layer.
     */
    private float[] pointerCoords = null;
    private float lastZoom = 0.0f;
    private Matrix currentMatrix = new Matrix();
    private Matrix firstLayerMatrix = new Matrix();

    private static final int NONE = 0;
    private int mode = NONE;

    private float currentAngle = 0f;
    private float startAngle;
    private float startSpacing = 1f;
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();

    private Matrix savedMatrix = new Matrix();
    private Matrix firstLayerSavedMatrix = new Matrix();
    private Bitmap snapshot;

    /**
     * Euclidean distance between the first two pointers; fingers at (0,0) and (30,40) give 50.
     */
    private float calculateSpacing(MotionEvent motionEvent) {
        float deltaX = motionEvent.getX(0) - motionEvent.getX(1);
        float deltaY = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * Writes into the given point instead of returning a new one; pointers at (0,0) and (30,40)
     * give (15,20).
     */
    private void calculateMidPoint(PointF pointF, MotionEvent motionEvent) {
        float totalX = motionEvent.getX(0) + motionEvent.getX(1);
        float totalY = motionEvent.getY(0) + motionEvent.getY(1);
        pointF.set(totalX / 2, totalY / 2);
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from atan2, ranging from -180 to
     * 180; pointer 0 at (10,10) and pointer 1 at (0,0) give 45.
     */
    private float calculateRotation(MotionEvent motionEvent) {
        float angleY = motionEvent.getY(0) - motionEvent.getY(1);
        float angleX = motionEvent.getX(0) - motionEvent.getX(1);
        return (float) Math.toDegrees(Math.atan2(angleY, angleX));
    }


    //////////////// color options listener ///////////////////////
    class ColorOptionListener implements FilterAdapter.FilterCallback {
        @Override
        public Void onItemSelected(int position) {
            if (position == 0) {
                // The none option tints the whole background white through a color filter, not by
                // removing the image.
                backgroundImage.setColorFilter(Color.WHITE);
            } else if (position == 1) {
                // The picked color is applied only when the positive button is pressed, in
                // ColorSelectListener.
                ColorPickerDialogBuilder.with(lastActivity.this)
                        .setTitle("Choose color")
                        .initialColor(Color.BLUE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new ColorPickedListener())
                        .setPositiveButton("Ok", new ColorSelectListener())
                        .setNegativeButton("Cancel", new ColorCancelListener())
                        .build()
                        .show();
            } else if (position == 2) {
                Intent getPicsIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(getPicsIntent, PICK_BACKGROUND);
            } else {
                // The filter is cleared first so that a white or picked tint does not hide the new
                // picture.
                backgroundImage.clearColorFilter();
                backgroundImage.setImageResource(backgroundResIds[position]);
            }
            return null;
        }

        class ColorPickedListener implements OnColorSelectedListener {
            @Override
            public void onColorSelected(int selectedColor) {
            }
        }

        class ColorSelectListener implements ColorPickerClickListener {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                // Tints the existing background image with the chosen color instead of replacing
                // it.
                backgroundImage.setColorFilter(selectedColor);
            }
        }

        class ColorCancelListener implements android.content.DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }

    }


    class LayerOrderListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // bringToFront moves the view to the end of its parent's child list, so it is drawn
            // over the other layer on screen and in the saved image.
            if (checkedId == (firstLayerRadio.getId()))
                firstImage.bringToFront();

            else secondImage.bringToFront();
        }
    }


    /**
     * Mirrors left to right with a negative x scale; Bitmap.createBitmap places the transformed
     * result at the origin with the same size, and true turns on filtering.
     */
    private Bitmap flipHorizontally(Bitmap source) {
        Matrix m = new Matrix();
        m.preScale(-1, 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing. PICK_BACKGROUND replaces the background and PICK_FIRST_LAYER
        // replaces the first layer.
        if (resultCode == RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case PICK_BACKGROUND:
                    uri = data.getData();
                    backgroundImage.clearColorFilter();
                    // Glide loads the picked picture asynchronously into the background view.
                    Glide.with(this).load(uri).into(backgroundImage);
                    break;
                case PICK_FIRST_LAYER:
                    uri = data.getData();
                    firstImage.clearColorFilter();

                    // The picked image is scaled to the screen and drawn at the origin of a
                    // transparent screen-sized bitmap. If loading throws IOException, a toast says
                    // so and the first layer is left as it was.
                    Bitmap layerBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
                    Canvas layerCanvas = new Canvas(layerBitmap);

                    try {

                        Bitmap bitmap;
                        // Reads the full picture from the content resolver; this and the resize
                        // run before the first layer is touched, so a failure leaves the layer
                        // unchanged.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        bitmap = BitmapUtils.resizeBitmap(bitmap, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
                        layerCanvas.drawBitmap(bitmap, 0, 0, null);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Unable to open the picture.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The new picture starts under whatever matrix the first layer's last gesture
                    // left.
                    firstImage.setImageBitmap(layerBitmap);
                    // Selecting the first-layer radio sends later edits and flips to this picture
                    // and raises it when the selection changes.
                    firstLayerRadio.setChecked(true);
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {

        // Only the default behavior, which finishes this screen.
        super.onBackPressed();
    }
}
