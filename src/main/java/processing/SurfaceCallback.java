/*
 * Marker interface for listeners kept by a SurfaceTextureOwner.
 */
package processing;

public interface SurfaceCallback {
}
