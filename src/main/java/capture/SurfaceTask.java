/*
 * Runnable stored as a SurfaceRequest's cancel listener.
 */
package capture;

import camera.SurfaceRequest;

import processing.SurfaceTextureOwner;

/** The request's cancel listener: releases the surface it was given. */
public final class SurfaceTask implements Runnable {
    public final int kind;
    public final SurfaceTextureOwner owner;
    public final SurfaceRequest request;

    public SurfaceTask(int kind, SurfaceTextureOwner owner, SurfaceRequest request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // Precondition: provideSurface has already set request.surface; otherwise this throws
        // NullPointerException.
        this.request.surface.release();
    }
}
