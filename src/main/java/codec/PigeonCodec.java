/*
 * Codec object identified only by an integer kind fixed at construction.
 */
package codec;

public final class PigeonCodec {
    public final int kind;

    public PigeonCodec(int kind) {
        this.kind = kind;
    }
}
