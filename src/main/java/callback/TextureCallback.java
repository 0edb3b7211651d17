/*
 * Consumer given to a surface request. When it runs, it lowers the owner's count of open requests
 * and frees the texture and surface made for that request.
 */
package callback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

import texture.TextureOwner;

/** Run when the request is done with its surface: releases it and its texture. */
public final class TextureCallback implements Consumer<Object> {
    public final TextureOwner owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public TextureCallback(TextureOwner owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        // count is a plain int, so this must run exactly once per request for count to match the
        // requests still open.
        this.owner.count--;
        this.texture.release();
        this.surface.release();
    }
}
