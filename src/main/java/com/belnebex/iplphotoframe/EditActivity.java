/*
 * Runs the photo editing screen: it shows the bitmap stored through setSharedBitmap in a
 * DrawingView, switches that view between draw, erase, shape and zoom modes from four tabs, and
 * feeds the view a radius and an offset from two seek bars. Undo and redo go straight to the view.
 * Apply shows a progress dialog and loads a fresh interstitial ad, and done runs when that ad
 * fails to load or is closed. Save, done and the back button each pass the view's final bitmap to
 * lastActivity.showBitmap and finish. A native install ad is loaded into a placeholder when the
 * screen is created, and setSharedBitmap has to be called before this activity is created because
 * onCreate reads the static field only once.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnebex.iplphotoframe.View.DrawingView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AppConstants;
import unnamed.InterstitialAd;
import unnamed.NativeAdImage;
import unnamed.NativeAd;

public class EditActivity extends Activity implements View.OnClickListener {

    DrawingView drawingView;
    ImageButton applyButton, undoButton, redoButton, saveButton;
    SeekBar radiusBar, offsetBar;
    /**
     * Last brush radius, always the radius seek bar's progress plus 10.
     */
    int size;
    LinearLayout drawTab, eraseTab, shapeTab, zoomTab;
    LinearLayout optionsPanel;
    /**
     * Static so a caller can hand the bitmap over before the activity exists; it stays referenced
     * after the activity finishes until it is replaced.
     */
    static Bitmap sharedBitmap;
    ImageView drawIcon, eraseIcon, shapeIcon, zoomIcon;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit);
        
        loadNativeAd();
        


        // Loaded with a listener that does nothing; showLoadingAd replaces this field with a new
        // instance before any interstitial is shown.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(AppConstants.INTERSTITIAL_AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onClosed() {

            }
        });



        radiusBar = findViewById(R.id.seekBar1);

        offsetBar = findViewById(R.id.bluebar);
        // Progress runs from 0 to 200, and OffsetChangeListener inverts it, so the view gets 200
        // at the left end and 0 at the right.
        offsetBar.setMax(200);

        optionsPanel = findViewById(R.id.optionspanel);
        drawIcon = findViewById(R.id.drawicon);
        eraseIcon = findViewById(R.id.erasericon);
        shapeIcon = findViewById(R.id.shapeicon);
        zoomIcon = findViewById(R.id.zoom);

        applyButton = findViewById(R.id.apply);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingAd();
            }
        });
        undoButton = findViewById(R.id.undo);
        redoButton = findViewById(R.id.redo);
        saveButton = findViewById(R.id.save);

        drawTab = findViewById(R.id.drawtab);
        eraseTab = findViewById(R.id.erasertab);
        shapeTab = findViewById(R.id.shapetab);
        zoomTab = findViewById(R.id.zoomtab);

        // Replaces the listener set above on the apply button; onClick's apply case does the same.
        applyButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        drawTab.setOnClickListener(this);
        eraseTab.setOnClickListener(this);
        shapeTab.setOnClickListener(this);
        zoomTab.setOnClickListener(this);

        drawingView = findViewById(R.id.drawingView);
        // Reads the static bitmap; if setSharedBitmap was not called first, the view receives
        // null.
        drawingView.setImageBitmap(sharedBitmap);

        offsetBar.setOnSeekBarChangeListener(new OffsetChangeListener());
        radiusBar.setOnSeekBarChangeListener(new RadiusChangeListener());
    }

    class RadiusChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Shifts progress up by 10 so the radius is at least 10: progress 0 gives 10, progress
            // 50 gives 60. The invalidate below makes the view redraw with the new radius.
            size = progress + 10;
            drawingView.setRadius(size);
            drawingView.invalidate();

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    class OffsetChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Inverts the bar: progress 150 sets offset 50, and progress 0 sets 200.
            drawingView.setOffset(200 - progress);
            drawingView.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Each call replaces interstitialAd and progressDialog. A failed load dismisses the dialog and
     * calls done at once; a successful load shows the ad, and done then waits for the ad to be
     * closed.
     */
    public void showLoadingAd() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(AppConstants.INTERSTITIAL_AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onFailed(int errorCode) {


                progressDialog.dismiss();
                done();

            }

            @Override
            public void onLoaded() {

                // The dialog is dismissed either way, but done is reached only through onFailed or
                // onClosed.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();
                }


                progressDialog.dismiss();

            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onClosed() {
                done();

            }
        });


    }

    /**
     * Builds a loader for the native ad unit; on success the ad is inflated into the app-install
     * layout, filled and swapped into the placeholder. Load failures are ignored, so the
     * placeholder keeps whatever it already holds.
     */
    public void loadNativeAd() {

        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, AppConstants.NATIVE_AD_UNIT_ID);

        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                LinearLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAdView(nativeAd, adView);
                // Clears the placeholder first so a repeated load replaces the earlier ad instead
                // of stacking a second one.
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(adView);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onFailed(int errorCode) {


            }
        }).build().loadAd(new AdRequest.AdRequestBuilder().build());

    }

    /**
     * Registers each child view with the ad view before reading it back through the matching
     * getter, so the ad layout must contain all five ids with the view types the casts below
     * expect.
     */
    private void populateAdView(NativeAd ad, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

        List<NativeAdImage.NativeAdImageEntry> images = ad.getImages();
        // Only the first image is used; with an empty list the image view keeps its layout
        // default.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }


        // Attaches the ad only after every asset view is registered and filled.
        adView.setNativeAd(ad);

    }

    public static void setSharedBitmap(Bitmap bmp) {
        sharedBitmap = bmp;
    }

    @Override
    public void onClick(View view) {
        // Clears the tint on all four tab icons before the switch, so undo, redo, apply and save
        // leave no tab highlighted; each tab case then tints only its own icon.
        int selectedColor = getResources().getColor(R.color.tabselected);
        drawIcon.setColorFilter(null);
        shapeIcon.setColorFilter(null);
        eraseIcon.setColorFilter(null);
        zoomIcon.setColorFilter(null);
        switch (view.getId()) {
            case R.id.apply:
                showLoadingAd();
                break;
            case R.id.undo:
                drawingView.undo();
                break;
            case R.id.redo:
                drawingView.redo();
                break;
            // Same hand-off as done and onBackPressed, but without the ad step.
            case R.id.save:
                lastActivity.showBitmap(drawingView.getFinalBitmap());
                this.finish();
                break;
            case R.id.drawtab:
                drawIcon.setColorFilter(selectedColor);
                optionsPanel.setVisibility(View.VISIBLE);
                drawingView.setMode(DrawingView.MODE_DRAW);
                drawingView.invalidate();
                break;
            case R.id.erasertab:
                eraseIcon.setColorFilter(selectedColor);
                // Draw and shape show the options panel, while erase and zoom hide it.
                optionsPanel.setVisibility(View.GONE);
                // Only the eraser case calls enableTouch.
                drawingView.enableTouch();
                drawingView.setMode(DrawingView.MODE_ERASE);
                drawingView.invalidate();
                break;
            case R.id.shapetab:
                shapeIcon.setColorFilter(selectedColor);
                optionsPanel.setVisibility(View.VISIBLE);
                drawingView.setMode(DrawingView.MODE_SHAPE);
                drawingView.invalidate();
                break;
            case R.id.zoomtab:
                zoomIcon.setColorFilter(selectedColor);
                optionsPanel.setVisibility(View.GONE);
                drawingView.setMode(DrawingView.MODE_ZOOM);
                drawingView.invalidate();
                break;
        }
    }

    /**
     * Hands the edited bitmap back through lastActivity and closes; reached from the interstitial
     * listener in showLoadingAd.
     */
    public void done() {
        lastActivity.showBitmap(drawingView.getFinalBitmap());
        this.finish();
    }

    /**
     * Returns the edited bitmap just as save does, so leaving by back still keeps the edits.
     */
    @Override
    public void onBackPressed() {
        lastActivity.showBitmap(drawingView.getFinalBitmap());
        this.finish();
    }
}
