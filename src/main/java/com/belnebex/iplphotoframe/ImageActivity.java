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

/**
 * Editing screen: shows the picked photo in a GPUImageView, with filters, overlay images and
 * stickers on top, and saves the composite to external storage.
 */
public class ImageActivity extends Activity implements View.OnClickListener {
    InterstitialAd interstitialAd;
    RecyclerView optionsRecycler;
    ImageView previewView, effectButton, overlayButton, stickerButton, secondStickerButton, frameButton, overlayPreview;
    RelativeLayout canvasLayout;
    GPUImageView gpuImageView;
    Bitmap bitmap;
    private GPUImageFilterTools.FilterCatalog filterCatalog = new GPUImageFilterTools.FilterCatalog();

    private ViewGroup parentGroup;
    private ImageView closeButton;


    private GPUImageFilter currentFilter;

    int[] overlayIds = {2131165556, 2131165679, 2131165686, 2131165687, 2131165688, 2131165689, 2131165690, 2131165691,
            2131165692, 2131165693, 2131165680, 2131165681, 2131165682, 2131165683, 2131165684, 2131165685};

    int[] overlayPreviewIds = {2131165569, 2131165576, 2131165577, 2131165578, 2131165579, 2131165580, 2131165581, 2131165582,
            2131165583, 2131165570, 2131165571, 2131165572, 2131165573, 2131165574, 2131165575};

    int[] stickerIds = {2131165611, 2131165622, 2131165633, 2131165644, 2131165655, 2131165666, 2131165668, 2131165669,
            2131165670, 2131165612, 2131165613, 2131165614, 2131165615, 2131165616, 2131165617, 2131165618, 2131165619,
            2131165620, 2131165621, 2131165623, 2131165624, 2131165626, 2131165627, 2131165628, 2131165629, 2131165630,
            2131165631, 2131165632, 2131165634, 2131165635, 2131165636, 2131165637, 2131165638, 2131165639, 2131165640,
            2131165641, 2131165642, 2131165643, 2131165645, 2131165646, 2131165647, 2131165648, 2131165649, 2131165650,
            2131165651, 2131165652, 2131165653, 2131165654, 2131165656, 2131165657, 2131165658, 2131165659, 2131165660,
            2131165661, 2131165662, 2131165663, 2131165664, 2131165665, 2131165667};
    int[] secondStickerIds = {2131165519, 2131165530, 2131165532, 2131165533, 2131165534, 2131165535, 2131165536, 2131165537,
            2131165538, 2131165520, 2131165521, 2131165522, 2131165523, 2131165524, 2131165525, 2131165526, 2131165527,
            2131165528, 2131165529, 2131165531};
    public static ArrayList<View> viewList;
    private int[] effectIds = {2131165556, 2131165427, 2131165422, 2131165423, 2131165424, 2131165425, 2131165426, 2131165428,
            2131165429, 2131165430, 2131165431, 2131165432, 2131165433, 2131165434, 2131165435, 2131165436, 2131165437,
            2131165438};
    String selectedCategory = "";
    ProgressDialog progressDialog;
    private StickerView tempStickerView, stickerCanvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361823);
        stickerCanvas = (StickerView) findViewById(2131231105);
        loadNativeAd();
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
        previewView = (ImageView) findViewById(2131230973);
        gpuImageView = (GPUImageView) findViewById(2131230964);
        overlayPreview = (ImageView) findViewById(2131230969);
        optionsRecycler = (RecyclerView) findViewById(2131231043);
        optionsRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        canvasLayout = (RelativeLayout) findViewById(2131230983);
        effectButton = (ImageView) findViewById(2131230879);
        overlayButton = (ImageView) findViewById(2131230880);
        stickerButton = (ImageView) findViewById(2131230881);
        secondStickerButton = (ImageView) findViewById(2131230882);
        frameButton = (ImageView) findViewById(2131230883);
        ImageButton saveButton = (ImageButton) findViewById(2131231052);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdAndSave();
            }
        });
        bitmap = lastActivity.bitmap;
        gpuImageView.setDrawingCacheEnabled(true);
        gpuImageView.setImage(bitmap);
        // Static list; it is emptied on every onCreate.
        viewList = new ArrayList<View>();
        parentGroup = (ViewGroup) canvasLayout.getParent();
        closeButton = (ImageView) findViewById(2131230792);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        populateFilterCatalog();

        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, 2131165672), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, 2131165674), BitmapStickerIcon.RIGHT_BOTOM);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, 2131165673), BitmapStickerIcon.RIGHT_TOP);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        // Icons are registered in the order delete, flip, zoom, each at a corner of its own.
        stickerCanvas.setIcons(Arrays.asList(deleteIcon, flipIcon, zoomIcon));
        stickerCanvas.setBackgroundColor(Color.WHITE);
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

        My_TextActivity.setOnTextAddedListener(new My_TextActivity.OnTextAddedListener() {
            @Override
            public void onTextAdded(ImageView imageView) {
                imageView.setId(RandomUtils.randomInt(10000, 200000));
                // The cast requires the added ImageView to hold a BitmapDrawable; any other
                // drawable throws ClassCastException here.
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                DrawableSticker sticker = new DrawableSticker(drawable);
                stickerCanvas.addSticker(sticker);
            }
        });
    }

    /**
     * This replaces the interstitialAd made in onCreate with a fresh request. The progress dialog
     * stays up until a callback dismisses it.
     */
    public void loadAdAndSave() {
        progressDialog = new ProgressDialog(ImageActivity.this);
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConstants.INTERSTITIAL_AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                progressDialog.dismiss();
            }

            // If the request fails, the save runs at once, so the user is never left without a
            // saved image.
            @Override
            public void onFailed(int errorCode) {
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
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, AppConstants.NATIVE_AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAppInstallAd) {
                LinearLayout frameLayout = (LinearLayout) findViewById(2131230921);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(2131361828, null);
                populateNativeAdView(nativeAppInstallAd, adView);
                // Existing children are removed first, so a later ad load replaces the earlier ad
                // instead of stacking.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onFailed(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    /**
     * Asset views are looked up inside the inflated ad layout and registered before setNativeAd,
     * which comes last.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(2131230786));
        adView.setImageView(adView.findViewById(2131230787));
        adView.setBodyView(adView.findViewById(2131230784));
        adView.setCallToActionView(adView.findViewById(2131230785));
        adView.setIconView(adView.findViewById(2131230783));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        List<NativeAdImage.NativeAdImageEntry> images = nativeAd.getImages();
        // The main image is set only when the ad supplies at least one; otherwise the view keeps
        // its layout default.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(
                    images.get(0).getDrawable());
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onClick(View v) {
        // Every button loses its tint first, so only the tapped category stays highlighted.
        int activeColor = getResources().getColor(2131034243);
        getResources().getColor(2131034242);
        effectButton.setColorFilter(null);
        overlayButton.setColorFilter(null);
        stickerButton.setColorFilter(null);
        secondStickerButton.setColorFilter(null);
        frameButton.setColorFilter(null);
        switch (v.getId()) {

            case 2131230792:
                confirmDiscard();
                break;
            case 2131230884:
                effectButton.setColorFilter(activeColor);
                optionsRecycler.setAdapter(new FilterAdapter(this, effectIds, new FilterSelectionListener()));
                // Tapping the same category twice hides the strip and clears selectedCategory.
                // Tapping another category shows it. The adapter is replaced on every tap either
                // way.
                if (selectedCategory.equals("EFFECT")) {
                    optionsRecycler.setVisibility(View.GONE);
                    selectedCategory = "";
                } else {
                    optionsRecycler.setVisibility(View.VISIBLE);
                    selectedCategory = "EFFECT";
                }
                break;
            case 2131231023:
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
            case 2131231104:
                secondStickerButton.setColorFilter(activeColor);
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
            case 2131231103:
                stickerButton.setColorFilter(activeColor);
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
            case 2131231052:
                saveCollage();
                stickerCanvas.setLocked(false);
                break;
            case R.id.text:
                startActivity(new Intent(getApplicationContext(), My_TextActivity.class));
                break;
        }
    }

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
        canvasLayout.setDrawingCacheEnabled(true);
        // This canvas layer is drawn over the filtered photo in overlayBitmaps, so the frame and
        // stickers end up on top.
        AppConstants.frameBitmap = canvasLayout.getDrawingCache();
        AppConstants.resultBitmap = overlayBitmaps(AppConstants.bitmap, AppConstants.frameBitmap);
        FileOutputStream outputStream = null;
        String root = Environment.getExternalStorageDirectory().toString();
        File file = new File(root + "/" + AppConstants.folderName);
        file.mkdirs();
        // The millisecond timestamp in the name keeps repeated saves from overwriting each other.
        File imageFile = new File(file, "IPL Photo Frame" + System.currentTimeMillis() + ".jpg");
        AppConstants.savedImagePath = imageFile.getPath();
        AppConstants.savedImageUri = Uri.parse(AppConstants.savedImagePath);
        if (imageFile.exists()) {
            imageFile.delete();
        }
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

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        AppConstants.savedImageUri = Uri.fromFile(new File(AppConstants.savedImagePath));
        scanIntent.setData(AppConstants.savedImageUri);
        // The media scanner broadcast makes the new file visible to gallery apps.
        this.sendBroadcast(scanIntent);
        Intent _sendIntent = new Intent(this, Share_Activity.class);
        _sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(_sendIntent);
    }

    // Draws bmp2 on top of a copy of bmp1.
    public static Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
        // The output takes its size and config from bmp1. bmp2 is drawn unscaled at the origin, so
        // anything past bmp1's bounds is dropped. A 1200x900 bmp2 over a 1080x1080 bmp1 gives
        // 1080x1080, and bmp2 loses its right 120 px.
        Bitmap resultMap = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(resultMap);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        return resultMap;
    }

    @Override
    public void onBackPressed() {
        finish();

    }

    public void confirmDiscard() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to discard the changes?");
        builder.setPositiveButton("Yes", new ConfirmExitListener());
        builder.setNegativeButton("No", new CancelExitListener());
        builder.show();
    }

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

    private void applyFilter(GPUImageFilter filter) {
        // A filter is replaced only when none is set yet, or when the new one is non-null and of a
        // different class. Picking the same type again does no work, and a null filter is ignored
        // once one is set.
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            gpuImageView.requestRender();
        }
    }

    class FilterSelectionListener implements FilterAdapter.FilterCallback {

        @Override
        public Void onItemSelected(int position) {
            // The adapter position picks both the thumbnail in effectIds and the entry in
            // filterCatalog.filters. Reordering either list changes which filter a thumbnail
            // applies. Only the first effectIds.length catalog entries can be reached.
            applyFilter(GPUImageFilterTools.createFilter(ImageActivity.this, filterCatalog.filters.get(position)));
            return null;
        }
    }

    /**
     * Insertion order is the lookup order used by FilterSelectionListener, so position 0 is
     * "default".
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
            // Position 0 in the overlay strip clears the overlay. The other positions are shifted
            // by one, so position 3 shows overlayPreviewIds[2]. overlayPreviewIds must stay
            // exactly one entry shorter than overlayIds.
            if (position == 0) {
                overlayPreview.setImageBitmap(null);
            } else {
                overlayPreview.setImageResource(overlayPreviewIds[position - 1]);
            }
            return null;
        }
    }
}
