/*
 * Stand-in for StickerView's text sticker (that library is not served here).
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class TextSticker extends Sticker {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(String text) {
        this.text = text;
        // Text stays on one line at 48 pixels; the library's text sticker wraps and resizes it.
        paint.setTextSize(48);
        paint.setColor(Color.BLACK);
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
