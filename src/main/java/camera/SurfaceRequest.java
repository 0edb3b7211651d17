/*
 * Holds a requested size and flip flag, plus the surface and the two callbacks a client fills in
 * later. addCancelListener and provideSurface each store a wrapper that hands the client's code to
 * the given executor, so which thread it runs on depends on that executor.
 */
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A camera's request for a surface; the camera runs the listener and callback kept here. */
public final class SurfaceRequest {
    public final Size resolution;
    public final boolean flipped;
    /**
     * Null until addCancelListener is called; a second call replaces the earlier listener.
     */
    public Runnable cancelListener;
    /**
     * Null until provideSurface is called; SurfaceTask.run requires it to be set.
     */
    public Surface surface;
    public Consumer<Object> callback;

    public SurfaceRequest(Size resolution, boolean flipped) {
        this.resolution = resolution;
        this.flipped = flipped;
    }

    public final void addCancelListener(Executor executor, Runnable listener) {
        this.cancelListener = () -> executor.execute(listener);
    }

    /** callback runs on executor when the camera is done with the surface. */
    public final void provideSurface(Surface surface, Executor executor, Consumer<Object> callback) {
        this.surface = surface;
        this.callback = result -> executor.execute(() -> callback.accept(result));
    }
}
