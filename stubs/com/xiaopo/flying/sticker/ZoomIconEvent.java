/*
 * Stand-in for StickerView's zoom icon action (that library is not served here): the sticker
 * scales about its centre as the finger moves away from it or towards it.
 */
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements BitmapStickerIcon.Action {
    @Override
    public void onTouch(StickerView view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.zoomSelected(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.zoomFinished();
        }
    }
}
