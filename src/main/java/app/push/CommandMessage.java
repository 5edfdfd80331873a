package app.push;

import java.nio.ByteBuffer;
import java.util.Map;

import push.PushPayload;

/** A command sent through the push channel; payload and extra are the command's data. */
public final class CommandMessage implements PushPayload {
    public final String id;
    public final boolean needAck;
    public String command;
    public String type;
    public String packageName;
    public String pushId;
    public ByteBuffer payload;
    public Map<String, String> extra;

    public CommandMessage(String id, boolean needAck) {
        this.id = id;
        this.needAck = needAck;
    }
}
