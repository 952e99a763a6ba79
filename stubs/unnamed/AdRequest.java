/*
 * Stand-in for the ad SDK's ad request (ad services are not rebuilt here). It also answers every
 * load with "no ad": the listener's onFailed, posted to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    /** The SDK's "no fill" error code. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Posted, so that a listener set right after loadAd still hears the answer. */
    interface ListenerSource {
        AdListener listener();
    }

    static void answerNoAd(final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = source.listener();
                if (listener != null) {
                    listener.onFailed(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
