/*
 * Immutable wrapper that exposes one ObservableHolder as its lifecycle, through the field or the
 * getter; equality is by identity.
 */
package cameraimpl;

public final class LifecycleOwnerHolder {
    public final ObservableHolder lifecycle;

    public LifecycleOwnerHolder(ObservableHolder lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final ObservableHolder getLifecycle() {
        return this.lifecycle;
    }
}
