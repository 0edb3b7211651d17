/*
 * Callback with three outcomes: cancellation, failure with a throwable, or success with a value.
 */
package callback;

public interface ErrorCallback {
    void onCancel();

    void onError(Throwable th);

    void onSuccess(Object value);
}
