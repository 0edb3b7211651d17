/*
 * Unwraps an android.media.Image into another form named by a TypeKey, with keys compared by
 * class.
 */
package compat;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.os.Build;

import types.TypeKey;
import types.TypeRefs;

public final class ImageCompat {
    /** API 28 and up: the image's HardwareBuffer for that key; else null. */
    public static Object unwrap(Image image, TypeKey key) {
        // The API check runs first, so getHardwareBuffer, which exists from API 28 on, is never
        // called on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && key.equals(TypeRefs.of(HardwareBuffer.class))) {
            return image.getHardwareBuffer();
        }
        return null;
    }
}
