/*
 * Marker interface for file callbacks; it declares no methods.
 */
package files;

public interface FileCallback {
}
