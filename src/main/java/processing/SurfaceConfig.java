/*
 * Fixed renderer settings, plus an output surface that is assigned later.
 */
package processing;

import android.view.Surface;

/** The renderer's state (id), its thread (handle), its texture and output surface. */
public final class SurfaceConfig {
    public final boolean id;
    public final Thread handle;
    public final int textureName;
    /**
     * Null until setSurface is called; the field is not final, so the surface can be replaced
     * after construction.
     */
    public Surface surface;

    public SurfaceConfig(boolean id, Thread handle, int textureName) {
        this.id = id;
        this.handle = handle;
        this.textureName = textureName;
    }

    public final void setSurface(Surface surface) {
        this.surface = surface;
    }
}
