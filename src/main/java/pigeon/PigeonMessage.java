/*
 * Empty Serializable message type, so BinaryCodec can encode its instances.
 */
package pigeon;

import java.io.Serializable;

public final class PigeonMessage implements Serializable {
}
