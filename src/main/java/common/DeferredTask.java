/*
 * Runnable that a provider runs once its surface is free. It removes that provider's entry from
 * the owner's surface map.
 */
package common;

import processing.SurfaceProvider;
import processing.SurfaceTextureOwner;

import texture.TextureOwner;

/** Run by a provider that is done with its surface: drops it from the owner (kind 2 or 3). */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final SurfaceProvider provider;

    public DeferredTask(int kind, Object owner, SurfaceProvider provider) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Any kind other than 2 is treated as a TextureOwner, so the owner's real type must match
        // kind or the cast throws ClassCastException.
        if (this.kind == 2) {
            ((SurfaceTextureOwner) this.owner).surfaceMap.remove(this.provider);
        } else {
            ((TextureOwner) this.owner).surfaceMap.remove(this.provider);
        }
    }
}
