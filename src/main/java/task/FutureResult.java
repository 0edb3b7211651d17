/*
 * Empty result type with no state; its instances differ only by identity.
 */
package task;

public final class FutureResult {
}
