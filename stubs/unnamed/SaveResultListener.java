/*
 * Stand-in for SimpleCropView's save callback (that library is not served here).
 */
package unnamed;

import android.net.Uri;

public interface SaveResultListener {
    void onSaved(Uri uri);

    void onError(Throwable e);
}
