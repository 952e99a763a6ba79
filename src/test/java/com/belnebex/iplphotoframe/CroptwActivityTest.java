/*
 * Exercises the outline screen under Robolectric with native graphics, so drawn pixels can be read
 * back. It covers tracing on the fitted picture, discarding the outline with nextButtonLayout, and
 * cutting out with cropButtonsLayout, which opens lastActivity. It also checks that a picture that
 * can no longer be opened closes the screen with a toast.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CroptwActivityTest {

    @Test
    public void tracedOutlineIsKeptClearedAndNextOpensTheLayersAfterTheAdAnswer() throws Exception {
        CroptwActivity outline = Flow.outline(Flow.galleryPhoto(400, 300));
        // The picture is fitted to the 320 px wide screen: 320 x 240, drawn at 0,0.
        assertEquals(320, CroptwActivity.bitmap.getWidth());
        assertEquals(240, CroptwActivity.bitmap.getHeight());

        outline.findViewById(R.id.popupLayout).performClick();
        assertEquals(View.GONE, outline.findViewById(R.id.popupLayout).getVisibility());

        Flow.trace(outline.drawView, 300, 400, 310, 450);
        // Points (300, 400) and (310, 450) lie below the 240 px tall picture.
        assertTrue("touches outside the picture draw nothing", CroptwActivity.cropPath.isEmpty());

        Flow.trace(outline.drawView, 20, 20, 200, 30, 180, 200, 30, 180);
        RectF bounds = new RectF();
        CroptwActivity.cropPath.computeBounds(bounds, true);
        assertEquals(new RectF(20, 20, 200, 200), bounds);

        outline.findViewById(R.id.nextButtonLayout).performClick();
        // nextButtonLayout discards the outline.
        assertTrue(CroptwActivity.cropPath.isEmpty());

        Flow.trace(outline.drawView, 20, 20, 315, 30, 180, 200, 180, 200);
        outline.findViewById(R.id.cropButtonsLayout).performClick();
        // The dialog stays up while the cut-out is pending and is gone once the next screen has
        // started.
        assertTrue(outline.progressDialog.isShowing());
        Intent next = Flow.next(outline);
        assertFalse(outline.progressDialog.isShowing());
        assertEquals(lastActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(CroptwActivity.cropPath.isEmpty());
        // The cut-out file: the outline's bounds from (10, 10) widened by 30 px, up to the
        // picture's right edge, keeping the picture inside the outline only.
        Bitmap cut = BitmapFactory.decodeFile(outline.savedPath);
        assertEquals(310, cut.getWidth());
        assertEquals(220, cut.getHeight());
        // Cut pixel (110, 50) is picture (120, 60), inside the triangle (20, 20), (315, 30), (180,
        // 200); at that height the left edge is at x = 56 and the right edge at x = 291.
        int inside = cut.getPixel(110, 50);
        assertTrue(Color.alpha(inside) > 250 && Color.red(inside) > 250 && Color.blue(inside) == 0);
        // Cut pixel (10, 150) is picture (20, 160), left of the edge from (20, 20) to (180, 200),
        // which crosses y = 160 at x = 144, so it is fully transparent.
        assertEquals(0, cut.getPixel(10, 150));

        outline.findViewById(R.id.backButton).performClick();
        assertTrue(outline.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeOpenedClosesTheScreenWithAMessage() throws Exception {
        CropActivity crop = Flow.crop(Flow.galleryPhoto(400, 300));
        crop.findViewById(R.id.crop_button).performClick();
        Intent next = Flow.next(crop);
        // Deleting the saved row leaves the next screen holding a Uri that no longer opens.
        crop.getContentResolver().delete((Uri) next.getExtras().get("uri"), null, null);

        CroptwActivity outline = Flow.open(CroptwActivity.class, next);
        assertTrue(outline.isFinishing());
        assertEquals("Unable to open the picture.", ShadowToast.getTextOfLatestToast());
    }
}
