/*
 * Keeps frame listeners in insertion order; adding checks neither for duplicates nor for null.
 */
package preview;

import java.util.ArrayList;
import java.util.List;

public final class CameraPreview {
    public final List<CameraFrameListener> frameListeners = new ArrayList<>();

    public final void addFrameListener(CameraFrameListener listener) {
        this.frameListeners.add(listener);
    }
}
