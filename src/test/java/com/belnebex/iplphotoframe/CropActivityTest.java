/*
 * Drives the crop screen under Robolectric. One case rotates a 400 x 300 gallery photo, applies a
 * 4:3 ratio and crops it, then checks the saved picture's size and that CroptwActivity opens next.
 * The other compares what the letter-spaced title displays with what getText returns.
 */
package com.belnebex.iplphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /**
     * Reads the saved picture back through the content resolver; try-with-resources closes the
     * stream even if decoding fails.
     */
    private static Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void cropWithARatioAndARotationSavesAGalleryRowAndOpensTheOutlineScreen() throws Exception {
        CropActivity crop = Flow.crop(Flow.galleryPhoto(400, 300));
        crop.findViewById(R.id.rotate_right).performClick();
        crop.findViewById(R.id.ratio_4_3).performClick();
        crop.findViewById(R.id.crop_button).performClick();

        Intent next = Flow.next(crop);
        assertEquals(CroptwActivity.class.getName(), next.getComponent().getClassName());
        Uri saved = (Uri) next.getExtras().get("uri");
        // The crop must be stored as a media store image row.
        assertTrue(saved.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        Bitmap cut = decode(saved);
        // The rotated photo is 300 x 400; its largest 4:3 frame is 300 x 225.
        assertEquals(300, cut.getWidth());
        assertEquals(225, cut.getHeight());

        crop.findViewById(R.id.backButton).performClick();
        assertTrue(crop.isFinishing());
    }

    private static CharSequence shown(TextView view) {
        // A spec of 0 is UNSPECIFIED, so the text takes its natural size; getLayout returns a
        // layout only after layout has run.
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getLayout().getText();
    }

    @Test
    public void titleFromTheLayoutOrCodeIsSpacedOnceAndLowercasedButReadsBackAsSet() {
        // A Uri with no picture behind it is enough, since only the title is checked.
        CropActivity crop = Flow.crop(Uri.parse("content://none"));
        TextView title = crop.findViewById(R.id.titleLabel);
        assertEquals("Crop", title.getText());
        // The display is lowercase with a no-break space between letters, while getText keeps the
        // text as set.
        assertEquals("c\u00A0r\u00A0o\u00A0p", shown(title).toString());
        title.setText("AbC");
        assertEquals("AbC", title.getText());
        CharSequence shown = shown(title);
        assertEquals("a\u00A0b\u00A0c", shown.toString());
        // There is one ScaleXSpan per gap, so three letters give two spans.
        assertEquals(2, ((Spanned) shown).getSpans(0, shown.length(), ScaleXSpan.class).length);

        TextView styled = new LetterSpacingTextView(crop,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Crop").build(), 0);
        assertEquals("Crop", styled.getText());
        shown = shown(styled);
        assertEquals("c\u00A0r\u00A0o\u00A0p", shown.toString());
        // A title set from XML attributes gets the same spacing, with each gap scaled horizontally
        // by 0.12.
        assertEquals(0.12f, ((Spanned) shown).getSpans(0, shown.length(), ScaleXSpan.class)[0].getScaleX(), 1e-6f);
    }
}
