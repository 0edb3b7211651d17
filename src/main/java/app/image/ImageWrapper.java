/*
 * Wraps an android.media.Image as an ImageProxy, copying its format, size and timestamp at
 * construction and passing close through to the image. unwrap returns the image itself for an
 * Image key, and above Android O_MR1 it asks ImageCompat for any other type.
 */
package app.image;

import android.media.Image;
import android.os.Build;

import types.TypeKey;
import types.TypeRefs;

import formats.FormatNames;

import compat.ImageCompat;

public final class ImageWrapper implements ImageProxy {
    public final int format;
    public final int height;
    public final Image image;
    public final long timestamp;
    public final int width;

    public ImageWrapper(Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final Object unwrap(TypeKey typeKey) {
        if (typeKey.equals(TypeRefs.of(Image.class))) {
            return this.image;
        }
        // On O_MR1 and below, any key other than Image yields null.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 ? ImageCompat.unwrap(this.image, typeKey) : null;
    }

    @Override
    public final String toString() {
        // For a 640 by 480 image stamped 1000, this gives Image-, then the format's name, then
        // -w640h480-t1000.
        return "Image-" + FormatNames.of(this.format) + "-w" + this.width + "h" + this.height + "-t" + this.timestamp;
    }
}
