/*
 * Request with a finish action; its response is attached after construction.
 */
package request;

public final class NetworkRequest {
    public final Runnable finish;
    public NetworkResponse response;

    public NetworkRequest(Runnable finish) {
        this.finish = finish;
    }
}
