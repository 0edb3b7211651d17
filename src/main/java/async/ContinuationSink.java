/*
 * Records a single outcome in a CompletableFuture: a value, a failure or a cancellation. Only the
 * first of cancel, resumeWithException or resume takes effect, because a settled CompletableFuture
 * ignores later completions.
 */
package async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/** Keeps the outcome it is resumed with. */
public final class ContinuationSink {
    public final CompletableFuture<Object> outcome = new CompletableFuture<>();

    /**
     * Completing with a CancellationException makes outcome.isCancelled() true, which failures
     * through resumeWithException do not.
     */
    public final void cancel(CancellationException e) {
        this.outcome.completeExceptionally(e);
    }

    public final void resumeWithException(Throwable th) {
        this.outcome.completeExceptionally(th);
    }

    public final void resume(Object value) {
        this.outcome.complete(value);
    }
}
