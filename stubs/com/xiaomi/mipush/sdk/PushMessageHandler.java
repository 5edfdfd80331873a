// Stand-in for the Xiaomi push SDK's PushMessageHandler, which Maven Central does not serve: only
// the members the app calls; a() hands the message intent to this service.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class PushMessageHandler extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void a(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (Exception e) {
            Log.e("PushMessageHandler", "start failed", e);
        }
    }
}
