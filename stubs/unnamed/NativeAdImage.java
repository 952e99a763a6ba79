/*
 * Stand-in for the ad SDK's native ad image (ad services are not rebuilt here).
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface NativeAdImage {

    interface NativeAdImageEntry {
        Drawable getDrawable();
    }
}
