/*
 * Stand-in for StickerView's zoom icon action (that library is not served here): the sticker
 * scales about its centre as the finger moves away from it or towards it.
 */
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class dhq implements dhn.Action {
    @Override
    public void onTouch(StickerView view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.zoomSelected(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.zoomFinished();
        }
    }
}
