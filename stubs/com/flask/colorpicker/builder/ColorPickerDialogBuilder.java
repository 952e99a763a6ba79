/*
 * Stand-in for the colour picker's dialog builder (that library is not served here): a small
 * working replacement. The dialog shows `density` colours spread around the hue wheel, starting on
 * the initial colour; the one tapped is the one handed on.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private final Context context;
    private int initialColor = Color.WHITE;
    private int density = 10;
    private int selectedColor;
    private OnColorSelectedListener listener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** Only one wheel type is drawn here. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String label, final ColorPickerClickListener positive) {
        builder.setPositiveButton(label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                positive.onClick(dialog, selectedColor, colors());
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String label, DialogInterface.OnClickListener negative) {
        builder.setNegativeButton(label, negative);
        return this;
    }

    /**
     * Here density counts swatches on one hue ring, spaced evenly from the initial colour's hue
     * with its saturation and value kept; e.g. density 4 from hue 30 gives hues 30, 120, 210 and
     * 300, whereas in the library density sets the resolution of the drawn wheel.
     */
    private Integer[] colors() {
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        float start = hsv[0];
        Integer[] colors = new Integer[density];
        for (int i = 0; i < density; i++) {
            hsv[0] = (start + 360f * i / density) % 360f;
            colors[i] = Color.HSVToColor(hsv);
        }
        return colors;
    }

    public AlertDialog build() {
        selectedColor = initialColor;
        // The picker is a single row of equal-width swatches, each 40 dp tall, not the library's
        // drawn colour wheel.
        LinearLayout wheel = new LinearLayout(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (final Integer color : colors()) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                }
            });
            wheel.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        builder.setView(wheel);
        return builder.create();
    }
}
