/*
 * Works in one of two modes, chosen by the constructor: a file with a callback, or a messenger,
 * channel name and lazy codec used for sending. The fields of the mode not chosen stay null.
 */
package common;

import host.MessageEndpoint;

import pigeon.ReplyHandler;

import provider.LazyProvider;

/** A written file whose path goes to callback, or a send on a message channel. */
public final class FileWriteRequest {
    public final Object file;
    public final Object callback;
    public final MessageEndpoint messenger;
    public final String channel;
    public final LazyProvider codec;

    public FileWriteRequest(Object file, Object callback) {
        this.file = file;
        this.callback = callback;
        this.messenger = null;
        this.channel = null;
        this.codec = null;
    }

    /** The last two arguments are not used here. */
    public FileWriteRequest(MessageEndpoint messenger, String channel, LazyProvider codec, Object taskQueue, boolean unused) {
        this.file = null;
        this.callback = null;
        this.messenger = messenger;
        this.channel = channel;
        this.codec = codec;
    }

    /**
     * Works only on instances built with the messenger constructor; in file mode messenger is null
     * and this throws NullPointerException. The message and reply go out on the channel fixed at
     * construction.
     */
    public final void send(Object message, ReplyHandler reply) {
        this.messenger.send(this.channel, message, reply);
    }
}
