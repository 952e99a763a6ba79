/*
 * An editing screen for a single photo. It takes the bitmap from a static field of lastActivity
 * and shows it in a GPUImageView. The user can then apply GPU filters, place an overlay image, and
 * add drawable or text stickers on a StickerView. One horizontal RecyclerView serves every
 * category: onClick swaps in a FilterAdapter with that category's images and callback, and uses
 * selectedCategory to decide whether the tap opens or closes the list. The save button goes
 * through loadAdAndSave, which runs saveCollage once the interstitial closes or fails to load.
 * saveCollage captures the filtered photo and draws the canvasLayout rendering over it. It writes
 * the file, has the media scanner index it, and opens Share_Activity, passing the bitmaps and path
 * on through static fields of AppConstants.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.NativeAdImage;
import unnamed.NativeAd;
import unnamed.FilterAdapter;
import unnamed.AppConstants;
import unnamed.RandomUtils;
import unnamed.GPUImageFilterTools;

public class ImageActivity extends Activity implements View.OnClickListener {
    /**
     * The interstitial currently in use. onCreate loads one, but each loadAdAndSave call replaces
     * it with a fresh instance whose listener drives the save.
     */
    InterstitialAd interstitialAd;
    RecyclerView optionsRecycler;
    ImageView previewView, effectButton, overlayButton, stickerButton, secondStickerButton, frameButton, overlayPreview;
    RelativeLayout canvasLayout;
    GPUImageView gpuImageView;
    Bitmap bitmap;
    /**
     * Filled once by populateFilterCatalog in onCreate. FilterSelectionListener reads it by
     * adapter position, so it has to be filled before the effect list can be tapped.
     */
    private GPUImageFilterTools.FilterCatalog filterCatalog = new GPUImageFilterTools.FilterCatalog();

    private ViewGroup parentGroup;
    private ImageView closeButton;


    /**
     * The filter last handed to gpuImageView. applyFilter compares the class of a new filter
     * against it to skip re-applying the same kind of filter.
     */
    private GPUImageFilter currentFilter;

    /**
     * Thumbnails for the overlay list. Entry 0 is the "none" choice, so entry p (p ≥ 1) pairs with
     * overlayPreviewIds[p - 1]. That offset is why this array has 16 entries and the preview array
     * has 15.
     */
    int[] overlayIds = {R.drawable.thumb_none, R.drawable.overlay_thumb_1, R.drawable.overlay_thumb_2,
            R.drawable.overlay_thumb_3, R.drawable.overlay_thumb_4, R.drawable.overlay_thumb_5,
            R.drawable.overlay_thumb_6, R.drawable.overlay_thumb_7, R.drawable.overlay_thumb_8,
            R.drawable.overlay_thumb_9, R.drawable.overlay_thumb_10, R.drawable.overlay_thumb_11,
            R.drawable.overlay_thumb_12, R.drawable.overlay_thumb_13, R.drawable.overlay_thumb_14,
            R.drawable.overlay_thumb_15};

    /**
     * Full-size overlay images shown in overlayPreview, offset by one from overlayIds.
     * OverlaySelectionListener does the mapping.
     */
    int[] overlayPreviewIds = {R.drawable.overlay_1, R.drawable.overlay_2, R.drawable.overlay_3,
            R.drawable.overlay_4, R.drawable.overlay_5, R.drawable.overlay_6, R.drawable.overlay_7,
            R.drawable.overlay_8, R.drawable.overlay_9, R.drawable.overlay_10, R.drawable.overlay_11,
            R.drawable.overlay_12, R.drawable.overlay_13, R.drawable.overlay_14, R.drawable.overlay_15};

    /**
     * Images for the first sticker category. The same array feeds the adapter and is indexed by
     * the tapped position when the sticker is created, so thumbnail and sticker come from one
     * entry.
     */
    int[] stickerIds = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
            R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6, R.drawable.sticker_7,
            R.drawable.sticker_8, R.drawable.sticker_9, R.drawable.sticker_10, R.drawable.sticker_11,
            R.drawable.sticker_12, R.drawable.sticker_13, R.drawable.sticker_14, R.drawable.sticker_15,
            R.drawable.sticker_16, R.drawable.sticker_17, R.drawable.sticker_18, R.drawable.sticker_19,
            R.drawable.sticker_20, R.drawable.sticker_21, R.drawable.sticker_22, R.drawable.sticker_23,
            R.drawable.sticker_24, R.drawable.sticker_25, R.drawable.sticker_26, R.drawable.sticker_27,
            R.drawable.sticker_28, R.drawable.sticker_29, R.drawable.sticker_30, R.drawable.sticker_31,
            R.drawable.sticker_32, R.drawable.sticker_33, R.drawable.sticker_34, R.drawable.sticker_35,
            R.drawable.sticker_36, R.drawable.sticker_37, R.drawable.sticker_38, R.drawable.sticker_39,
            R.drawable.sticker_40, R.drawable.sticker_41, R.drawable.sticker_42, R.drawable.sticker_43,
            R.drawable.sticker_44, R.drawable.sticker_45, R.drawable.sticker_46, R.drawable.sticker_47,
            R.drawable.sticker_48, R.drawable.sticker_49, R.drawable.sticker_50, R.drawable.sticker_51,
            R.drawable.sticker_52, R.drawable.sticker_53, R.drawable.sticker_54, R.drawable.sticker_55,
            R.drawable.sticker_56, R.drawable.sticker_57, R.drawable.sticker_58, R.drawable.sticker_59};
    /**
     * The same scheme for the second sticker category, with 20 entries indexed directly by
     * position.
     */
    int[] secondStickerIds = {R.drawable.sticker2_1, R.drawable.sticker2_2, R.drawable.sticker2_3,
            R.drawable.sticker2_4, R.drawable.sticker2_5, R.drawable.sticker2_6, R.drawable.sticker2_7,
            R.drawable.sticker2_8, R.drawable.sticker2_9, R.drawable.sticker2_10, R.drawable.sticker2_11,
            R.drawable.sticker2_12, R.drawable.sticker2_13, R.drawable.sticker2_14, R.drawable.sticker2_15,
            R.drawable.sticker2_16, R.drawable.sticker2_17, R.drawable.sticker2_18, R.drawable.sticker2_19,
            R.drawable.sticker2_20};
    /**
     * Static, so every instance of this activity shares one list. onCreate replaces it with a new
     * empty list each time the screen is created.
     */
    public static ArrayList<View> viewList;
    /**
     * Effect thumbnails. Position p selects entry p of filterCatalog.filters with no offset, so
     * the thumbnail order here has to line up with the catalog's entries. Entry 0, the "none"
     * thumbnail, goes to the first catalog filter.
     */
    private int[] effectIds = {R.drawable.thumb_none, R.drawable.effect_1, R.drawable.effect_2,
            R.drawable.effect_3, R.drawable.effect_4, R.drawable.effect_5, R.drawable.effect_6,
            R.drawable.effect_7, R.drawable.effect_8, R.drawable.effect_9, R.drawable.effect_10,
            R.drawable.effect_11, R.drawable.effect_12, R.drawable.effect_13, R.drawable.effect_14,
            R.drawable.effect_15, R.drawable.effect_16, R.drawable.effect_17};
    /**
     * Tag of the category whose list is open, or "" when the list is hidden. onClick compares it
     * with "EFFECT", "OVER", "STcK2" and "STK" to decide whether a tap opens or closes the list.
     * The spelling must match on both sides.
     */
    String selectedCategory = "";
    /**
     * Created and shown by loadAdAndSave. It is dismissed from the ad listener when the ad loads
     * or fails.
     */
    ProgressDialog progressDialog;
    /**
     * stickerCanvas is the StickerView from the layout. Every sticker, whether picked from a list
     * or coming back as text, is added to it.
     */
    private StickerView tempStickerView, stickerCanvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any of the findViewById calls below can return views.
        setContentView(R.layout.activity_image);
        stickerCanvas = findViewById(R.id.sticker_view);
        loadNativeAd();
        // This first interstitial is preloaded with a listener that does nothing. The save path
        // does not use it, because loadAdAndSave builds and loads its own.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConstants.INTERSTITIAL_AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed(int errorCode) {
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
        tempStickerView = new StickerView(this);
        previewView = findViewById(R.id.image_preview);
        gpuImageView = findViewById(R.id.gpu_image);
        overlayPreview = findViewById(R.id.overlay_preview);
        optionsRecycler = findViewById(R.id.options_recycler);
        // A span count of 1 with horizontal orientation gives a single scrolling row, so each
        // category's options show as one strip.
        optionsRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        canvasLayout = findViewById(R.id.canvas_layout);
        effectButton = findViewById(R.id.effect_icon);
        overlayButton = findViewById(R.id.overlay_icon);
        stickerButton = findViewById(R.id.sticker_icon);
        secondStickerButton = findViewById(R.id.sticker2_icon);
        frameButton = findViewById(R.id.frame_icon);
        ImageButton saveButton = findViewById(R.id.save_collage);
        // The save button shows an ad before saving. The save_collage case in onClick, by
        // contrast, calls saveCollage directly.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdAndSave();
            }
        });
        // The photo comes from a static field of lastActivity, which has to hold a bitmap before
        // this activity starts. gpuImageView renders it with whatever filter is set.
        bitmap = lastActivity.bitmap;
        gpuImageView.setDrawingCacheEnabled(true);
        gpuImageView.setImage(bitmap);
        viewList = new ArrayList<View>();
        parentGroup = (ViewGroup) canvasLayout.getParent();
        closeButton = findViewById(R.id.close_image);
        // This listener finishes the activity at once. The discard confirmation is only reached
        // through the close_image case of onClick.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Filled here, before any effect tap can read the catalog by position.
        populateFilterCatalog();

        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_delete), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_flip), BitmapStickerIcon.RIGHT_BOTOM);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_zoom), BitmapStickerIcon.RIGHT_TOP);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        // Icons are registered in the order delete, flip, zoom, each at a corner of its own.
        stickerCanvas.setIcons(Arrays.asList(deleteIcon, flipIcon, zoomIcon));
        stickerCanvas.setBackgroundColor(Color.WHITE);
        // Left unlocked so stickers can be selected and moved. saveCollage locks it only for the
        // capture, and its callers unlock it again.
        stickerCanvas.setLocked(false);
        stickerCanvas.setConstrained(true);
        stickerCanvas.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                // Only text stickers react to a click: they are recolored red and put back in
                // place with stickerCanvas.replace, then the canvas redraws.
                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).setTextColor(Color.RED);
                    stickerCanvas.replace(sticker);
                    stickerCanvas.invalidate();
                }
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
            }
        });

        // The listener is static on My_TextActivity, which the text case of onClick starts. Text
        // made there comes back as an ImageView and is added to stickerCanvas as a
        // DrawableSticker.
        My_TextActivity.setOnTextAddedListener(new My_TextActivity.OnTextAddedListener() {
            @Override
            public void onTextAdded(ImageView imageView) {
                imageView.setId(RandomUtils.randomInt(10000, 200000));
                // The cast needs the view's drawable to be a BitmapDrawable; any other Drawable
                // type throws ClassCastException here.
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                DrawableSticker sticker = new DrawableSticker(drawable);
                stickerCanvas.addSticker(sticker);
            }
        });
    }

    public void loadAdAndSave() {
        // Each call shows a new dialog. It stays up until the new ad either loads or fails.
        progressDialog = new ProgressDialog(ImageActivity.this);
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        // The field is replaced, so the callbacks below refer to this new ad through
        // interstitialAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConstants.INTERSTITIAL_AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onLoaded() {
                // On load the ad is shown and the dialog dismissed. The save itself waits for
                // onClosed, after the user dismisses the ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(int errorCode) {
                // If the ad cannot be loaded, the save runs immediately, so a failed ad load does
                // not block saving.
                progressDialog.dismiss();
                saveCollage();
                stickerCanvas.setLocked(false);
            }

            // The save also runs from onClosed, and each path unlocks the sticker view afterwards
            // with stickerCanvas.setLocked(false).
            @Override
            public void onClosed() {
                saveCollage();
                stickerCanvas.setLocked(false);
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClicked() {
            }
        });
    }

    public void loadNativeAd() {
        // Requests a native ad with the unit id from AppConstants. Success fills ad_frame, and
        // failure is ignored.
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, AppConstants.NATIVE_AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAppInstallAd) {
                LinearLayout frameLayout = findViewById(R.id.ad_frame);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_item, null);
                populateNativeAdView(nativeAppInstallAd, adView);
                // The frame is cleared before adding, so a later ad replaces an earlier one
                // instead of stacking below it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // The failure callback is empty, so ad_frame keeps whatever it already held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onFailed(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAppInstallAdView adView) {
        // Subviews are registered with the ad view first so the getters below return them.
        // setNativeAd comes last, once every view is filled.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setImageView(adView.findViewById(R.id.ad_image));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        List<NativeAdImage.NativeAdImageEntry> images = nativeAd.getImages();
        // The main image is optional. With an empty image list, ad_image keeps what the ad_item
        // layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(
                    images.get(0).getDrawable());
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onClick(View v) {
        // Every tap first clears the tint of all five category icons, then the matching case tints
        // only its own icon. At most one icon looks selected, and close_image leaves none tinted.
        int activeColor = getResources().getColor(R.color.tabselected);
        effectButton.setColorFilter(null);
        overlayButton.setColorFilter(null);
        stickerButton.setColorFilter(null);
        secondStickerButton.setColorFilter(null);
        frameButton.setColorFilter(null);
        // Toggle example: with selectedCategory "", tapping effect shows the list and sets
        // "EFFECT". Tapping effect again hides it and resets to "". Tapping overlay next shows the
        // list with overlay thumbnails and sets "OVER".
        switch (v.getId()) {

            case R.id.close_image:
                confirmDiscard();
                break;
            case R.id.effect_category:
                effectButton.setColorFilter(activeColor);
                // The adapter is replaced on every tap, even when that tap hides the list.
                optionsRecycler.setAdapter(new FilterAdapter(this, effectIds, new FilterSelectionListener()));
                if (selectedCategory.equals("EFFECT")) {
                    optionsRecycler.setVisibility(View.GONE);
                    selectedCategory = "";
                } else {
                    optionsRecycler.setVisibility(View.VISIBLE);
                    selectedCategory = "EFFECT";
                }
                break;
            case R.id.overlay_category:
                overlayButton.setColorFilter(activeColor);
                optionsRecycler.setAdapter(new FilterAdapter(this, overlayIds, new OverlaySelectionListener()));
                if (selectedCategory.equals("OVER")) {
                    optionsRecycler.setVisibility(View.GONE);
                    selectedCategory = "";
                } else {
                    optionsRecycler.setVisibility(View.VISIBLE);
                    selectedCategory = "OVER";
                }
                break;
            case R.id.sticker2_category:
                secondStickerButton.setColorFilter(activeColor);
                // A tapped image from the second set is turned into a DrawableSticker and added to
                // stickerCanvas. The callback type is Void, so it returns null.
                optionsRecycler.setAdapter(new FilterAdapter(this, secondStickerIds, new FilterAdapter.FilterCallback() {
                    @Override
                    public Void onItemSelected(int position) {
                        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), secondStickerIds[position]);
                        stickerCanvas.addSticker(new DrawableSticker(drawable));
                        return null;
                    }
                }));
                if (selectedCategory.equals("STcK2")) {
                    optionsRecycler.setVisibility(View.GONE);
                    selectedCategory = "";
                } else {
                    optionsRecycler.setVisibility(View.VISIBLE);
                    selectedCategory = "STcK2";
                }
                break;
            case R.id.sticker_category:
                stickerButton.setColorFilter(activeColor);
                // Same as the second set, but reading stickerIds at the tapped position.
                optionsRecycler.setAdapter(new FilterAdapter(this, stickerIds, new FilterAdapter.FilterCallback() {
                    @Override
                    public Void onItemSelected(int position) {
                        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerIds[position]);
                        stickerCanvas.addSticker(new DrawableSticker(drawable));
                        return null;
                    }
                }));
                if (selectedCategory.equals("STK")) {
                    optionsRecycler.setVisibility(View.GONE);
                    selectedCategory = "";
                } else {
                    optionsRecycler.setVisibility(View.VISIBLE);
                    selectedCategory = "STK";
                }
                break;
            case R.id.save_collage:
                // This path saves without an interstitial and unlocks the sticker view right
                // after.
                saveCollage();
                stickerCanvas.setLocked(false);
                break;
            case R.id.text:
                // The text comes back through the listener registered in onCreate, not through an
                // activity result.
                startActivity(new Intent(getApplicationContext(), My_TextActivity.class));
                break;
        }
    }

    /**
     * Builds the final image, then writes and shares it. The steps run in a fixed order: capture
     * the filtered photo, lock stickers, read canvasLayout's drawing cache, and combine the two.
     * After that it writes the file, announces it to the media scanner, and opens the share
     * screen.
     */
    private void saveCollage() {
        try {
            // If capture() is interrupted, AppConstants.bitmap keeps whatever value it had before.
            AppConstants.bitmap = gpuImageView.capture();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The sticker view is locked before the drawing cache is taken, so the captured layer shows
        // no border or icons. The callers unlock it with setLocked(false) after saving.
        stickerCanvas.setLocked(true);
        // The cache has to be enabled before getDrawingCache returns canvasLayout's rendering.
        // That rendering becomes the layer drawn over the captured photo.
        canvasLayout.setDrawingCacheEnabled(true);
        AppConstants.frameBitmap = canvasLayout.getDrawingCache();
        // The result takes the captured photo's size and config; overlayBitmaps shows how the
        // layer is placed.
        AppConstants.resultBitmap = overlayBitmaps(AppConstants.bitmap, AppConstants.frameBitmap);
        FileOutputStream outputStream = null;
        // The file goes in AppConstants.folderName under the external storage root, and mkdirs
        // creates any missing folders.
        String root = Environment.getExternalStorageDirectory().toString();
        File file = new File(root + "/" + AppConstants.folderName);
        file.mkdirs();
        // The millisecond timestamp gives each save a new name. The exists/delete check below only
        // matters if two saves fall in the same millisecond.
        File imageFile = new File(file, "IPL Photo Frame" + System.currentTimeMillis() + ".jpg");
        AppConstants.savedImagePath = imageFile.getPath();
        // At this point savedImageUri is a plain path URI. After a successful write it is replaced
        // with the file URI from Uri.fromFile.
        AppConstants.savedImageUri = Uri.parse(AppConstants.savedImagePath);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // Any exception while creating or writing the file shows a toast and returns. The success
        // toast, the media scan and the share screen are then all skipped.
        try {
            if (!imageFile.exists()) {
                imageFile.createNewFile();
            }
            outputStream = new FileOutputStream(imageFile);
            AppConstants.resultBitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            outputStream.close();
            canvasLayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ImageActivity.this, "Unable to save the picture.", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(ImageActivity.this, "Saved Successfully", Toast.LENGTH_LONG).show();

        // The scan broadcast asks the system media scanner to index the new file so other apps can
        // find it.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        AppConstants.savedImageUri = Uri.fromFile(new File(AppConstants.savedImagePath));
        scanIntent.setData(AppConstants.savedImageUri);
        this.sendBroadcast(scanIntent);
        Intent shareIntent = new Intent(this, Share_Activity.class);
        // With CLEAR_TOP, if Share_Activity is already in the task, the activities above it are
        // closed and that instance comes forward instead of a second copy.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(shareIntent);
    }

    // Draws bmp2 on top of a copy of bmp1.
    public static Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
        // The result takes bmp1's size and config, and bmp2 is drawn unscaled at the top-left.
        // Example: a 1080x1350 bmp1 and a 720x900 bmp2 give a 1080x1350 result where bmp2 covers
        // only the top-left 720x900.
        Bitmap resultBitmap = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        return resultBitmap;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, without the confirmDiscard dialog.
        finish();

    }

    /**
     * Asks before leaving. Yes finishes the activity through ConfirmExitListener, and No leaves
     * the screen as it is.
     */
    public void confirmDiscard() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to discard the changes?");
        builder.setPositiveButton("Yes", new ConfirmExitListener());
        builder.setNegativeButton("No", new CancelExitListener());
        builder.show();
    }

    /**
     * The handler is empty; AlertDialog buttons dismiss the dialog on their own, so No only closes
     * it.
     */
    class CancelExitListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    }

    class ConfirmExitListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }

    /**
     * Sets the filter only when none is set yet or the new one has a different class, so picking
     * the same kind twice renders nothing new. A null filter gets stored only while currentFilter
     * is still null.
     */
    private void applyFilter(GPUImageFilter filter) {
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            // The GL view is asked to redraw; a new filter shows on the photo only after this
            // render.
            gpuImageView.requestRender();
        }
    }

    class FilterSelectionListener implements FilterAdapter.FilterCallback {

        @Override
        public Void onItemSelected(int position) {
            // A new filter instance is built for each tap from the catalog entry at the tapped
            // position, then passed through applyFilter.
            applyFilter(GPUImageFilterTools.createFilter(ImageActivity.this, filterCatalog.filters.get(position)));
            return null;
        }
    }

    /**
     * The order of these calls sets which catalog entry each effect thumbnail position reaches.
     */
    private void populateFilterCatalog() {
        filterCatalog.addFilter("default", GPUImageFilterTools.FilterType.DEFAULT);
        filterCatalog.addFilter("1977", GPUImageFilterTools.FilterType.I_1977);
        filterCatalog.addFilter("Amaro", GPUImageFilterTools.FilterType.I_AMARO);
        filterCatalog.addFilter("Brannan", GPUImageFilterTools.FilterType.I_BRANNAN);
        filterCatalog.addFilter("Earlybird", GPUImageFilterTools.FilterType.I_EARLYBIRD);
        filterCatalog.addFilter("Hefe", GPUImageFilterTools.FilterType.I_HEFE);
        filterCatalog.addFilter("Hudson", GPUImageFilterTools.FilterType.I_HUDSON);
        filterCatalog.addFilter("Inkwell", GPUImageFilterTools.FilterType.I_INKWELL);
        filterCatalog.addFilter("Lomo", GPUImageFilterTools.FilterType.I_LOMO);
        filterCatalog.addFilter("LordKelvin", GPUImageFilterTools.FilterType.I_LORDKELVIN);
        filterCatalog.addFilter("Nashville", GPUImageFilterTools.FilterType.I_NASHVILLE);
        filterCatalog.addFilter("Rise", GPUImageFilterTools.FilterType.I_RISE);
        filterCatalog.addFilter("Sierra", GPUImageFilterTools.FilterType.I_SIERRA);
        filterCatalog.addFilter("sutro", GPUImageFilterTools.FilterType.I_SUTRO);
        filterCatalog.addFilter("Toaster", GPUImageFilterTools.FilterType.I_TOASTER);
        filterCatalog.addFilter("Valencia", GPUImageFilterTools.FilterType.I_VALENCIA);
        filterCatalog.addFilter("Walden", GPUImageFilterTools.FilterType.I_WALDEN);
        filterCatalog.addFilter("Xproll", GPUImageFilterTools.FilterType.I_XPROII);
        filterCatalog.addFilter("Contrast", GPUImageFilterTools.FilterType.CONTRAST);
        filterCatalog.addFilter("Brightness", GPUImageFilterTools.FilterType.BRIGHTNESS);
        filterCatalog.addFilter("Sepia", GPUImageFilterTools.FilterType.SEPIA);
        filterCatalog.addFilter("Vignette", GPUImageFilterTools.FilterType.VIGNETTE);
        filterCatalog.addFilter("ToneCurve", GPUImageFilterTools.FilterType.TONE_CURVE);
        filterCatalog.addFilter("Lookup (Amatorka)", GPUImageFilterTools.FilterType.LOOKUP_AMATORKA);
    }

    class OverlaySelectionListener implements FilterAdapter.FilterCallback {
        @Override
        public Void onItemSelected(int position) {
            // Position 0 is the "none" thumbnail and clears the overlay. Any other position p
            // shows overlayPreviewIds[p - 1], so position 3 shows overlay_3.
            if (position == 0) {
                overlayPreview.setImageBitmap(null);
            } else {
                overlayPreview.setImageResource(overlayPreviewIds[position - 1]);
            }
            return null;
        }
    }
}
