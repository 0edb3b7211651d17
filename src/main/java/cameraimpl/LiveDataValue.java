/*
 * Immutable holder of a single value of any type.
 */
package cameraimpl;

public final class LiveDataValue {
    public final Object value;

    public LiveDataValue(Object value) {
        this.value = value;
    }
}
