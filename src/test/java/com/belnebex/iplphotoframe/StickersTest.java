/*
 * Builds a collage, adds a sticker from each of two sticker strips and two texts, drags one
 * sticker, removes another with a tap, then decodes the saved file to check what was drawn.
 * Expected colours are sampled pixels of the sticker and delete-icon drawables, so the checks
 * compare exact ARGB values.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {

    /**
     * Compares every pixel for exact equality, so a result of 0 means the colour appears nowhere
     * in the picture.
     */
    private static int count(Bitmap bitmap, int color) {
        int found = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                found += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return found;
    }

    private static void addText(ImageActivity collage, String text) {
        collage.findViewById(R.id.text).performClick();
        My_TextActivity typing = Flow.open(My_TextActivity.class, shadowOf(collage).getNextStartedActivity());
        ((EditText) typing.findViewById(R.id.text_input)).setText(text);
        typing.findViewById(R.id.done_button).performClick();
        assertTrue(typing.isFinishing());
    }

    @Test
    public void stickersFromBothStripsAndATextAreDraggedDeletedAndSavedWithoutTheirIcons() throws Exception {
        ImageActivity collage = Flow.collage(Flow.galleryPhoto(400, 300));
        StickerView stickers = collage.findViewById(R.id.sticker_view);
        RecyclerView strip = collage.findViewById(R.id.options_recycler);
        // Sample points inside each drawable give a colour that marks it in the saved picture.
        int first = BitmapFactory.decodeResource(collage.getResources(), R.drawable.sticker_1).getPixel(48, 48);
        int second = BitmapFactory.decodeResource(collage.getResources(), R.drawable.sticker2_1).getPixel(48, 60);
        int deleteIcon = BitmapFactory.decodeResource(collage.getResources(), R.drawable.icon_delete).getPixel(20, 20);

        collage.findViewById(R.id.sticker_category).performClick();
        Flow.tapItem(strip, 0);
        // Each sticker comes centred in the sticker view as it is laid out, with the strip shown.
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        collage.findViewById(R.id.sticker_category).performClick();
        assertEquals(View.GONE, strip.getVisibility());
        // Down at the centre, moved 80 left and 60 up, lifted there; the saved pixel at (cx - 80,
        // cy - 60) must then be the first sticker's sample colour.
        Flow.trace(stickers, cx, cy, cx - 80, cy - 60, cx - 80, cy - 60);

        collage.findViewById(R.id.sticker2_category).performClick();
        Flow.tapItem(strip, 0);
        // A touch and lift with no movement, 48 px up and left of centre; the second sticker's
        // colour missing from the save shows that this tap removed it.
        Flow.trace(stickers, cx - 48, cy - 48, cx - 48, cy - 48);

        // An empty text and then "Hello"; each time done must finish the typing screen.
        addText(collage, "");
        addText(collage, "Hello");

        collage.findViewById(R.id.save_collage).performClick();
        Flow.next(collage);
        Bitmap saved = BitmapFactory.decodeFile(AppConstants.savedImagePath);
        assertEquals(first, saved.getPixel((int) cx - 80, (int) cy - 60));
        assertEquals(0, count(saved, second));
        // Sticker icons such as delete are not drawn into the saved picture.
        assertEquals(0, count(saved, deleteIcon));
        int black = 0;
        // The 120 px of the centre row are scanned for pixels with red and blue both below 60; the
        // photo's halves are pure red or pure blue, so such dark pixels can come only from the
        // text.
        for (int x = (int) cx - 60; x < cx + 60; x++) {
            black += Color.red(saved.getPixel(x, (int) cy)) < 60 && Color.blue(saved.getPixel(x, (int) cy)) < 60 ? 1 : 0;
        }
        assertTrue("the text sticker is drawn", black > 0);
        assertNotEquals(0, count(saved, first));
    }
}
