/*
 * Key whose resolve packs an observable and two values into a ValueResult; equality is by
 * identity.
 */
package keyed;

import observable.ObservableHolder;
import observable.ValueResult;

public final class KeyedValue {
    public final ValueResult resolve(ObservableHolder holder, Object first, Object second) {
        return new ValueResult(holder, first, second);
    }
}
