/*
 * Serialises a message to bytes with Java object serialisation.
 */
package runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

public final class BinaryCodec {
    /** The message's serialised bytes. */
    public static byte[] encode(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The bytes are read after try-with-resources closes the stream, so all written data is
        // flushed. A message that is not Serializable fails with UncheckedIOException.
        return bytes.toByteArray();
    }
}
