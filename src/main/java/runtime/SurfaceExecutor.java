/*
 * Executor that runs each task inline, so execute returns only after the task finishes.
 */
package runtime;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread, the renderer's. */
public final class SurfaceExecutor implements Executor {
    @Override
    public final void execute(Runnable task) {
        // Nothing is queued, so an exception from the task propagates to the caller of execute.
        task.run();
    }
}
