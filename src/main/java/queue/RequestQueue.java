/*
 * Tracks network requests in several collections; only process changes state here, appending to
 * processed under the instance lock.
 */
package queue;

import request.NetworkRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** Requests move from pending to completed; each completed one is then processed in turn. */
public final class RequestQueue {
    public final HashSet<NetworkRequest> pending = new HashSet<>();
    public final HashSet<NetworkRequest> completed = new HashSet<>();
    public final HashMap<Integer, NetworkRequest> idMap = new HashMap<>();
    public final List<NetworkRequest> processed = new ArrayList<>();

    public final synchronized void process(NetworkRequest request) {
        // processed is a list, so a request passed in twice appears twice.
        this.processed.add(request);
    }
}
