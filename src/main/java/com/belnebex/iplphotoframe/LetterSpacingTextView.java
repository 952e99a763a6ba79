/*
 * A TextView that imitates letter spacing by changing its text. The text is lowercased, a
 * non-breaking space goes between each pair of letters, and every spacer is narrowed with a
 * ScaleXSpan based on letterSpacing. getText returns the text as last set, not the spaced version
 * that is displayed.
 */
package com.belnebex.iplphotoframe;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class LetterSpacingTextView extends TextView {
    /**
     * With the default 0.2 each spacer is scaled by (0.2 + 1) / 10 = 0.12 of a normal space.
     */
    private float letterSpacing = 0.2f;
    private CharSequence displayText;

    public LetterSpacingTextView(final Context context) {
        super(context);
    }

    public LetterSpacingTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // super() has set displayText from the XML attributes, before letterSpacing had its value.
        this.applyLetterSpacing();
        this.invalidate();
    }

    public LetterSpacingTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.applyLetterSpacing();
    }

    /**
     * @return the space between the letters
     */
    @Override
    public float getLetterSpacing() {
        return this.letterSpacing;
    }

    /**
     * Set the space between the letters.
     */
    @Override
    public void setLetterSpacing(final float letterSpacing) {
        this.letterSpacing = letterSpacing;
        this.applyLetterSpacing();
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        // The original text is kept for getText, and the displayed text is rebuilt from it.
        this.displayText = text;
        this.applyLetterSpacing();
    }

    @Override
    public CharSequence getText() {
        return this.displayText;
    }

    private void applyLetterSpacing() {
        if (this == null || this.displayText == null) {
            return;
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.displayText.length(); i++) {
            // Every character is lowercased, so the original case is lost in the display.
            builder.append(("" + this.displayText.charAt(i)).toLowerCase());
            if (i + 1 < this.displayText.length()) {
                // The non-breaking space keeps lines from wrapping at the spacers.
                builder.append("\u00A0");
            }
        }
        final SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((this.letterSpacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
