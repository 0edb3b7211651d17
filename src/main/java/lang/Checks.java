package lang;

public final class Checks {
    public static void requireNotNull(String name) {
        throw new IllegalStateException(name + " has not been initialized");
    }
}
