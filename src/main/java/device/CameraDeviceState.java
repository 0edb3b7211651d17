/*
 * Maps SurfaceKey to surfaces; SurfaceKey lacks equals, so a lookup needs the same key instance.
 */
package device;

import camera.SurfaceKey;

import java.util.HashMap;

/** Surfaces by key; changed only under lock. */
public final class CameraDeviceState {
    public final Object lock = new Object();
    public final HashMap<SurfaceKey, Object> map = new HashMap<>();
}
