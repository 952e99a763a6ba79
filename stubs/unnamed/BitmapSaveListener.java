/*
 * Stand-in for SimpleCropView's crop callback (that library is not served here).
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSaveListener {
    void onBitmap(Bitmap bitmap);

    void onError(Throwable e);
}
