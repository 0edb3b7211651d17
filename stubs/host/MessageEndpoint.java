// Stand-in for the host's message channel endpoint: keeps what it was sent last.
package host;

public class MessageEndpoint {
    public String channel;
    public Object message;
    public Object reply;

    public final void send(String channel, Object message, Object reply) {
        this.channel = channel;
        this.message = message;
        this.reply = reply;
    }
}
