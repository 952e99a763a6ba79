/*
 * Stand-in for StickerView's icon (that library is not served here): a drawable shown at one corner
 * of the selected sticker, with the action a touch on it runs.
 */
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class BitmapStickerIcon {

    /** What a touch on an icon does to the sticker view. */
    public interface Action {
        void onTouch(StickerView view, MotionEvent event);
    }

    public static final int RADIUS = 30;

    /** The corners an icon sits at (RIGHT_BOTOM is spelled as in the library). */
    public static final int LEFT_TOP = 0, RIGHT_TOP = 1, LEFT_BOTTOM = 2, RIGHT_BOTOM = 3;

    private final Drawable drawable;
    private final int corner;
    private Action action;

    public BitmapStickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }

    public void setIconEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getCorner() {
        return corner;
    }
}
