/*
 * Connects a CaptureEngine to an error listener that is reached by reflection.
 */
package capture;

import engine.CaptureEngine;
import engine.CaptureEvent;

import functions.FunctionReferenceAdapter;

/** A capture that hands its events, with its engine, to a listener through the adapter. */
public final class CallbackCapture {
    public final CaptureEngine engine;
    public final FunctionReferenceAdapter adapter;

    public CallbackCapture(CaptureEngine engine, FunctionReferenceAdapter adapter) {
        this.engine = engine;
        this.adapter = adapter;
    }

    /**
     * Builds the event from the three arguments in their order and invokes the adapter with two
     * arguments, engine then event, so the adapter's arity must be 2.
     */
    public final void reportError(Object left, Throwable error, Object right) {
        this.adapter.invoke(this.engine, new CaptureEvent(left, error, right));
    }
}
