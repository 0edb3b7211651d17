/*
 * Mutable flag holder whose start sets started to true; nothing here resets it.
 */
package state;

public final class LiveDataHolder {
    public boolean started;

    public final void start() {
        this.started = true;
    }
}
