/*
 * Stand-in for StickerView's icon (that library is not served here): a drawable shown at one corner
 * of the selected sticker, with the action a touch on it runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class dhn {

    /** What a touch on an icon does to the sticker view. */
    public interface Action {
        void onTouch(StickerView view, MotionEvent event);
    }

    public static final int RADIUS = 30;

    private final Drawable drawable;
    private final int corner;
    private Action action;

    /** corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
    public dhn(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }

    public void a(Action action) {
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
