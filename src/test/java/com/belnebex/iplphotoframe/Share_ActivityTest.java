/*
 * Reaches the share screen after two collage saves and checks its preview, the rating dialog, the
 * Facebook and general share buttons, delete with confirmation, and home. Both tests lean on state
 * that outlives one activity: the static AppConstants.savedImagePath set by the last save, the
 * "mypref" shared preferences that decide whether the rating dialog returns, and Robolectric's
 * record of the latest dialog. The rating dialog is looked up only after the main looper has
 * advanced 500 ms.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Share_ActivityTest {

    /** Two collages saved one after the other: the share screen of the second. */
    private static Share_Activity shareTwoSaves() throws Exception {
        ImageActivity collage = Flow.collage(Flow.galleryPhoto(400, 300));
        collage.findViewById(R.id.save_collage).performClick();
        // The intent from the first save is consumed and dropped; only the second save's intent
        // opens the share screen.
        Flow.next(collage);
        Thread.sleep(5);
        collage.findViewById(R.id.save_collage).performClick();
        return Flow.open(Share_Activity.class, Flow.next(collage));
    }

    /**
     * Up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 seconds, so work
     * finishing outside the looper can post the picture; on timeout it returns quietly and the
     * caller's assertNotNull reports the failure.
     */
    private static void awaitPicture(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void previewShareDeleteAndRate() throws Exception {
        Share_Activity share = shareTwoSaves();
        File saved = new File(AppConstants.savedImagePath);
        ImageView preview = share.findViewById(R.id.preview);
        awaitPicture(preview);
        assertNotNull(preview.getDrawable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.txt_rate).performClick();
        // Rate stores 5 under Counter_Later_Now, opens the market page for this package and
        // dismisses the dialog.
        assertEquals(5, share.getSharedPreferences("mypref", 0).getInt("Counter_Later_Now", 0));
        assertEquals(Uri.parse("market://details?id=com.belnebex.iplphotoframe"), shadowOf(share).getNextStartedActivity().getData());
        assertFalse(rating.isShowing());

        share.findViewById(R.id.fb_button).performClick();
        // Without the package installed the button only toasts.
        assertEquals("Facebook is not installed...", ShadowToast.getTextOfLatestToast());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(share.getPackageManager()).installPackage(facebook);
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.name = "com.facebook.katana.ShareHandler";
        handler.activityInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        handler.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/jpeg/*"), handler);
        share.findViewById(R.id.fb_button).performClick();
        Intent toFacebook = shadowOf(share).getNextStartedActivity();
        assertEquals("com.facebook.katana.ShareHandler", toFacebook.getComponent().getClassName());
        // The saved file is streamed as a file URI to the handler named above.
        assertEquals(Uri.fromFile(saved), toFacebook.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.share_button).performClick();
        // Share hands the saved path to the media scanner, which Robolectric records.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));

        share.findViewById(R.id.delete_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // No keeps the file; yes deletes it, finishes the screen and starts the creations screen.
        confirm.findViewById(R.id.noButton).performClick();
        assertTrue(saved.exists());
        share.findViewById(R.id.delete_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertFalse(saved.exists());
        assertTrue(share.isFinishing());
        MyCreationActivity creations = Flow.open(MyCreationActivity.class, shadowOf(share).getNextStartedActivity());
        LinearLayout list = creations.findViewById(R.id.creations_list);
        // One picture is left because two distinct files were saved and only the second was
        // deleted.
        assertEquals(1, list.getChildCount());
        assertNotNull(((ImageView) list.getChildAt(0)).getDrawable());
    }

    @Test
    public void ratingDialogComesUntilTheUserRates() throws Exception {
        Share_Activity share = shareTwoSaves();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog rating = ShadowDialog.getLatestDialog();
        // No only dismisses, so a fresh share screen shows the dialog again.
        rating.findViewById(R.id.txt_no).performClick();
        assertFalse(rating.isShowing());

        Flow.open(Share_Activity.class, new Intent(share, Share_Activity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // After rating, the preference stops the dialog.
        rating.findViewById(R.id.txt_rate).performClick();

        // Reset clears the latest-dialog record, so a null below means the third screen showed no
        // dialog at all.
        ShadowDialog.reset();
        Flow.open(Share_Activity.class, new Intent(share, Share_Activity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());

        // Home is tapped on the first share screen, which is still open, and starts MainActivity.
        share.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
