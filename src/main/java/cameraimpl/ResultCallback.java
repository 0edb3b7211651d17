/*
 * Callback that receives either a result value or an error throwable.
 */
package cameraimpl;

public interface ResultCallback {
    void onResult(Object value);

    void onError(Throwable th);
}
