/*
 * Immutable pair of the values placed before and after a throwable in a CaptureEvent.
 */
package capture;

/** What goes around a reported throwable. */
public final class ErrorInfo {
    public final Object left;
    public final Object right;

    public ErrorInfo(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
}
