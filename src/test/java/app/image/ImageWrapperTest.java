/*
 * Checks ImageWrapper against a fixed fake Image: its text form, which types it unwraps to, and
 * that closing the wrapper closes the image.
 */
package app.image;

import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.media.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import types.TypeRefs;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ImageWrapperTest {
    /**
     * Returns fixed values of 640x480, YUV_420_888 and timestamp 123 so the expected string can be
     * written out exactly, and records close through a flag.
     */
    private static final class TestImage extends Image {
        final HardwareBuffer buffer = HardwareBuffer.create(640, 480, HardwareBuffer.RGBA_8888, 1, HardwareBuffer.USAGE_CPU_READ_OFTEN);
        boolean closed;

        public int getFormat() { return ImageFormat.YUV_420_888; }
        public int getWidth() { return 640; }
        public int getHeight() { return 480; }
        public long getTimestamp() { return 123; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public Plane[] getPlanes() { return new Plane[0]; }
        public HardwareBuffer getHardwareBuffer() { return buffer; }
        public void close() { closed = true; }
    }

    private final TestImage image = new TestImage();
    private final ImageWrapper wrapper = new ImageWrapper(image);

    @Test
    public void describe() {
        // The string is built as format name, then "w" width "h" height, then "t" timestamp: 640,
        // 480 and 123 give "w640h480-t123".
        assertEquals("Image-YUV_420_888-w640h480-t123", wrapper.toString());
    }

    @Test
    public void unwrap() {
        // Asking for Image returns the image itself, HardwareBuffer returns the image's buffer,
        // and an unrelated type gives null rather than throwing.
        assertSame(image, wrapper.unwrap(TypeRefs.of(Image.class)));
        assertSame(image.buffer, wrapper.unwrap(TypeRefs.of(HardwareBuffer.class)));
        assertNull(wrapper.unwrap(TypeRefs.of(String.class)));
    }

    @Test
    public void closeImage() {
        wrapper.close();
        assertTrue(image.closed);
    }
}
