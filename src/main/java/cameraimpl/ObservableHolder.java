/*
 * Pairs an androidx Lifecycle with a mutable list of observer entries.
 */
package cameraimpl;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class ObservableHolder {
    public final Lifecycle observable;
    public final List<ObserverEntry> observers = new ArrayList<>();

    public ObservableHolder(Lifecycle observable) {
        this.observable = observable;
    }

    public final Lifecycle getObservable() {
        return this.observable;
    }

    /**
     * Returns the live list rather than a copy, so a caller's additions and removals change this
     * holder's state.
     */
    public final List<ObserverEntry> getObservers() {
        return this.observers;
    }
}
