/*
 * Stand-in for StickerView's delete icon action (that library is not served here).
 */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class DeleteIconEvent implements BitmapStickerIcon.Action {
    @Override
    public void onTouch(StickerView view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.removeSelected();
        }
    }
}
