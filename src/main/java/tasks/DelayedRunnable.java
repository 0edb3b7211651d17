/*
 * Runnable that completes a ContinuationSink with Unit.INSTANCE; a sink that has already settled
 * ignores it.
 */
package tasks;

import async.ContinuationSink;

import kotlin.Unit;

/** Resumes its sink when run. */
public final class DelayedRunnable implements Runnable {
    public final ContinuationSink sink;

    public DelayedRunnable(ContinuationSink sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        this.sink.resume(Unit.INSTANCE);
    }
}
