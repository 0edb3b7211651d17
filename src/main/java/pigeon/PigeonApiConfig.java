/*
 * Holds the messenger and channel name that a host API uses.
 */
package pigeon;

import codec.PigeonCodec;

import host.MessageEndpoint;

import provider.LazyProvider;

public final class PigeonApiConfig {
    /** The channel codec, made on first use. */
    public static final LazyProvider CODEC_LAZY = new LazyProvider(() -> new LazyProvider(() -> new PigeonCodec(0)));
    public final MessageEndpoint messenger;
    public final String channelName;

    public PigeonApiConfig(MessageEndpoint messenger, String channelName) {
        this.messenger = messenger;
        this.channelName = channelName;
    }
}
