/*
 * Immutable event built by CallbackCapture.reportError from a left value, a throwable and a right
 * value, in that order.
 */
package engine;

/** An error event: the throwable with what was reported around it. */
public final class CaptureEvent {
    public final Object left;
    public final Throwable error;
    public final Object right;

    public CaptureEvent(Object left, Throwable error, Object right) {
        this.left = left;
        this.error = error;
        this.right = right;
    }
}
