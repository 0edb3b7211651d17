/*
 * Marker interface for entries in ObservableHolder's observer list.
 */
package cameraimpl;

public interface ObserverEntry {
}
