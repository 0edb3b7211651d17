/*
 * Two-outcome callback that receives either a success value or a failure throwable.
 */
package callback;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable th);
}
