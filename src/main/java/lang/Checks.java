/*
 * Static helper that reports an uninitialised name by throwing IllegalStateException.
 */
package lang;

public final class Checks {
    /** Called where name is still unset, so it always throws. */
    public static void requireNotNull(String name) {
        throw new IllegalStateException(name + " has not been initialized");
    }
}
