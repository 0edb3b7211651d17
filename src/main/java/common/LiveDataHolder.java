/*
 * Immutable wrapper around one live-data object of any type.
 */
package common;

public final class LiveDataHolder {
    public final Object liveData;

    public LiveDataHolder(Object liveData) {
        this.liveData = liveData;
    }
}
