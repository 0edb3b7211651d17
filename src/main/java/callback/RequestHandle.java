/*
 * Immutable wrapper that holds the RequestState of one request.
 */
package callback;

import request.RequestState;

public final class RequestHandle {
    public final RequestState state;

    public RequestHandle(RequestState state) {
        this.state = state;
    }
}
