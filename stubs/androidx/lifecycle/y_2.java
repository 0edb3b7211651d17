// Stand-in for the lifecycle library's live data: a value and its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public final Object value;
    public final List<z_2> observers = new ArrayList<>();

    public y_2(Object value) {
        this.value = value;
    }

    /** The current value, or null when none is published. */
    public final Object d() {
        return this.value;
    }

    public final void addObserver(z_2 observer) {
        this.observers.add(observer);
    }
}
