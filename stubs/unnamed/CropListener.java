/*
 * Stand-in for SimpleCropView's load callback (that library is not served here).
 */
package unnamed;

public interface CropListener {
    void onSuccess();

    void onError(Throwable e);
}
