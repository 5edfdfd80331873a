/*
 * When run, passes the stored code and exception to the connection owner's disconnect, and its a()
 * text includes both values.
 */
package app.push;

import com.xiaomi.push.service.XMPushService;

public final class ShutdownJob extends XMPushService.j_2 {
    public final int code;
    public final Exception exception;
    public final Connection connection;

    public ShutdownJob(Connection connection, int code, Exception exception) {
        super(2);
        this.connection = connection;
        this.code = code;
        this.exception = exception;
    }

    @Override 
    public final String a() {
        return "shutdown the connection. " + this.code + ", " + this.exception;
    }

    @Override 
    public final void b() {
        this.connection.owner.disconnect(this.code, this.exception);
    }
}
