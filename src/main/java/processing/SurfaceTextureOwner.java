/*
 * Holds the state of a single-texture surface processor: listeners, a map from each
 * SurfaceProvider to the Surface it supplied, the renderer config, a Handler and an executor. A
 * DeferredTask of kind 2 removes entries from surfaceMap, and SurfaceReadyCallback decrements
 * pendingCount.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.SurfaceExecutor;

/** Owns the input textures of a surface processor; pendingCount counts requests not yet done. */
public final class SurfaceTextureOwner implements SurfaceTexture.OnFrameAvailableListener {
    public final List<SurfaceCallback> listeners = new ArrayList<>();
    public final Map<SurfaceProvider, Surface> surfaceMap = new HashMap<>();
    public final SurfaceExecutor executor;
    public final SurfaceConfig config;
    public final Handler handler;
    public int pendingCount;

    public SurfaceTextureOwner(SurfaceExecutor executor, SurfaceConfig config, Handler handler) {
        this.executor = executor;
        this.config = config;
        this.handler = handler;
    }

    /**
     * Left empty, so a frame arriving causes no work in this class.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames are drawn by the host's renderer.
    }
}
