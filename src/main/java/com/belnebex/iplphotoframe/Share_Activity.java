/*
 * Shows the image saved at AppConstants.savedImagePath and lets the user share it, through
 * Facebook, Instagram, WhatsApp or the system chooser, or delete it. Each of these actions reads
 * that same static path, so it must point at the current image before this screen opens. onCreate
 * also starts loading a native ad into a placeholder, and it advances a visit counter in the
 * "mypref" preferences that decides when a delayed rating dialog appears. The rating dialog writes
 * back into those preferences, which changes how the counter behaves on later visits.
 */
package com.belnebex.iplphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.NativeAdImage;
import unnamed.NativeAd;
import unnamed.AppConstants;

/**
 * Registers itself as the click listener for the five action buttons, and onClick tells them apart
 * by view id.
 */
public class Share_Activity extends Activity implements View.OnClickListener {

    private View facebookButton;
    private View instagramButton;

    private View whatsAppButton;

    private View shareButton;
    private View deleteButton;

    private ImageView homeButton;
     /**
      * Opened in onCreate and kept for the rating dialog, whose Rate handler writes through the
      * same object.
      */
     private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private Uri fileUri;
    ImageView previewView ;
    private String firstLaunchKey;
    private String ratedKey;
    /**
     * Overwritten on each Facebook or Instagram click with the share activity that was picked.
     */
    ComponentName targetComponent;
    ActivityInfo targetActivityInfo;
    Intent shareIntent;
    private Uri previewUri;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_activity);

        // The ad loads asynchronously, and its callback looks up the placeholder view only when
        // the ad arrives.
        loadNativeAd();

        facebookButton = findViewById(R.id.fb_button);
        instagramButton = findViewById(R.id.instagram_button);
        whatsAppButton = findViewById(R.id.whatsapp_button);
        shareButton = findViewById(R.id.share_button);
        deleteButton = findViewById(R.id.delete_button);



        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        whatsAppButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
         deleteButton.setOnClickListener(this);

        previewView = findViewById(R.id.preview);
        backButton = findViewById(R.id.image);
        homeButton = findViewById(R.id.home);

             // Glide loads the preview directly from the file path, so a missing file just leaves
             // the preview empty.
             Glide.with(Share_Activity.this).load(AppConstants.savedImagePath).into(previewView );
             previewUri = Uri.parse(AppConstants.savedImagePath);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Share_Activity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Load the shared preferences
        prefs = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE);
        // Try to get the value in the shared preferences
        int Counter_Later_Now=prefs.getInt("Counter_Later_Now",0);
        // The counter "iii" counts visits up to the limit in "Counter_Later_Now" and is reset when
        // it reaches it. Example with the limit at 5: visits raise it 1, 2, 3, 4, 5. With the
        // limit at its default 0, the else branch runs every time and it stays 0.
        int pref = prefs.getInt("iii", 0); //0 is the default value
        if (pref < Counter_Later_Now) {
            pref++;
            // Now commit the changes
            prefsEditor = prefs.edit();
            prefsEditor.putInt("iii", pref);
            prefsEditor.commit();
        } else {
            // pref >= Counter_Later_Now
            prefsEditor = prefs.edit();
            prefsEditor.remove("iii");
            prefsEditor.commit();
        }
        // Read again after the commit, so this holds the updated count, or 0 after a removal.
        int pref1 = prefs.getInt("iii", 0); //0 is the default value.

        // Schedules the dialog when the key held in firstLaunchKey is absent from the preferences.
        if (prefs.contains(firstLaunchKey) == false)
            new Handler().postDelayed(new RatingDialogTask(), 500);

        // Reached only when the limit is at least 5, that is after Rate has stored 5. clear()
        // wipes every key in "mypref", so the limit falls back to 0 and the counting stops until
        // Rate is tapped again.
        if (pref1 == 5) {
            prefsEditor = prefs.edit();
            prefsEditor.clear();
            prefsEditor.commit();
            new Handler().postDelayed(new RatingDialogTask(), 500);
        }

    }

    /**
     * Posted to a Handler made on the UI thread in onCreate, so the dialog is built on that thread
     * 500 ms after creation.
     */
    class RatingDialogTask implements Runnable {

        public void run() {
            showRatingDialog(Share_Activity.this);
        }
    }

    /**
     * Scanning first makes the media store index the file, and the scan callback supplies a
     * content Uri for it. The share intent is built only after that, with the chooser titled
     * "Insta Square".
     */
    void scanAndShare(final Context context, String filePathStr) {
        String[] files_path = {filePathStr};
        MediaScannerConnection.scanFile(context,files_path, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {

                Intent sharingIntent= new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                sharingIntent.putExtra(Intent.EXTRA_STREAM,uri);
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                context.startActivity(Intent.createChooser(sharingIntent,"Insta Square"));
            }
        });
    }

    /**
     * Only native ads are requested. A successful load replaces whatever the placeholder holds,
     * and a failure leaves it unchanged because onFailed does nothing.
     */
    public void loadNativeAd() {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, AppConstants.NATIVE_AD_UNIT_ID);

        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                LinearLayout adPlaceholder =
                        findViewById(R.id.fl_adplaceholder);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);

                bindNativeAd(ad, adView);
                // Removing the old views first means a second load shows one ad, not two stacked
                // ads.
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(adView);

            }
        });

        AdListener adListener = new AdListener() {
            @Override
            public void onFailed(int code) {

            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    /**
     * The sub-views are registered with the ad view first, so the getters below return them. The
     * ad is attached last, after every view is filled.
     */
    private void bindNativeAd(NativeAd nativeAd, NativeAppInstallAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setImageView(adView.findViewById(R.id.ad_image));
        adView.setBodyView(adView.findViewById(R.id.ad_holder1));
        adView.setCallToActionView(adView.findViewById(R.id.ad_holder2));
        adView.setIconView(adView.findViewById(R.id.ad_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        List<NativeAdImage.NativeAdImageEntry> images = nativeAd.getImages();


        // Only the first image is shown, and only when the ad has any images at all.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }


        adView.setNativeAd(nativeAd);
    }

    /**
     * Deletes the media store rows whose file path column equals this file's path, so galleries
     * stop listing the deleted image.
     */
    public void removeFromMediaStore(ContentResolver resolver, File file) {
        String path;
        try {
            // A canonical path resolves symlinks, and IOException falls back to the plain absolute
            // path.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }
        final Uri fileUri = MediaStore.Files.getContentUri("external");
        int count = resolver.delete(fileUri, MediaStore.MediaColumns.DATA + "=?",
                new String[]{path});
        // Retries with the absolute path when nothing matched and it differs from the canonical
        // one. Example: canonical /storage/emulated/0/a.jpg finds no row, so a row stored as
        // /sdcard/a.jpg is tried.
        if (count == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(path)) {
                resolver.delete(fileUri,
                        MediaStore.MediaColumns.DATA + "=?",
                        new String[]{absolutePath});
            }
        }
    }

    private boolean isPackageInstalled(String packagename) {
        try {
            // A missing package throws, and any exception here counts as not installed.
            getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Branches on the id of the clicked button. The home and back icons use their own
        // listeners set in onCreate.
        switch (view.getId()) {


            case R.id.fb_button:
                if (isPackageInstalled("com.facebook.katana")) {
                    try {


                        fileUri = Uri.fromFile(new File(AppConstants.savedImagePath));
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        PackageManager pm = view.getContext().getPackageManager();
                        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
                        // The first resolved activity whose class name contains "facebook" becomes
                        // the explicit target, and any later matches are ignored.
                        for (final ResolveInfo app : activityList) {
                            if ((app.activityInfo.name).contains("facebook")) {
                                targetActivityInfo = app.activityInfo;
                                targetComponent = new ComponentName(targetActivityInfo.applicationInfo.packageName, targetActivityInfo.name);

                                // The LAUNCHER category and NEW_TASK flag are added only after a
                                // target is found, so they do not affect the query above.
                                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // If you know the class name, you can also pass that instead
                                shareIntent.setComponent(targetComponent);
                                Toast.makeText(getApplicationContext(), "Share With Facebook", Toast.LENGTH_SHORT).show();
                                view.getContext().startActivity(shareIntent);
                                // The early return skips the "not installed" toast below, which
                                // runs when no activity matched.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A failure while building or starting the share is told in a toast.
                        Toast.makeText(getApplicationContext(), "Unable to share.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Not installed, or no matching share activity found
                Toast.makeText(getApplicationContext(), "Facebook is not installed...", Toast.LENGTH_SHORT).show();
                break;
            case R.id.instagram_button:
                // Works the same way as the Facebook case, but matches class names containing
                // "instagram".
                if (isPackageInstalled("com.instagram.android")) {
                    try {


                        fileUri = Uri.fromFile(new File(AppConstants.savedImagePath));
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        PackageManager pm = view.getContext().getPackageManager();
                        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
                        for (final ResolveInfo app : activityList) {
                            if ((app.activityInfo.name).contains("instagram")) {
                                targetActivityInfo = app.activityInfo;
                                targetComponent = new ComponentName(targetActivityInfo.applicationInfo.packageName, targetActivityInfo.name);

                                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                // Adds RESET_TASK_IF_NEEDED alongside NEW_TASK, unlike the
                                // Facebook case.
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                                // If you know the class name, you can also pass that instead
                                shareIntent.setComponent(targetComponent);
                                Toast.makeText(getApplicationContext(), "Share With Instagram", Toast.LENGTH_SHORT).show();
                                view.getContext().startActivity(shareIntent);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Unable to share.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Not installed, or no matching share activity found
                Toast.makeText(getApplicationContext(), "Instagram is not installed...", Toast.LENGTH_SHORT).show();
                break;

            case R.id.whatsapp_button:

                // No install check is made here, and setPackage limits the chooser to activities
                // from that one package.
                fileUri = Uri.fromFile(new File(AppConstants.savedImagePath));
                Intent  share = new Intent(Intent.ACTION_SEND);
                share.setPackage("com.whatsapp");
                share.putExtra(Intent.EXTRA_STREAM, fileUri);
                share.setType("image/*");
                // Grants the receiving app read access to the stream Uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share image File"));

                break;

            case R.id.share_button:
                // Goes through the media scan, so the chooser receives a content Uri instead of a
                // file path.
                scanAndShare( Share_Activity.this,AppConstants.savedImagePath);
                break;



            case R.id.delete_button:

                // The translucent theme and transparent window background let the dialog3 layout
                // draw its own frame. Tapping outside the dialog cancels it without deleting
                // anything.
                final Dialog deleteDialog = new Dialog(Share_Activity.this, android.R.style.Theme_Translucent);
                deleteDialog.setContentView(R.layout.dialog3);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.setCanceledOnTouchOutside(true);
                TextView yes = deleteDialog.findViewById(R.id.yesButton);
                TextView no = deleteDialog.findViewById(R.id.noButton);

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        File f = new File(AppConstants.savedImagePath);

                        // delete() returns false on failure, and the result is not checked, so the
                        // media store cleanup and navigation run either way.
                        if(f.exists()){
                            f.delete();

                        }

                        f.delete();
                        // Runs after the file is removed, so the media store entry does not
                        // outlive the file.
                        removeFromMediaStore(getContentResolver(), new File(AppConstants.savedImagePath));

                        deleteDialog.dismiss();
                        // CLEAR_TOP brings an existing MyCreationActivity forward and drops the
                        // activities above it. finish() then closes this screen, since the image
                        // it shows is gone.
                        Intent intent = new Intent(Share_Activity.this, MyCreationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });

                deleteDialog.show();
                break;
        }
    }


    /**
     * Built on the context passed in, which is this activity when run from RatingDialogTask. The
     * bar is preset to five stars.
     */
    private void showRatingDialog(Context context) {
        final Dialog ratingDialog = new Dialog(context);
        ratingDialog.setContentView(R.layout.dialog2);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside cannot close the dialog, so it is closed through Rate, No or the close
        // icon.
        ratingDialog.setCanceledOnTouchOutside(false);
        TextView rate_txt = ratingDialog.findViewById(R.id.txt_rate);
        RatingBar rate_bar = ratingDialog.findViewById(R.id.rate_bar);
        TextView noButton = ratingDialog.findViewById(R.id.txt_no);
        ImageView close = ratingDialog.findViewById(R.id.close);
        rate_bar.setRating(5);
        rate_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {

                try {
                    prefsEditor = prefs.edit();

                    // Storing 5 as the limit makes later visits count up to five, and the fifth
                    // one clears the preferences and shows this dialog again.
                    prefsEditor.putInt("Counter_Later_Now", 5);
                    prefsEditor.putString(ratedKey, "true");
                    prefsEditor.commit();

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getPackageName())));
                } catch (Exception ex) {
                } finally {
                    // Runs in finally, so the dialog closes whether or not the store could be
                    // opened.
                    ratingDialog.dismiss();
                }
            }
        });

        // No and close only dismiss the dialog and write no preferences, so the visit counter is
        // left as it was.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ratingDialog.dismiss();
            }
        });

        ratingDialog.show();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
