/*
 * A broadcast receiver that finishes the notification-click activity it was built with whenever
 * any broadcast reaches it.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import logging.Logger;

public final class ActivityFinishReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public ActivityFinishReceiver(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This is logged as the normal finish, as opposed to the timeout path in DeferredTask.
        Logger.debug("clicked activity finish by normal.");
        this.activity.finish();
    }
}
