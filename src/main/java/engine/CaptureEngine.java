/*
 * Immutable engine descriptor that holds only whether it is streaming.
 */
package engine;

public final class CaptureEngine {
    public final boolean streaming;

    public CaptureEngine(boolean streaming) {
        this.streaming = streaming;
    }
}
