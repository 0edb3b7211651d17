/*
 * Contract for supplying a Surface whose release is reported back through a DeferredTask.
 */
package processing;

import android.view.Surface;

import common.DeferredTask;

import runtime.SurfaceExecutor;

public interface SurfaceProvider {
    /** done is run when the surface is no longer used. */
    Surface provideSurface(SurfaceExecutor executor, DeferredTask done);
}
