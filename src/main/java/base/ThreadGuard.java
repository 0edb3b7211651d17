/*
 * Throws IllegalStateException unless the caller runs on the thread of the main Looper, comparing
 * threads by identity.
 */
package base;

import android.os.Looper;

public final class ThreadGuard {
    public static void check() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
