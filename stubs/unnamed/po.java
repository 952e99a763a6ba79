/*
 * Stand-in for the colour picker's dialog builder (that library is not served here): a small
 * working replacement. The dialog shows `density` colours spread around the hue wheel, starting on
 * the initial colour; the one tapped is the one handed on.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class po {

    private final AlertDialog.Builder builder;
    private final Context context;
    private int initialColor = Color.WHITE;
    private int density = 10;
    private int selectedColor;
    private pk listener;

    private po(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static po a(Context context) {
        return new po(context);
    }

    public po a(String title) {
        builder.setTitle(title);
        return this;
    }

    public po a(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** Only one wheel type is drawn here. */
    public po a(pi.a wheelType) {
        return this;
    }

    public po b(int density) {
        this.density = density;
        return this;
    }

    public po a(pk listener) {
        this.listener = listener;
        return this;
    }

    public po a(String label, final pn positive) {
        builder.setPositiveButton(label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                positive.onClick(dialog, selectedColor, colors());
            }
        });
        return this;
    }

    public po a(String label, DialogInterface.OnClickListener negative) {
        builder.setNegativeButton(label, negative);
        return this;
    }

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

    public AlertDialog b() {
        selectedColor = initialColor;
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
                        listener.B(color);
                    }
                }
            });
            wheel.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        builder.setView(wheel);
        return builder.create();
    }
}
