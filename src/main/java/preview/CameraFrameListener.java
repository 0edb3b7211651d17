/*
 * Marker interface for listeners registered on a CameraPreview.
 */
package preview;

public interface CameraFrameListener {
}
