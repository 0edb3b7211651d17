/*
 * Immutable event carrying the SurfaceProvider that a surface result concerns.
 */
package camera;

import processing.SurfaceProvider;

public final class SurfaceResultEvent {
    public final SurfaceProvider provider;

    public SurfaceResultEvent(SurfaceProvider provider) {
        this.provider = provider;
    }
}
