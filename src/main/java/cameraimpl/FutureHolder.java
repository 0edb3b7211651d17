/*
 * Immutable wrapper around one LiveDataValue.
 */
package cameraimpl;

public final class FutureHolder {
    public final LiveDataValue future;

    public FutureHolder(LiveDataValue future) {
        this.future = future;
    }
}
