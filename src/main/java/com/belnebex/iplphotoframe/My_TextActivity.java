/*
 * Turns the typed text into a tightly sized black bitmap and passes it, wrapped in a new
 * ImageView, to the listener registered statically before this screen opened. Done builds the
 * image and closes the screen, so setOnTextAddedListener must be called first or the text is
 * dropped.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Takes a text, draws it into a bitmap and hands it, in an ImageView, to the listener that the
 * collage screen set.
 */
public class My_TextActivity extends Activity {

    public interface OnTextAddedListener {
        void onTextAdded(ImageView imageView);
    }

    private static OnTextAddedListener onTextAddedListener;

    public static void setOnTextAddedListener(OnTextAddedListener listener) {
        onTextAddedListener = listener;
    }

    private EditText textInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_text);
        textInput = findViewById(R.id.text_input);
        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText(textInput.getText().toString());
                // The screen closes even when no image was produced.
                finish();
            }
        });
    }

    private void addText(String text) {
        if (text.trim().isEmpty() || onTextAddedListener == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        paint.setColor(Color.BLACK);
        // The width is the measured advance plus one pixel of slack, and the height runs from
        // ascent to descent; with an ascent of -59.4 and a descent of 15.6, the bitmap is 75 px
        // tall.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1,
                (int) Math.ceil(paint.descent() - paint.ascent()), Bitmap.Config.ARGB_8888);
        // Ascent is negative, so putting the baseline at -ascent (59.4 in the example above) puts
        // the top of the tallest glyphs at y = 0.
        new Canvas(bitmap).drawText(text, 0, -paint.ascent(), paint);
        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        onTextAddedListener.onTextAdded(imageView);
    }
}
