/*
 * Immutable response carrying a completion action, the handle of its request and a boxed id.
 */
package request;

import callback.RequestHandle;

public final class NetworkResponse {
    public final Runnable complete;
    public final RequestHandle handle;
    /**
     * Boxed Integer, so the id may be null.
     */
    public final Integer id;

    public NetworkResponse(Runnable complete, RequestHandle handle, Integer id) {
        this.complete = complete;
        this.handle = handle;
        this.id = id;
    }

    public final Integer getId() {
        return this.id;
    }
}
