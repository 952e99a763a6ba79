package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.belnebex.iplphotoframe.View.DrawingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    private static final float OFFSET = 50;

    /** A stroke whose brush point, OFFSET px above the finger, lies on the bitmap's pixel (x, y). */
    private static void strokeAt(DrawingView view, Bitmap bitmap, float x, float y) {
        float scale = Math.min((float) view.getWidth() / bitmap.getWidth(), (float) view.getHeight() / bitmap.getHeight());
        float viewX = x * scale + (view.getWidth() - bitmap.getWidth() * scale) / 2;
        float viewY = y * scale + (view.getHeight() - bitmap.getHeight() * scale) / 2 + OFFSET;
        Flow.trace(view, viewX, viewY, viewX + 1, viewY, viewX + 1, viewY);
    }

    private static EditActivity edit(lastActivity layers) {
        layers.findViewById(R.id.edit).performClick();
        EditActivity edit = Flow.open(EditActivity.class, shadowOf(layers).getNextStartedActivity());
        ((SeekBar) edit.findViewById(R.id.seekBar1)).setProgress(10);
        ((SeekBar) edit.findViewById(R.id.bluebar)).setProgress(200 - (int) OFFSET);
        return edit;
    }

    @Test
    public void eraseUndoRedoDrawShapeAndSaveBackOnTheLayerItCameFrom() throws Exception {
        lastActivity layers = Flow.layers(Flow.galleryPhoto(400, 300), 20, 20, 200, 30, 180, 200, 30, 180, 30, 180);
        EditActivity edit = edit(layers);
        DrawingView view = edit.findViewById(R.id.drawingView);
        Bitmap before = view.getFinalBitmap();

        edit.findViewById(R.id.erasertab).performClick();
        assertEquals(new PorterDuffColorFilter(edit.getResources().getColor(R.color.tabselected), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) edit.findViewById(R.id.erasericon)).getColorFilter());
        assertEquals(View.GONE, edit.findViewById(R.id.optionspanel).getVisibility());
        strokeAt(view, before, 60, 100);
        assertEquals(0, Color.alpha(view.getFinalBitmap().getPixel(60, 100)));
        assertEquals(255, Color.alpha(view.getFinalBitmap().getPixel(120, 100)));

        edit.findViewById(R.id.undo).performClick();
        assertEquals(255, Color.alpha(view.getFinalBitmap().getPixel(60, 100)));
        edit.findViewById(R.id.redo).performClick();
        assertEquals(0, Color.alpha(view.getFinalBitmap().getPixel(60, 100)));

        edit.findViewById(R.id.drawtab).performClick();
        assertNull(((ImageView) edit.findViewById(R.id.erasericon)).getColorFilter());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.optionspanel).getVisibility());
        strokeAt(view, before, 60, 100);
        assertEquals(before.getPixel(60, 100), view.getFinalBitmap().getPixel(60, 100));

        edit.findViewById(R.id.zoomtab).performClick();
        Flow.trace(view, 100, 100, 150, 150, 150, 150);
        assertEquals(before.getPixel(60, 100), view.getFinalBitmap().getPixel(60, 100));

        edit.findViewById(R.id.save).performClick();
        assertTrue(edit.isFinishing());
        Bitmap second = ((BitmapDrawable) ((ImageView) layers.findViewById(R.id.second_layer)).getDrawable()).getBitmap();
        assertEquals(before.getPixel(60, 100), second.getPixel(60, 100));

        layers.findViewById(R.id.frames_tab).performClick();
        Flow.tapItem(layers.findViewById(R.id.options_list), 1);
        assertTrue(((RadioButton) layers.findViewById(R.id.first_layer_radio)).isChecked());
        ImageView first = layers.findViewById(R.id.first_layer);
        Bitmap frame = ((BitmapDrawable) first.getDrawable()).getBitmap();
        edit = edit(layers);
        view = edit.findViewById(R.id.drawingView);
        edit.findViewById(R.id.shapetab).performClick();
        float w = view.getWidth(), h = view.getHeight();
        Flow.trace(view, 0, 0, w / 2, 0, w / 2, h / 2, 0, h / 2, 0, h / 2);
        edit.onBackPressed();
        Bitmap edited = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertSame(view.getFinalBitmap(), edited);
        assertEquals(0, Color.alpha(edited.getPixel(2, 2)));
        int corner = frame.getWidth() - 3;
        assertEquals(frame.getPixel(corner, corner), edited.getPixel(corner, corner));
        assertEquals(255, Color.alpha(edited.getPixel(corner, corner)));
    }
}
