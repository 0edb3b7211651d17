/*
 * Marker interface for observables; it declares no methods of its own.
 */
package observable;

public interface ObservableHolder {
}
