package cameraimpl;

import androidx.lifecycle.y_2;

import java.util.ArrayList;
import java.util.List;

public final class ObservableHolder {
    public final y_2 observable;
    public final List<ObserverEntry> observers = new ArrayList<>();

    public ObservableHolder(y_2 observable) {
        this.observable = observable;
    }

    public final y_2 getObservable() {
        return this.observable;
    }

    public final List<ObserverEntry> getObservers() {
        return this.observers;
    }
}
