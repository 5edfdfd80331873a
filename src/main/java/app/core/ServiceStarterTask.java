/*
 * A Runnable whose constructor picks the work. Given an Intent, run starts that service; given a
 * NetworkStatusReceiver, run calls NetworkStatusReceiver.a with the context. target holds either
 * object and mode records which one, so run can cast it back.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import logging.Logger;

public final class ServiceStarterTask implements Runnable {
    public final int mode;

    public final Context context;

    public final Object target;

    public ServiceStarterTask(Context context, Intent intent) {
        this.mode = 0;
        this.context = context;
        this.target = intent;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    context.startService((Intent) target);
                    return;
                } catch (Exception e) {
                    Logger.info(e.getMessage());
                    return;
                }
            default:
                NetworkStatusReceiver.a((NetworkStatusReceiver) target, context);
                return;
        }
    }

    public ServiceStarterTask(NetworkStatusReceiver networkStatusReceiver, Context context) {
        this.mode = 1;
        this.target = networkStatusReceiver;
        this.context = context;
    }
}
