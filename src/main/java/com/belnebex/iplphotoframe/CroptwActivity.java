/*
 * Lets the user trace a freehand outline over an image and cuts that outline out as a soft-edged
 * PNG. onCreate reads the "uri" extra and builds CropDrawView, which decodes the image into the
 * static bitmap and records touches into the static cropPath while showing a 2x magnifier. The
 * clear button resets the path. The next button shows an interstitial ad; after the ad closes or
 * fails, getCroppedBitmap cuts the traced area out, writes it under .framecutouts and records
 * savedPath, and then lastActivity opens. uri must be set before CropDrawView is built, because
 * its constructor opens it.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AppConstants;
import unnamed.BitmapUtils;
import unnamed.InterstitialAd;
import unnamed.NativeAd;
import unnamed.NativeAdImage;

public class CroptwActivity extends Activity {



    CropDrawView drawView;
    private RelativeLayout popupLayout;
    /**
     * Static, so every instance of this activity shares it and each new CropDrawView replaces it.
     * It stays null if the picture cannot be opened.
     */
    static Bitmap bitmap;
    LinearLayout clearButtonLayout;
    LinearLayout nextButtonLayout;
    FrameLayout canvasContainer;
    /**
     * Static outline in view coordinates. Each new CropDrawView starts it as an empty Path, and
     * touch events, clearPath and getCroppedBitmap all change it.
     */
    static Path cropPath;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    public Uri uri;
    /**
     * Absolute path of the last PNG written by saveBitmapToFile; null until a cut-out is saved.
     */
    String savedPath;

    private ImageView backButton;
    private TextView headerLabelL;
    private ImageView previewImage;
    private TextView headerLabelK;
    private TextView titleLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_croptw);

        this.titleLabel = findViewById(R.id.titleLabel);
        titleLabel.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Bold.otf"));

        this.headerLabelL = findViewById(R.id.headerLabelL);
        headerLabelL.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));


        this.headerLabelK = findViewById(R.id.headerLabelK);
        headerLabelK.setTypeface(Typeface.createFromAsset(getAssets(), "Nexa Light.otf"));

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        clearButtonLayout =  findViewById(R.id.nextButtonLayout);
        nextButtonLayout= findViewById(R.id.cropButtonsLayout);

        canvasContainer =  findViewById(R.id.canvasContainer);

        // Must be read before the next line, because CropDrawView's constructor opens this Uri.
        uri = (Uri) getIntent().getExtras().get("uri");
        drawView = new CropDrawView(this);
        canvasContainer.addView(drawView);


        // The layout's cropButtonsLayout advances to the next screen; its nextButtonLayout clears
        // the drawn outline.
        nextButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdThenNext();
            }
        });
        clearButtonLayout.setOnClickListener(new ClearClickListener());



        // A tap anywhere on the popup hides it.
        popupLayout =  findViewById(R.id.popupLayout);
        popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.GONE);
            }
        });

        previewImage = findViewById(R.id.previewImage);



        loadNativeAd();

       


    }

    /**
     * Shows a wait dialog and requests an interstitial. Whichever of onClosed or onFailed fires
     * runs the cut-out and opens lastActivity, so the flow goes on whether or not an ad appears.
     * Each call makes a new dialog and a new ad object.
     */
    public void showAdThenNext() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConstants.INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onLoaded() {
                // The dialog is dismissed on load even when isLoaded() is false and show() is
                // skipped.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {


                // Called for its side effects of writing the cut-out PNG and setting savedPath;
                // the returned bitmap is not used.
                drawView.getCroppedBitmap();
                Intent intent = new Intent(CroptwActivity.this, lastActivity.class);
                // The extra named "bitmap" carries the incoming uri, not the cut-out.
                intent.putExtra("bitmap", uri);
                startActivity(intent);

            }

            @Override
            public void onFailed(int i) {
                // With no ad to show, the dialog closes here and the same cut-out and navigation
                // as onClosed run.
                progressDialog.dismiss();
                drawView.getCroppedBitmap();
                Intent intent = new Intent(CroptwActivity.this, lastActivity.class);
                intent.putExtra("bitmap", uri);
                startActivity(intent);
            }

            @Override
            public void onClicked() {

            }
        });

    }
    /**
     * Requests one native ad and puts it, filled by populateAdView, into the adframe container. A
     * failed request is ignored.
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
                // Clearing first keeps at most one ad view in the container.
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
     * The casts below assume ad_item declares these ids with these widget types.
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
        // Only the first image is shown; with an empty list, the image view keeps its inflated
        // contents.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView())
                    .setImageDrawable(images.get(0).getDrawable());
        }

        adView.setNativeAd(nativeAd);

    }




    /**
     * The image is drawn unscaled at the top left, so touch coordinates and bitmap pixels share
     * one coordinate system. The view shows the image, records the traced outline and cuts it out.
     */
    class CropDrawView extends View {

        private Paint dashPaint;
        private Shader cropShader;
        private Paint magnifierPaint;
        private Matrix matrix;
        private PointF focusPoint;
        private Paint circlePaint;
        float touchX, touchY;
        private boolean touching = false;
        /**
         * Always true in the shown code. It turns on the blurred edge and the 30 px trim margin in
         * cropToBitmap.
         */
        boolean drawEnabled = true;
        Context context;
        private int screenWidth, screenHeight;
        float density;

        public CropDrawView(Context context) {
            super(context);
            this.context = context;

            // Screen size in pixels sets the image fit and the size and placement of the
            // magnifier.
            density = getResources().getDisplayMetrics().density;
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;

            // Replaces the shared path, so any outline from an earlier view is dropped.
            cropPath = new Path();
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);

                bitmap = BitmapUtils.resizeBitmap(bitmap, screenWidth, screenHeight);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                Toast.makeText(context, "Unable to open the picture.", Toast.LENGTH_SHORT).show();
                // finish() does not end the constructor: the paints below are still set up, and
                // onDraw draws nothing while bitmap is null.
                finish();
            }

            dashPaint = new Paint();
            dashPaint.setAntiAlias(true);
            // Dashes of 10 px separated by gaps of 10 px.
            dashPaint.setPathEffect(new DashPathEffect(new float[] { 10, 10, 10, 10 }, 0));
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setColor(Color.WHITE);
            dashPaint.setStrokeWidth(4);

            circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setColor(Color.WHITE);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(2);

            matrix = new Matrix();
            focusPoint = new PointF();

            magnifierPaint = new Paint();
            magnifierPaint.setAntiAlias(true);
            magnifierPaint.setStyle(Paint.Style.FILL);
        }

        /**
         * Closes the shared outline by adding a segment back to its start, then cuts it out of the
         * current bitmap. The close stays on cropPath, so it also shows in later drawing.
         */
        public Bitmap getCroppedBitmap() {
            cropPath.close();

            return cropToBitmap(bitmap);
        }

        /**
         * Fills the outline as a blurred grey shape on a transparent canvas the size of the
         * source. It then draws the source with SRC_IN, so only pixels under the shape keep their
         * colour, and alpha fades at the blurred edge. The result is trimmed to the outline bounds
         * and saved as a PNG.
         */
        public Bitmap cropToBitmap(Bitmap sourceBitmap) {

            Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas tempCanvas = new Canvas(croppedBitmap);
            Paint cropPaint = new Paint();
            cropPaint.setAntiAlias(true);
            cropPaint.setColor(Color.argb(255, 189, 189, 190));

            int adding = 0;
            Path newPath = new Path();

            if (isDrawEnabled()) {
                newPath.moveTo(10, 10);
                // A blur radius of 20 px softens the mask edge, and adding widens the later trim
                // by 30 px to keep that soft margin.
                cropPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
                adding = 30;
            }
            newPath.addPath(cropPath);

            RectF rectF = new RectF();
            // Closing the copy makes the fill follow a straight segment from the last point back
            // to the first.
            newPath.close();
            newPath.computeBounds(rectF, true);

            // Only the alpha of this fill matters to the next step; its grey is replaced by source
            // pixels.
            tempCanvas.drawPath(newPath, cropPaint);
            cropPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // The source is drawn 10 px right and 10 px down, so the mask at point (x, y) shows
            // the source pixel at (x - 10, y - 10).
            tempCanvas.drawBitmap(sourceBitmap, 10, 10, cropPaint);

            //NOTE: trim the result bitmap
            int toTrimWidth = (int) Math.abs(rectF.left - rectF.right);
            int toTrimHeight = (int) Math.abs(rectF.top - rectF.bottom);

            // Trims only when the bounds are wider than 0 and taller than 5 px; otherwise the
            // full-size bitmap is kept. adding enlarges the trim by 30 px when drawing is enabled,
            // up to the bitmap's edges: 200x150 bounds become 230x180.
            if (toTrimWidth > 0 && toTrimHeight > 5) {
                // left and top are truncated to int, and the Math.min clamps keep the region
                // inside the bitmap. Example: left 50 and width 200 in a 240-wide bitmap with
                // adding 30 give min(230, 190) = 190 columns.
                croppedBitmap = Bitmap.createBitmap(croppedBitmap, (int) rectF.left, (int) rectF.top,
                        Math.min(toTrimWidth + adding, croppedBitmap.getWidth() - (int) rectF.left),
                        Math.min(toTrimHeight + adding, croppedBitmap.getHeight() - (int) rectF.top));
            }
            saveBitmapToFile(croppedBitmap);
            return croppedBitmap;
        }

        /**
         * Copy of the image with the dashed outline drawn on it, used as the magnifier source so
         * the loupe shows the outline as well. Each call makes a new bitmap.
         */
        public Bitmap buildMaskBitmap() {
            Bitmap primaryBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(primaryBitmap);
            tempCanvas.drawBitmap(bitmap, 0, 0, null);
            tempCanvas.drawPath(cropPath, dashPaint);

            return primaryBitmap;
        }

        public boolean isDrawEnabled() {
            return drawEnabled;
        }

        /**
         * Writes a PNG into the .framecutouts folder on external storage. Names are "Cut-" plus a
         * random number from 0 to 999, so a repeated number writes over the existing file. If the
         * file cannot be opened, the error is printed and savedPath is left unchanged.
         */
        public void saveBitmapToFile(Bitmap bitmap) {
            File path = new File(Environment.getExternalStorageDirectory().toString() + "/.framecutouts");
            path.mkdirs();
            File file = new File(path,  "Cut-"+new Random().nextInt(1000) + ".png");
            OutputStream fout = null;
            try {
                fout = new FileOutputStream(file);
                // Quality 100 has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                savedPath = file.getAbsolutePath();
                file.deleteOnExit();
                fout.flush();
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Draws the image and the outline at the origin. While a finger is down inside the image,
         * it also draws a loupe at focusPoint.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, null);

                canvas.drawPath(cropPath, dashPaint);

                // magnified view of the area around the touch point
                if (touching) {
                    // CLAMP repeats edge pixels wherever the loupe reaches past the bitmap.
                    cropShader = new BitmapShader(buildMaskBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    matrix.reset();
                    // Scaling by 2 about the touch point keeps that point fixed, and the
                    // translation then moves it to the loupe centre. Example: a touch at (100,
                    // 200) with focus (756, 216) translates by (656, 16), so the touched pixel
                    // appears at the centre at twice its size.
                    matrix.postScale(2f, 2f, touchX, touchY);
                    matrix.postTranslate(focusPoint.x - touchX, focusPoint.y - touchY);

                    magnifierPaint.setShader(cropShader);
                    magnifierPaint.getShader().setLocalMatrix(matrix);

                    // The radius is a fifth of the screen width, 216 px on a 1080 px screen. The
                    // small circle drawn last, 13 px there, marks the touch point.
                    canvas.drawCircle(focusPoint.x, focusPoint.y, (screenWidth / 5), circlePaint);
                    canvas.drawCircle(focusPoint.x, focusPoint.y, (screenWidth / 5), magnifierPaint);
                    canvas.drawCircle(focusPoint.x, focusPoint.y, (screenWidth / 80), circlePaint);

                }
            }
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            touchX = event.getX();
            touchY = event.getY();

            // Puts the loupe on the side away from the finger, using int arithmetic. On a 1080 x
            // 1920 screen, a touch at x 300 puts it at x 540 + 216 = 756, and a touch at x 800
            // puts it at 216.
            if (event.getX() <= (screenWidth / 2)) {
                focusPoint.x = (screenWidth / 2 + screenWidth / 5);
            } else if (event.getX() > (screenWidth / 2)) {
                focusPoint.x = (screenWidth / 5);
            }

            // The vertical split is three fifths of the screen height, halved: 576 on a 1920 px
            // screen. A touch at or above the split puts the loupe at y 576 + 216 = 792, and a
            // touch below puts it at 216; the offset uses screenWidth / 5.
            if (event.getY() <= ((screenHeight * 3 / 5) / 2)) {
                focusPoint.y = (screenHeight * 3 / 5) / 2 + screenWidth / 5;
            } else if (event.getY() > ((screenHeight * 3 / 5) / 2)) {
                focusPoint.y = (screenWidth / 5);
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Points count only strictly inside the bitmap; a touch outside hides the
                    // loupe and adds nothing. A new stroke on a non-empty path joins the end of
                    // the outline with a straight line, so several strokes build one outline.
                    if (touchX < bitmap.getWidth() && touchY < bitmap.getHeight() && touchX > 0 && touchY > 0) {
                        touching = true;
                        if (!cropPath.isEmpty()) {
                            cropPath.lineTo(touchX, touchY);
                        } else {
                            cropPath.moveTo(touchX, touchY);
                        }
                    } else {
                        touching = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchX < bitmap.getWidth() && touchY < bitmap.getHeight() && touchX > 0 && touchY > 0) {
                        touching = true;

                        // Starts the path when the finger went down outside the image and then
                        // moved into it.
                        if(cropPath.isEmpty()) cropPath.moveTo(touchX,touchY);
                        cropPath.lineTo(touchX, touchY);
                    }else {
                        touching = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touching = false;
                    break;
                default:
                    break;
            }
            invalidate();
            // Returning true keeps this view receiving the move and up events of the gesture.
            return true;
        }

        /**
         * Empties the shared outline and redraws, so the next touch starts a new outline with
         * moveTo.
         */
        public void clearPath() {
            cropPath.reset();
            invalidate();
        }
    }

    class ClearClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            drawView.clearPath();
        }
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
       
    }

}
