/*
 * Two-state request lifecycle; isFinished is true only for FINISHED.
 */
package request;

public enum RequestState {
    RUNNING,
    FINISHED;

    public final boolean isFinished() {
        return this == FINISHED;
    }
}
