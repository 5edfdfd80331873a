/*
 * Job that starts XMPushService with a ping action carrying its interval; JobScheduler runs it
 * repeatedly.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.service.XMPushService;

import app.core.ServiceStarterTask;

/** Asks XMPushService to ping its server; scheduled every interval seconds. */
public final class ScheduledPingTask extends JobScheduler.KeyedJob {
    public static final String ACTION_PING = "com.xiaomi.push.PING_TIMER";
    public final Context context;
    public final int interval;

    public ScheduledPingTask(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public String getKey() {
        // A fixed key, so JobScheduler accepts only one ping task; another one with a different
        // interval is refused while the first stays scheduled.
        return "1";
    }

    @Override
    public void run() {
        Intent intent = new Intent(context, XMPushService.class).setAction(ACTION_PING).putExtra("interval", interval);
        new ServiceStarterTask(context, intent).run();
    }
}
