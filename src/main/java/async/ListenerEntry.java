/*
 * Marker interface for entries kept in a ListenerRegistry; it declares no methods.
 */
package async;

public interface ListenerEntry {
}
