// Stand-in for the Xiaomi push SDK's MessageHandleService, which Maven Central does not serve: only
// the members the app calls; a() starts the service.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class MessageHandleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void a(Context context) {
        context.startService(new Intent(context, MessageHandleService.class));
    }
}
