/*
 * Fixed settings for a two-texture renderer, plus an output surface that is assigned later.
 */
package texture;

import android.view.Surface;

/** The renderer's state (id), its thread (handle), its two textures and output surface. */
public final class TextureConfig {
    public final boolean id;
    public final Thread handle;
    public final int frontTextureId;
    public final int rearTextureId;
    /**
     * Null until setSurface is called; the field is not final, so the surface can be replaced.
     */
    public Surface surface;

    public TextureConfig(boolean id, Thread handle, int frontTextureId, int rearTextureId) {
        this.id = id;
        this.handle = handle;
        this.frontTextureId = frontTextureId;
        this.rearTextureId = rearTextureId;
    }

    public final void setSurface(Surface surface) {
        this.surface = surface;
    }
}
