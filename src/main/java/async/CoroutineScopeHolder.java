/*
 * Immutable holder of one value, exposed both as a field and through getValue.
 */
package async;

public final class CoroutineScopeHolder {
    public final Object value;

    public CoroutineScopeHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
