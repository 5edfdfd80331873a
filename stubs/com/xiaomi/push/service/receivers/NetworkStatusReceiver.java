// Stand-in for the Xiaomi push SDK's NetworkStatusReceiver, which Maven Central does not serve:
// only the members the app calls; a network change restarts XMPushService off the main thread.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.service.XMPushService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ServiceStarterTask;

public class NetworkStatusReceiver extends BroadcastReceiver {
    public static final String ACTION_NETWORK_CHANGED = "com.xiaomi.push.network_status_changed";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public void onReceive(Context context, Intent intent) {
        EXECUTOR.execute(new ServiceStarterTask(this, context.getApplicationContext()));
    }

    public static void a(NetworkStatusReceiver receiver, Context context) {
        new ServiceStarterTask(context, new Intent(context, XMPushService.class).setAction(ACTION_NETWORK_CHANGED)).run();
    }
}
