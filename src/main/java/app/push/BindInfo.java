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

    /** A bound client: b its id, h its channel id (numeric text), o its pending bind infos. */
    public static final class Client {
        public String b;
        public String h;
        public final List<BindInfo> o = new ArrayList<>();
    }
}
