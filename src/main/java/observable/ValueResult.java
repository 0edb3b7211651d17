/*
 * Immutable triple of an observable holder and two values, as built by KeyedValue.resolve.
 */
package observable;

public final class ValueResult {
    public final ObservableHolder holder;
    public final Object first;
    public final Object second;

    public ValueResult(ObservableHolder holder, Object first, Object second) {
        this.holder = holder;
        this.first = first;
        this.second = second;
    }
}
