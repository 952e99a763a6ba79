package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The ad unit ids, and what the collage screen hands on to the share screen.
 */
public class AppConstants {

    public static final String NATIVE_AD_UNIT_ID = "native-ad-unit";
    public static final String INTERSTITIAL_AD_UNIT_ID = "interstitial-ad-unit";

    /** The folder under external storage where collages are saved. */
    public static final String folderName = "PhotoFrame";

    public static Bitmap bitmap;
    public static Bitmap frameBitmap;
    public static Bitmap resultBitmap;
    public static String savedImagePath;
    public static Uri savedImageUri;
}
