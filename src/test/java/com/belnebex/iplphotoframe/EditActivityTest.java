/*
 * Drives EditActivity and its DrawingView under Robolectric with native graphics, reached from the
 * layers screen of lastActivity. The helpers turn bitmap pixels into view touches through the same
 * fit the view applies, so strokes land on known pixels. The cases cover erase, draw, shape, undo
 * and redo, a pinch zoom that survives a relayout, and Apply, Save or Back writing the result onto
 * the layer the editor came from.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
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

    /**
     * The brush offset in view pixels; edit() sets the blue bar to 200 minus this, and strokeAt
     * relies on that.
     */
    private static final float OFFSET = 50;

    /** The bitmap fitted to the view and centred in it, as the eraser first shows it. */
    private static Matrix fit(DrawingView view, Bitmap bitmap) {
        // Mirrors DrawingView's fit, which holds only until the picture is zoomed or moved.
        Matrix shown = new Matrix();
        shown.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, view.getWidth(), view.getHeight()), Matrix.ScaleToFit.CENTER);
        return shown;
    }

    /** A stroke whose brush point, OFFSET px above the finger, lies on the bitmap's pixel (x, y). */
    private static void strokeAt(DrawingView view, Matrix shown, float x, float y) {
        float[] point = {x, y};
        shown.mapPoints(point);
        // Adding OFFSET puts the finger below the target, so the brush point above the finger
        // lands on it.
        float viewX = point[0], viewY = point[1] + OFFSET;
        // A down, a one-pixel move right and an up at the same spot give a dot plus a short line.
        Flow.trace(view, viewX, viewY, viewX + 1, viewY, viewX + 1, viewY);
    }

    /** One touch event of as many fingers as points given. */
    private static void fingers(View view, int action, float... xy) {
        // Two numbers per finger; pointer ids are 0, 1, and so on, in the order given.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device, edge flags, source and flags are all 0, and both
        // precisions are 1.
        MotionEvent event = MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static EditActivity edit(lastActivity layers) {
        layers.findViewById(R.id.edit).performClick();
        EditActivity edit = Flow.open(EditActivity.class, shadowOf(layers).getNextStartedActivity());
        ((SeekBar) edit.findViewById(R.id.seekBar1)).setProgress(10);
        ((SeekBar) edit.findViewById(R.id.bluebar)).setProgress(200 - (int) OFFSET);
        return edit;
    }

    @Test
    public void aShapeAfterAnEraseClearsItsInsideAndAPinchZoomStaysAfterALiftAndATabSwitch() throws Exception {
        // The outline's last point is repeated, so the up event lands where the trace stopped.
        lastActivity layers = Flow.layers(Flow.galleryPhoto(400, 300), 20, 20, 200, 30, 180, 200, 30, 180, 30, 180);
        EditActivity edit = edit(layers);
        DrawingView view = edit.findViewById(R.id.drawingView);
        Matrix shown = fit(view, view.getFinalBitmap());
        edit.findViewById(R.id.erasertab).performClick();
        strokeAt(view, shown, 60, 100);
        edit.findViewById(R.id.shapetab).performClick();
        // The last vertex is repeated, so the up event closes the path at (110, 200).
        float[] triangle = {20, 20, 200, 20, 110, 200, 110, 200};
        shown.mapPoints(triangle);
        Flow.trace(view, triangle);
        // Pixel (110, 70) lies inside the triangle, and the filled shape clears it.
        assertEquals(0, Color.alpha(view.getFinalBitmap().getPixel(110, 70)));

        // Two fingers spread about the bitmap's pixel (40, 170) to twice their spacing, the first
        // lifts and the second drags the picture by (40, 40).
        edit.findViewById(R.id.zoomtab).performClick();
        float[] centre = {40, 170};
        shown.mapPoints(centre);
        float x = centre[0], y = centre[1];
        fingers(view, MotionEvent.ACTION_DOWN, x - 20, y);
        // The second finger goes down, with action index 1 packed into the action's pointer-index
        // bits.
        fingers(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 20, y, x + 20, y);
        // The spacing grows from 40 to 80 around (x, y), so the view scales by 2 about that point.
        fingers(view, MotionEvent.ACTION_MOVE, x - 40, y, x + 40, y);
        // With no index bits, pointer 0 lifts, and the view carries on with the finger at x + 40.
        fingers(view, MotionEvent.ACTION_POINTER_UP, x - 40, y, x + 40, y);
        // The remaining finger moves from (x + 40, y) to (x + 80, y + 40), a drag of (40, 40).
        fingers(view, MotionEvent.ACTION_MOVE, x + 80, y + 40);
        fingers(view, MotionEvent.ACTION_UP, x + 80, y + 40);
        shown.postScale(2, 2, x, y);
        shown.postTranslate(40, 40);

        edit.findViewById(R.id.drawtab).performClick();
        // The tab switches show and hide the options panel, which resizes the view; the zoom has
        // to survive that.
        Flow.relayout(view);
        edit.findViewById(R.id.erasertab).performClick();
        // The pixel is opaque before the stroke, so the 0 afterwards can come only from a stroke
        // mapped through the zoomed placement.
        assertEquals(255, Color.alpha(view.getFinalBitmap().getPixel(40, 170)));
        strokeAt(view, shown, 40, 170);
        assertEquals(0, Color.alpha(view.getFinalBitmap().getPixel(40, 170)));

        // Apply waits for the ad's answer, then puts the result on the layer and closes.
        edit.findViewById(R.id.apply).performClick();
        Flow.next(edit);
        assertTrue(edit.isFinishing());
        Bitmap second = ((BitmapDrawable) ((ImageView) layers.findViewById(R.id.second_layer)).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(second.getPixel(40, 170)));
    }

    @Test
    public void eraseUndoRedoDrawShapeAndSaveBackOnTheLayerItCameFrom() throws Exception {
        lastActivity layers = Flow.layers(Flow.galleryPhoto(400, 300), 20, 20, 200, 30, 180, 200, 30, 180, 30, 180);
        EditActivity edit = edit(layers);
        DrawingView view = edit.findViewById(R.id.drawingView);
        Bitmap before = view.getFinalBitmap();

        edit.findViewById(R.id.erasertab).performClick();
        // The selected tab's icon is tinted with the tabselected colour.
        assertEquals(new PorterDuffColorFilter(edit.getResources().getColor(R.color.tabselected), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) edit.findViewById(R.id.erasericon)).getColorFilter());
        assertEquals(View.GONE, edit.findViewById(R.id.optionspanel).getVisibility());
        strokeAt(view, fit(view, before), 60, 100);
        assertEquals(0, Color.alpha(view.getFinalBitmap().getPixel(60, 100)));
        // A pixel 60 px away stays opaque, so the erase stayed local.
        assertEquals(255, Color.alpha(view.getFinalBitmap().getPixel(120, 100)));

        edit.findViewById(R.id.undo).performClick();
        assertEquals(255, Color.alpha(view.getFinalBitmap().getPixel(60, 100)));
        edit.findViewById(R.id.redo).performClick();
        assertEquals(0, Color.alpha(view.getFinalBitmap().getPixel(60, 100)));

        edit.findViewById(R.id.drawtab).performClick();
        assertNull(((ImageView) edit.findViewById(R.id.erasericon)).getColorFilter());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.optionspanel).getVisibility());
        strokeAt(view, fit(view, before), 60, 100);
        // Draw mode puts back the original pixel that the erase cleared.
        assertEquals(before.getPixel(60, 100), view.getFinalBitmap().getPixel(60, 100));

        edit.findViewById(R.id.zoomtab).performClick();
        Flow.trace(view, 100, 100, 150, 150, 150, 150);
        // A trace in zoom mode moves the view only and leaves pixels unchanged.
        assertEquals(before.getPixel(60, 100), view.getFinalBitmap().getPixel(60, 100));

        edit.findViewById(R.id.save).performClick();
        assertTrue(edit.isFinishing());
        Bitmap second = ((BitmapDrawable) ((ImageView) layers.findViewById(R.id.second_layer)).getDrawable()).getBitmap();
        assertEquals(before.getPixel(60, 100), second.getPixel(60, 100));

        layers.findViewById(R.id.frames_tab).performClick();
        // Picking frame 1 checks the first layer, so the next edit opens on that layer.
        Flow.tapItem(layers.findViewById(R.id.options_list), 1);
        assertTrue(((RadioButton) layers.findViewById(R.id.first_layer_radio)).isChecked());
        ImageView first = layers.findViewById(R.id.first_layer);
        Bitmap frame = ((BitmapDrawable) first.getDrawable()).getBitmap();
        edit = edit(layers);
        view = edit.findViewById(R.id.drawingView);
        edit.findViewById(R.id.shapetab).performClick();
        float w = view.getWidth(), h = view.getHeight();
        // Covers the view's top-left quarter, with the last corner repeated for the up event.
        Flow.trace(view, 0, 0, w / 2, 0, w / 2, h / 2, 0, h / 2, 0, h / 2);
        // Back also applies the edit.
        edit.onBackPressed();
        Bitmap edited = ((BitmapDrawable) first.getDrawable()).getBitmap();
        // The layer gets the editor's bitmap object itself.
        assertSame(view.getFinalBitmap(), edited);
        assertEquals(0, Color.alpha(edited.getPixel(2, 2)));
        int corner = frame.getWidth() - 3;
        // The opposite corner lies outside the shape and keeps the frame's pixel.
        assertEquals(frame.getPixel(corner, corner), edited.getPixel(corner, corner));
        assertEquals(255, Color.alpha(edited.getPixel(corner, corner)));
    }
}
