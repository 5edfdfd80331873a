package app.push;

import com.xiaomi.push.service.XMPushService;

/** A connection of the push service to one host. */
public final class Connection {
    public final XMPushService owner;
    public final String host;

    public Connection(XMPushService owner, String host) {
        this.owner = owner;
        this.host = host;
    }

    public String describe() {
        return host;
    }
}
