/*
 * Holds the state of a two-input surface processor: a map from each SurfaceProvider to its
 * Surface, the renderer config, a Handler, an executor, and front and back SurfaceTextures set
 * after construction. A DeferredTask of any kind but 2 removes entries from surfaceMap, and
 * TextureCallback lowers count and frees one texture and surface.
 */
package texture;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

import processing.SurfaceProvider;

import runtime.SurfaceExecutor;

/** Owns a front and a back input texture; count counts requests not yet done. */
public final class TextureOwner implements SurfaceTexture.OnFrameAvailableListener {
    public final Map<SurfaceProvider, Surface> surfaceMap = new HashMap<>();
    public final SurfaceExecutor executor;
    public final TextureConfig config;
    public final Handler handler;
    /**
     * Both textures start as null and are assigned later.
     */
    public SurfaceTexture frontTexture;
    public SurfaceTexture backTexture;
    public int count;

    public TextureOwner(SurfaceExecutor executor, TextureConfig config, Handler handler) {
        this.executor = executor;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames are drawn by the host's renderer.
    }
}
