/*
 * Empty event type with no state; its instances differ only by identity.
 */
package camera;

public final class StreamEvent {
}
