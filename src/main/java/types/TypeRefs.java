/*
 * Factory that wraps a Class in a new TypeKey.
 */
package types;

public final class TypeRefs {
    public static TypeKey of(Class<?> type) {
        return new TypeKey(type);
    }
}
