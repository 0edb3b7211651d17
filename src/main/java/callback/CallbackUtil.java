/*
 * Static helpers that pass a value or a throwable straight to a FutureCallback on the calling
 * thread.
 */
package callback;

public final class CallbackUtil {
    public static void deliver(Object value, FutureCallback callback) {
        callback.onSuccess(value);
    }

    public static void fail(Throwable th, FutureCallback callback) {
        callback.onFailure(th);
    }
}
