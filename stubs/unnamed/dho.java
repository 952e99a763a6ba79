/*
 * Stand-in for StickerView's delete icon action (that library is not served here).
 */
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class dho implements dhn.Action {
    @Override
    public void onTouch(StickerView view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.removeSelected();
        }
    }
}
