/*
 * Immutable wrapper that carries one Android Handler as a public final field.
 */
package handler;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
