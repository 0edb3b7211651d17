/*
 * Class-based key that works in equality checks and hash maps.
 */
package types;

/** Names a type; keys for the same class are equal. */
public final class TypeKey {
    public final Class<?> type;

    public TypeKey(Class<?> type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares classes by identity, so a key for a subclass never equals the key for its
        // superclass.
        return obj instanceof TypeKey && ((TypeKey) obj).type == this.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
