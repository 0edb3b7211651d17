/*
 * Immutable holder of one value, exposed as the field first.
 */
package lang;

public final class ContentPair {
    public final Object first;

    public ContentPair(Object first) {
        this.first = first;
    }
}
