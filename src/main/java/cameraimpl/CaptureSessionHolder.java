/*
 * Immutable wrapper that gives access to one CameraDeviceState and its keyed surfaces.
 */
package cameraimpl;

import device.CameraDeviceState;

public final class CaptureSessionHolder {
    public final CameraDeviceState state;

    public CaptureSessionHolder(CameraDeviceState state) {
        this.state = state;
    }
}
