/*
 * Stand-in for the ad SDK's native ad loader (ad services are not rebuilt here): every load is
 * answered "no ad".
 */
package unnamed;

import android.content.Context;

public class AdLoader {

    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoAd(new AdRequest.ListenerSource() {
            @Override
            public AdListener listener() {
                return adListener;
            }
        });
    }

    public static class AdLoaderBuilder {
        private AdListener adListener;

        public AdLoaderBuilder(Context context, String adUnitId) {
        }

        /** A native ad never comes, so the listener is never called. */
        public AdLoaderBuilder forNativeAd(NativeAd.NativeAdLoadedListener listener) {
            return this;
        }

        public AdLoaderBuilder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
