/*
 * Stand-in for the ad SDK's native ad (ad services are not rebuilt here). No ad is ever loaded, so
 * nothing implements it.
 */
package unnamed;

import java.util.List;

public interface NativeAd {

    CharSequence getHeadline();

    CharSequence getBody();

    CharSequence getCallToAction();

    NativeAdImage.NativeAdImageEntry getIcon();

    List<NativeAdImage.NativeAdImageEntry> getImages();

    interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
