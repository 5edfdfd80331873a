// Stand-in for the Xiaomi push SDK's NotificationClickedActivity, which Maven Central does not
// serve: the activity a notification click opens, finished by an ACTION_FINISH broadcast
// (ActivityFinishReceiver) or after TIMEOUT_MS (DeferredTask mode 0).
package com.xiaomi.mipush.sdk;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.core.ActivityFinishReceiver;
import app.core.DeferredTask;

public class NotificationClickedActivity extends Activity {
    public static final String ACTION_FINISH = "com.xiaomi.mipush.sdk.FINISH_CLICKED_ACTIVITY";
    public static final long TIMEOUT_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivityFinishReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new ActivityFinishReceiver(this);
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(ACTION_FINISH), ContextCompat.RECEIVER_NOT_EXPORTED);
        handler.postDelayed(new DeferredTask(this, 0), TIMEOUT_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
