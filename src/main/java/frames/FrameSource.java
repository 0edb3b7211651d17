/*
 * Marker interface for frame sources; it declares no methods.
 */
package frames;

public interface FrameSource {
}
