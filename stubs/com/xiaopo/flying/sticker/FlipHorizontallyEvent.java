/*
 * Stand-in for StickerView's flip icon action (that library is not served here): flips the sticker
 * horizontally.
 */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements BitmapStickerIcon.Action {
    @Override
    public void onTouch(StickerView view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.flipSelected();
        }
    }
}
