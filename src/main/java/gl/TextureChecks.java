/*
 * Renderer guards that throw IllegalStateException: one when a state flag differs from the
 * expected one, the other when the caller is not the renderer's thread.
 */
package gl;

public final class TextureChecks {
    public static void checkState(boolean state, boolean expected) {
        if (state != expected) {
            throw new IllegalStateException("Renderer is not in the expected state");
        }
    }

    public static void checkHandle(Thread thread) {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Not on the renderer's thread");
        }
    }
}
