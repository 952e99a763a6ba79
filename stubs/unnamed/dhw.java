/*
 * Stand-in for StickerView's flip icon action (that library is not served here): flips the sticker
 * horizontally.
 */
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class dhw implements dhn.Action {
    @Override
    public void onTouch(StickerView view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.flipSelected();
        }
    }
}
