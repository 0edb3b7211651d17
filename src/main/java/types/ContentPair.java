/*
 * Immutable holder of one value, named cause.
 */
package types;

public final class ContentPair {
    public final Object cause;

    public ContentPair(Object cause) {
        this.cause = cause;
    }
}
