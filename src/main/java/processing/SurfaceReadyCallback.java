/*
 * Consumer passed to SurfaceRequest.provideSurface; it undoes what the owner set up for one
 * request.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.SurfaceRequest;

import java.util.function.Consumer;

/** Run when the request is done with its surface: releases it and its texture. */
public final class SurfaceReadyCallback implements Consumer<Object> {
    public final SurfaceTextureOwner owner;
    public final SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReadyCallback(SurfaceTextureOwner owner, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        // pendingCount is a plain int, so this must run exactly once per request to keep the count
        // right. The decrement comes before both releases, so the count falls even if a release
        // then throws.
        this.owner.pendingCount--;
        this.texture.release();
        this.surface.release();
    }
}
