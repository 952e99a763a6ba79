/*
 * Takes the gallery photo through crop and an outline traced through (20,20), (200,30), (180,200)
 * and (30,180), lifted at the last point, to the layers screen. It checks the cut-out layer,
 * flipping, separate drags for each layer, the frames and colours tabs, and the bitmap saved into
 * lastActivity's static field for the collage screen. That static field outlives the activity, so
 * each test reads it only after its own save.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class lastActivityTest {

    private static Bitmap shown(ImageView layer) {
        // Assumes the layer holds a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) layer.getDrawable()).getBitmap();
    }

    /** The pixel is opaque and, within rounding, of the given colour. */
    private static void assertColor(int expected, int pixel) {
        // Alpha must be exact; each channel may be off by up to 4 to absorb rounding from scaling
        // the photo.
        assertEquals(255, Color.alpha(pixel));
        assertEquals(Color.red(expected), Color.red(pixel), 4);
        assertEquals(Color.green(expected), Color.green(pixel), 4);
        assertEquals(Color.blue(expected), Color.blue(pixel), 4);
    }

    /** Colours tab item 1, the picker's fifth colour, Ok: the colour picked. */
    private static int pickColour(RecyclerView strip) {
        Flow.tapItem(strip, 1);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is taken as a group of swatches, and the fifth one is clicked.
        ViewGroup wheel = (ViewGroup) shadowOf(picker).getView();
        wheel.getChildAt(4).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what Ok posted before the colour is read back from the swatch's ColorDrawable
        // background.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ColorDrawable) wheel.getChildAt(4).getBackground()).getColor();
    }

    @Test
    public void aPickedColourFillsTheSavedCanvasBeforeAnyBackgroundPicture() throws Exception {
        lastActivity layers = Flow.layers(Flow.galleryPhoto(400, 300), 20, 20, 200, 30, 180, 200, 30, 180, 30, 180);
        layers.findViewById(R.id.colors_tab).performClick();
        int picked = pickColour(layers.findViewById(R.id.options_list));
        layers.findViewById(R.id.save_image).performClick();
        // The bottom-right pixel of the saved canvas must be the picked colour, opaque.
        assertColor(picked, lastActivity.bitmap.getPixel(lastActivity.bitmap.getWidth() - 1, lastActivity.bitmap.getHeight() - 1));
    }

    @Test
    public void cutOutFramesColoursFlipAndSave() throws Exception {
        Uri photo = Flow.galleryPhoto(400, 300);
        // The picture is fitted to 320 x 240: red left of x = 160, blue right of it.
        lastActivity layers = Flow.layers(photo, 20, 20, 200, 30, 180, 200, 30, 180, 30, 180);
        ImageView second = layers.findViewById(R.id.second_layer);
        ImageView first = layers.findViewById(R.id.first_layer);
        Bitmap cut = shown(second);
        // With the outline reaching x 200 and y 200, x 60 is red inside it, x 170 blue inside it,
        // and x 250 and y 230 fall outside it and are transparent.
        assertColor(Color.RED, cut.getPixel(60, 100));
        assertColor(Color.BLUE, cut.getPixel(170, 100));
        assertEquals(0, Color.alpha(cut.getPixel(250, 100)));
        assertEquals(0, Color.alpha(cut.getPixel(100, 230)));

        // Flip mirrors horizontally: x becomes width - 1 - x, so red from x 60 reappears at width
        // - 61 and the transparent x 250 at width - 251.
        layers.findViewById(R.id.flip).performClick();
        Bitmap flipped = shown(second);
        assertColor(Color.RED, flipped.getPixel(cut.getWidth() - 1 - 60, 100));
        assertEquals(0, Color.alpha(flipped.getPixel(cut.getWidth() - 1 - 250, 100)));

        // Each layer moves from where its own last drag left it.
        Flow.trace(first, 0, 0, 50, 50, 50, 50);
        // A drag from (100,100) to (130,110) gives translation 30 and 10, whatever the first
        // layer's 50,50 drag did; values[2] and values[5] are the matrix's x and y translation.
        Flow.trace(second, 100, 100, 130, 110, 130, 110);
        float[] values = new float[9];
        second.getImageMatrix().getValues(values);
        assertEquals(30f, values[2], 0.01f);
        assertEquals(10f, values[5], 0.01f);

        RadioButton firstRadio = layers.findViewById(R.id.first_layer_radio);
        RadioButton secondRadio = layers.findViewById(R.id.second_layer_radio);
        firstRadio.setChecked(true);
        layers.findViewById(R.id.edit).performClick();
        // With the first layer's radio checked, edit only toasts.
        assertEquals("Please select the picture.", ShadowToast.getTextOfLatestToast());

        RecyclerView strip = layers.findViewById(R.id.options_list);
        layers.findViewById(R.id.frames_tab).performClick();
        // Frame item 1 leaves the first radio checked, the first layer as its parent's third child
        // and with a drawable.
        Flow.tapItem(strip, 1);
        assertTrue(firstRadio.isChecked());
        assertSame(first, ((ViewGroup) first.getParent()).getChildAt(2));
        assertNotNull(first.getDrawable());

        secondRadio.setChecked(true);
        // With the second radio checked, item 0 starts a picker, and the returned photo gives the
        // first layer a bitmap as wide as the display.
        Flow.tapItem(strip, 0);
        Intent pick = shadowOf(layers).getNextStartedActivity();
        shadowOf(layers).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(layers.getResources().getDisplayMetrics().widthPixels, shown(first).getWidth());
        // Robolectric's MediaStore.Images.Media.getBitmap answers a blank picture, so only the
        // screen-sized layer and the checked radio are seen here.
        assertTrue(firstRadio.isChecked());

        ImageView background = layers.findViewById(R.id.background_image);
        layers.findViewById(R.id.colors_tab).performClick();
        Flow.tapItem(strip, 0);
        // Item 0 tints the background white with SRC_ATOP; the filters are compared by colour and
        // mode.
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), background.getColorFilter());
        int picked = pickColour(strip);
        assertEquals(new PorterDuffColorFilter(picked, PorterDuff.Mode.SRC_ATOP), background.getColorFilter());
        // Item 3 removes the tint but keeps a background drawable.
        Flow.tapItem(strip, 3);
        assertEquals(null, background.getColorFilter());
        assertNotNull(background.getDrawable());

        layers.findViewById(R.id.save_image).performClick();
        RelativeLayout canvas = layers.findViewById(R.id.canvas_layout);
        // The saved bitmap has the canvas layout's size, and the positive-width check keeps two
        // zero sizes from passing as equal.
        assertEquals(canvas.getWidth(), lastActivity.bitmap.getWidth());
        assertEquals(canvas.getHeight(), lastActivity.bitmap.getHeight());
        assertEquals(ImageActivity.class.getName(), shadowOf(layers).getNextStartedActivity().getComponent().getClassName());
        assertTrue(canvas.getWidth() > 0);
    }
}
