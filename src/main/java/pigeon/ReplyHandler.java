/*
 * Immutable record of the codec, channel name and integer kind that a reply is handled with.
 */
package pigeon;

import codec.PigeonCodec;

public final class ReplyHandler {
    public final PigeonCodec codec;
    public final String channel;
    public final int kind;

    public ReplyHandler(PigeonCodec codec, String channel, int kind) {
        this.codec = codec;
        this.channel = channel;
        this.kind = kind;
    }
}
