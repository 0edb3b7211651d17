/*
 * Immutable pairing of an Android Context with the CaptureEngine that a capture uses.
 */
package capture;

import android.content.Context;

import engine.CaptureEngine;

public final class AndroidCapture {
    public final Context context;
    public final CaptureEngine engine;

    public AndroidCapture(Context context, CaptureEngine engine) {
        this.context = context;
        this.engine = engine;
    }
}
