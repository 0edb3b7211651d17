/*
 * Static helper that always throws IllegalStateException carrying the given message.
 */
package checks;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
