/*
 * Stand-in for the ad SDK's ad listener (ad services are not rebuilt here). Every callback is
 * empty; callers override what they need.
 */
package unnamed;

public abstract class AdListener {

    public void onLoaded() {
    }

    public void onFailed(int errorCode) {
    }

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onClicked() {
    }
}
