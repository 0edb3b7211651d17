/*
 * Thread-safe lazy holder: the synchronized getValue runs the factory at most once while it yields
 * non-null results.
 */
package provider;

import java.util.function.Supplier;

/** Makes its value on first use and keeps it. */
public final class LazyProvider {
    public final Supplier<?> factory;
    private Object value;

    public LazyProvider(Supplier<?> factory) {
        this.factory = factory;
    }

    public final synchronized Object getValue() {
        // A factory that returns null is called again on the next getValue, because null marks a
        // value not yet made.
        if (this.value == null) {
            this.value = this.factory.get();
        }
        return this.value;
    }
}
