/*
 * Lets the user choose a crop frame and an output format for the image passed in the "uri" extra,
 * then crops it, saves it and passes it on. onCreate reads the extra, wires every toolbar button
 * to one shared click listener and loads the picture into the CropImageView. Pressing the crop
 * button starts a chain of callbacks. SaveCallback receives the cropped bitmap and saves it under
 * a new MediaStore row made by insertImageIntoGallery, then NavigateListener opens CroptwActivity
 * with the saved Uri. outputFormat is the state this chain shares: the two circle buttons set it,
 * and both the file extension and the save compression read it.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AppConstants;
import unnamed.BitmapSaveListener;
import unnamed.CropListener;
import unnamed.NativeAd;
import unnamed.NativeAdImage;
import unnamed.SaveResultListener;

public class CropActivity extends Activity {

    private CropImageView cropView;

    /**
     * One listener instance serves every toolbar button and tells them apart by view id.
     */
    private final View.OnClickListener toolbarClickListener = new CropClickListener();
    private TextView infoLabelA;
    private TextView infoLabelB;
    private TextView infoLabelC;
    private TextView infoLabelD;
    private TextView infoLabelE;
    private TextView infoLabelF;
    private TextView infoLabelG;
    private TextView infoLabelH;
    private TextView infoLabelI;
    private TextView infoLabelJ;
    private ImageView backButton;
    private TextView titleLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        this.titleLabel = findViewById(R.id.titleLabel);
        titleLabel.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Bold.otf"));

        this.infoLabelA = findViewById(R.id.infoLabelA);
        infoLabelA.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelC = findViewById(R.id.infoLabelC);
        infoLabelC.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelD = findViewById(R.id.infoLabelD);
        infoLabelD.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelE = findViewById(R.id.infoLabelE);
        infoLabelE.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelB = findViewById(R.id.infoLabelB);
        infoLabelB.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelF = findViewById(R.id.infoLabelF);
        infoLabelF.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelG = findViewById(R.id.infoLabelG);
        infoLabelG.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelH = findViewById(R.id.infoLabelH);
        infoLabelH.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelI = findViewById(R.id.infoLabelI);
        infoLabelI.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        this.infoLabelJ = findViewById(R.id.infoLabelJ);
        infoLabelJ.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getExtras() returns null when the launching intent has no extras, so this activity must
        // be started with a "uri" extra. The value is kept for both the first load and the later
        // crop.
        sourceUri = (Uri) getIntent().getExtras().get("uri");
        // Must run first, because it assigns cropView, which the next line dereferences.
        setupCropControls();
        // cropRect is still null here and nothing in this class assigns it, so the frame passed is
        // null. Load results go to EmptyCropCallback, which ignores both outcomes.
        cropView.load(sourceUri).initialFrameRect(cropRect).execute(cropCallback);
    }


    /**
     * Binds the crop view and thirteen toolbar buttons to toolbarClickListener, then requests a
     * native ad. Each id must exist in activity_editor, or findViewById returns null and the call
     * on it throws.
     */
    private void setupCropControls() {
        this.cropView = findViewById(R.id.crop_image);
        findViewById(R.id.crop_button).setOnClickListener(toolbarClickListener);
        findViewById(R.id.fit_image_button).setOnClickListener(toolbarClickListener);
        findViewById(R.id.ratio_1_1).setOnClickListener(toolbarClickListener);
        findViewById(R.id.ratio_3_4).setOnClickListener(toolbarClickListener);
        findViewById(R.id.ratio_4_3).setOnClickListener(toolbarClickListener);
        findViewById(R.id.ratio_9_16).setOnClickListener(toolbarClickListener);
        findViewById(R.id.ratio_16_9).setOnClickListener(toolbarClickListener);
        findViewById(R.id.custom_button).setOnClickListener(toolbarClickListener);
        findViewById(R.id.circle_button).setOnClickListener(toolbarClickListener);
        findViewById(R.id.rotate_left).setOnClickListener(toolbarClickListener);
        findViewById(R.id.rotate_right).setOnClickListener(toolbarClickListener);
        findViewById(R.id.skew_left).setOnClickListener(toolbarClickListener);
        findViewById(R.id.circle_button_PNG).setOnClickListener(toolbarClickListener);
        loadNativeAd();
    }
    /**
     * Requests one native ad. When it arrives, it is inflated from ad_item, filled by
     * populateAdView and put in the adframe container. A failed request is ignored, so the
     * container keeps whatever it held before.
     */
    public void loadNativeAd() {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, AppConstants.NATIVE_AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.
                final LinearLayout adcont = findViewById(R.id.adframe);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_item, null);
                // This method sets the text, images and the native ad, etc into the ad
                // view.
                populateAdView(nativeAd, adView);
                // Clearing first keeps at most one ad view in the container if another ad is
                // delivered later.
                adcont.removeAllViews();
                adcont.addView(adView);


            }
        });
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onFailed(int i) {

            }
        }).build();
        adLoader.loadAd((new AdRequest.AdRequestBuilder().build()));
    }
    /**
     * The casts below assume that ad_item declares these ids with these widget types. Each view is
     * registered with the ad view before it is filled.
     */
    private void populateAdView(NativeAd nativeAd, NativeAppInstallAdView adView) {
        // Link the UI elements to the views in our ad view.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setImageView(adView.findViewById(R.id.ad_image));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView())
                .setImageDrawable(nativeAd.getIcon().getDrawable());

        List<NativeAdImage.NativeAdImageEntry> images = nativeAd.getImages();
        // Only the first image is shown. With an empty list, the image view keeps its inflated
        // contents.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView())
                    .setImageDrawable(images.get(0).getDrawable());
        }

        // Runs last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

    }
    /**
     * Read by createOutputUri and SaveCallback, and written only by the two circle buttons. It
     * starts as JPEG, and a later switch to a rectangular ratio keeps whatever format was chosen
     * last.
     */
    private Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;

    private final BitmapSaveListener saveCallback = new SaveCallback();

    /**
     * Second step of the crop chain: it receives the cropped bitmap and saves it into a newly
     * created gallery row. On success it hands over to navigateListener; a failed crop is told in a
     * toast.
     */
    class SaveCallback implements BitmapSaveListener {
        @Override
        public void onBitmap(Bitmap bitmap) {
            // createOutputUri is evaluated here, so the gallery row is made only after a crop
            // succeeds, using the format current at that moment.
            cropView.save(bitmap)
                    .compressFormat(outputFormat)
                    .execute(createOutputUri(), navigateListener);
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(CropActivity.this, "Unable to crop the picture.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passed to initialFrameRect in onCreate and never reassigned.
     */
    private RectF cropRect = null;

    private final CropListener cropCallback = new EmptyCropCallback();

    /**
     * Receives the load result from onCreate. Both outcomes are ignored, so a picture that fails
     * to load gives no message.
     */
    class EmptyCropCallback implements CropListener {
        @Override
        public void onSuccess(){
        }

        @Override
        public void onError(Throwable e){
        }
    }

    class CropClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.crop_button:
                    // Crops the image loaded from sourceUri; the result continues in SaveCallback.
                    cropView.crop(sourceUri).execute(saveCallback);
                    break;
                case R.id.fit_image_button:
                    cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;
                case R.id.ratio_1_1:
                    cropView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;
                case R.id.ratio_3_4:
                    cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                     break;
                case R.id.ratio_4_3:
                    cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                     break;
                case R.id.ratio_9_16:
                    cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                     break;
                case R.id.ratio_16_9:
                    cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    break;
                case R.id.custom_button:
                    cropView.setCropMode(CropImageView.CropMode.FREE);

                    break;
                case R.id.circle_button:
                    // The two circle buttons set the same crop mode and differ only in
                    // outputFormat: this one picks JPEG, the PNG one below picks PNG.
                    outputFormat=Bitmap.CompressFormat.JPEG;

                    cropView.setCropMode(CropImageView.CropMode.CIRCLE);
                    break;
                case R.id.rotate_left:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.rotate_right:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                     break;
                case R.id.skew_left:
                    // Sets a fixed 7 by 5 frame ratio.
                    cropView.setCustomRatio(7, 5);

                    break;
                case R.id.circle_button_PNG:
                    outputFormat=Bitmap.CompressFormat.PNG;

                    cropView.setCropMode(CropImageView.CropMode.CIRCLE);

            }
        }
    }



    private Uri sourceUri = null;



    /**
     * Each call inserts a new MediaStore row named for the current second and the current
     * outputFormat.
     */
    public Uri createOutputUri() {
        return insertImageIntoGallery(this, outputFormat);
    }

    /**
     * Returns the PhotoEditor folder under external storage, creating it if needed. It returns an
     * empty string when the storage root or the folder cannot be written, and the caller then
     * builds a path that starts at "/".
     */
    public static String getPhotoDirectory() {
        File direct = null;
        File f = Environment.getExternalStorageDirectory();
        if (f.canWrite()) {
            direct = new File((f.getPath()) + "/PhotoEditor");
            direct.deleteOnExit();
        }
        // Reached when the storage root is not writable.
        if (direct == null) {
            return "";
        }
        if (!direct.exists()) {
            direct.mkdirs();
        }
        if (direct.canWrite()) {
            return direct.getPath();
        }
        return "";
    }

    /**
     * Supplies the extension used in both the file name and the MIME type. JPEG gives "jpeg"; PNG
     * and every other format give "png".
     */
    public static String getFileExtension(Bitmap.CompressFormat format) {
        switch (format) {
            case JPEG:
                return "jpeg";
            case PNG:
                return "png";
            default:
                return "png";
        }
    }

    /**
     * Only inserts a row and returns its content Uri. No image data is written here; the save in
     * SaveCallback writes through the returned Uri.
     */
    public static Uri insertImageIntoGallery(Context context, Bitmap.CompressFormat format) {
        long date = System.currentTimeMillis();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(date));

        String photoDirectory = getPhotoDirectory();

        // The name is "gfs", then the yyyyMMdd_HHmmss stamp, then for example ".jpeg" with MIME
        // type "image/jpeg". Two saves in the same second build the same name.
        String photoFileName = "gfs" + timeStamp + "." + getFileExtension(format);
        String path = photoDirectory + "/" + photoFileName;

        File file = new File(path);
        file.deleteOnExit();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, timeStamp);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photoFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getFileExtension(format));
        values.put(MediaStore.Images.ImageColumns.DATA, path);

        // MediaStore date columns hold seconds, so the millisecond clock is divided: 1234567 ms
        // becomes 1234.
        long seconds = date / 1000;
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, seconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, seconds);
        // The file is normally not there yet, and then SIZE is left unset.
        if (file.exists()) {
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        }

        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * On a successful save, opens CroptwActivity with the saved Uri under "uri", the extra that
     * activity requires. A failed save is told in a toast.
     */
    class NavigateListener implements SaveResultListener{

        @Override
        public void onSaved(Uri uri) {

            // CroptwActivity reads this extra as a Uri in its onCreate, before it builds its
            // drawing view.
            final Intent intent = new Intent(CropActivity.this, CroptwActivity.class);
            intent.putExtra("uri", uri);
            Log.e("output",uri+"");

            startActivity(intent);


        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(CropActivity.this, "Unable to save the picture.", Toast.LENGTH_SHORT).show();
        }
    }
    private final SaveResultListener navigateListener = new NavigateListener();

}
