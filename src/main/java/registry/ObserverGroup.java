/*
 * List of ContinuationSinks waiting on one group, with its own lock object that callers
 * synchronise on.
 */
package registry;

import async.ContinuationSink;

import java.util.ArrayList;
import java.util.List;

/** Sinks waiting on a group; changed only under lock. */
public final class ObserverGroup {
    public final Object lock = new Object();
    public final List<ContinuationSink> observers = new ArrayList<>();
}
