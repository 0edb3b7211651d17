/*
 * Tracks surface lifetimes with two process-wide counters: surfaceCount rises on every
 * construction and closedCount on every close call. close marks the instance closed under lock,
 * then settles termination, normally or with the cause. notifyTerminated only logs the totals it
 * is handed, at debug level.
 */
package cameraimpl;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/** A surface that counts the live and closed ones; termination completes when it is closed. */
public final class DeferrableSurface {
    public static final AtomicInteger surfaceCount = new AtomicInteger();
    public static final AtomicInteger closedCount = new AtomicInteger();
    public final CompletableFuture<Void> termination = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    public DeferrableSurface() {
        surfaceCount.incrementAndGet();
    }

    /** A non-null cause fails the termination. */
    public final void close(Throwable cause) {
        // closed is written while holding lock, so readers must take the same lock to see it.
        synchronized (this.lock) {
            this.closed = true;
        }
        closedCount.incrementAndGet();
        if (cause == null) {
            // A settled termination ignores later completion attempts, so only the first close
            // decides its result.
            this.termination.complete(null);
        } else {
            this.termination.completeExceptionally(cause);
        }
    }

    public final void notifyTerminated(int surfaces, int closed, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + surfaces + ", closed_surfaces=" + closed + "] " + this);
    }
}
