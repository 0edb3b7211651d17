/*
 * Ordered list of listener entries, paired with a dedicated lock object that callers synchronise
 * on.
 */
package registry;

import async.ListenerEntry;

import java.util.ArrayList;
import java.util.List;

/** Listener entries; changed only under lock. */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final List<ListenerEntry> entries = new ArrayList<>();
}
