package app.push;

import java.util.ArrayList;
import java.util.List;

/** A change of a client's bind state, with the reason code it happened for. */
public final class BindInfo {
    public Client client;
    public Connection endpoint;
    public State state;
    public int reason;
    public boolean recordStats;

    public enum State { unbind, binding, binded }

    /** A bound client: its id, its channel id (numeric text) and its pending bind infos. */
    public static final class Client {
        public String id;
        public String channelId;
        public final List<BindInfo> pendingBindInfos = new ArrayList<>();
    }
}
