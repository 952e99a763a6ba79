package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        assertTrue("touches outside the picture draw nothing", CroptwActivity.cropPath.isEmpty());

        Flow.trace(outline.drawView, 20, 20, 200, 30, 180, 200, 30, 180);
        RectF bounds = new RectF();
        CroptwActivity.cropPath.computeBounds(bounds, true);
        assertEquals(new RectF(20, 20, 200, 200), bounds);

        outline.findViewById(R.id.nextButtonLayout).performClick();
        assertTrue(CroptwActivity.cropPath.isEmpty());

        Flow.trace(outline.drawView, 20, 20, 200, 30, 180, 200);
        outline.findViewById(R.id.cropButtonsLayout).performClick();
        assertTrue(outline.progressDialog.isShowing());
        Intent next = Flow.next(outline);
        assertFalse(outline.progressDialog.isShowing());
        assertEquals(lastActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(CroptwActivity.cropPath.isEmpty());

        outline.findViewById(R.id.backButton).performClick();
        assertTrue(outline.isFinishing());
    }
}
