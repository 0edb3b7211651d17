/*
 * Two-outcome callback that receives either a failure throwable or a success value.
 */
package completer;

public interface ErrorCallback {
    void onError(Throwable th);

    void onSuccess(Object value);
}
