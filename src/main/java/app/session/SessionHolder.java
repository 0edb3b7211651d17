/*
 * Groups a context, a render engine, a frame source and a renderer as final references, set once
 * by the constructor and read directly through public fields.
 */
package app.session;

import android.content.Context;

import frames.FrameSource;

import io.flutter.embedding.engine.renderer.k_2;

import render.RenderEngine;

public final class SessionHolder {
    public final Context context;
    public final RenderEngine renderEngine;
    public final FrameSource frameSource;
    public final k_2 renderer;

    public SessionHolder(Context context, RenderEngine renderEngine, FrameSource frameSource, k_2 renderer) {
        this.context = context;
        this.renderEngine = renderEngine;
        this.frameSource = frameSource;
        this.renderer = renderer;
    }
}
