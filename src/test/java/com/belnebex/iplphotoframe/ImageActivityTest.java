/*
 * Runs the whole flow from a 400 x 300 gallery photo to the collage screen through Flow, then
 * checks that screen's effect strip, overlay strip, a save that fails and a save that succeeds.
 * The filter in use is read from ImageActivity's private currentFilter field by reflection, so a
 * rename of that field breaks filterOf. Saves go to the folder named AppConstants.folderName under
 * external storage, and the path of the last one is read back from the static
 * AppConstants.savedImagePath. The failing save must come while a plain file sits at the folder's
 * path, and that file must be deleted before the second save.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageActivityTest {

    /**
     * getDeclaredField throws NoSuchFieldException if the field is renamed, and the cast assumes
     * the field holds a GPUImageFilter or null.
     */
    private static GPUImageFilter filterOf(ImageActivity collage) throws Exception {
        Field field = ImageActivity.class.getDeclaredField("currentFilter");
        field.setAccessible(true);
        return (GPUImageFilter) field.get(collage);
    }

    @Test
    public void effectsOverlayAndSaveToAFileThatTheShareScreenOpens() throws Exception {
        ImageActivity collage = Flow.collage(Flow.galleryPhoto(400, 300));
        GPUImageView gpuImage = collage.findViewById(R.id.gpu_image);
        // Compared by identity: the collage shows the very bitmap that the layers screen left in
        // lastActivity's static field, not a copy.
        assertSame(lastActivity.bitmap, ((BitmapDrawable) gpuImage.getDrawable()).getBitmap());
        RecyclerView strip = collage.findViewById(R.id.options_recycler);

        collage.findViewById(R.id.effect_category).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The effect strip has 18 items; item 2 gives Amaro and item 3 Brannan.
        assertEquals(18, strip.getAdapter().getItemCount());
        Flow.tapItem(strip, 2);
        GPUImageFilter amaro = filterOf(collage);
        assertEquals(GPUImageFilter.Amaro.class, amaro.getClass());
        // A second tap on the item already chosen must keep the same filter object rather than
        // build a new one.
        Flow.tapItem(strip, 2);
        assertSame(amaro, filterOf(collage));
        Flow.tapItem(strip, 3);
        assertEquals(GPUImageFilter.Brannan.class, filterOf(collage).getClass());
        // The category button toggles the strip, so a second tap hides it.
        collage.findViewById(R.id.effect_category).performClick();
        assertEquals(View.GONE, strip.getVisibility());

        ImageView overlay = collage.findViewById(R.id.overlay_preview);
        collage.findViewById(R.id.overlay_category).performClick();
        Flow.tapItem(strip, 2);
        // The overlay is identified by the resource it was created from, through Robolectric's
        // drawable shadow, rather than by its pixels.
        assertEquals(R.drawable.overlay_2, org.robolectric.Shadows.shadowOf(overlay.getDrawable()).getCreatedFromResId());
        Flow.tapItem(strip, 0);
        // Item 0 clears the overlay by leaving a BitmapDrawable with no bitmap; item 1 then sets
        // another overlay, so the saves below carry one.
        assertNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
        Flow.tapItem(strip, 1);

        // A file where the folder goes: the save fails, says so and opens nothing.
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        folder.getParentFile().mkdirs();
        // createNewFile returns true only if nothing existed at that path, which shows the folder
        // was not already there.
        assertTrue(folder.createNewFile());
        collage.findViewById(R.id.save_collage).performClick();
        // Flow.next idles the main looper first, so work the save posted has run before the check
        // that nothing started.
        assertNull(Flow.next(collage));
        assertEquals("Unable to save the picture.", ShadowToast.getTextOfLatestToast());
        // Removing the file lets the next save create the folder.
        assertTrue(folder.delete());

        collage.findViewById(R.id.save_collage).performClick();
        Intent share = Flow.next(collage);
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Only the last save sets this static path, and its parent must be the app's folder.
        File saved = new File(AppConstants.savedImagePath);
        assertEquals(AppConstants.folderName, saved.getParentFile().getName());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        // The written picture has the GPU view's size; the positive-width check keeps two zero
        // sizes from passing as equal.
        assertEquals(gpuImage.getWidth(), written.getWidth());
        assertEquals(gpuImage.getHeight(), written.getHeight());
        assertTrue(gpuImage.getWidth() > 0);

        collage.findViewById(R.id.close_image).performClick();
        assertTrue(collage.isFinishing());
    }
}
