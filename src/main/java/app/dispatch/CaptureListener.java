/*
 * Contract for receiving a capture event together with the engine it came from.
 */
package app.dispatch;

import engine.CaptureEngine;
import engine.CaptureEvent;

public interface CaptureListener {
    void onCaptureEvent(CaptureEngine engine, CaptureEvent event);
}
