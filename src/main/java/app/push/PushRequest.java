package app.push;

import push.PushPayload;

/** A request to or from the push service: its type, its target and its payload. */
public final class PushRequest {
    public MessageType messageType;
    public Target target;
    public String packageName;
    public String pushId;
    public PushPayload payload;

    /** The message a request is about. */
    public static final class Target {
        public String id;
    }
}
