/*
 * Reports the outcome of starting an activity from a notification click back to the push service
 * as an "sdk_start_activity" command carrying a numeric result. reportStartDone sends 3,
 * reportStartFailed sends 4, and reportActivityStart sends 5, 6 or 7 depending on the loaded app
 * config. All three go through the singleton's reportResult, which decides whether anything is
 * sent.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import logging.Logger;
import app.push.CommandMessage;
import app.push.MessageType;
import app.push.NetUtils;
import app.push.PushRequest;

public final class StartResultReporter {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * reporter.
     */
    public static volatile StartResultReporter instance;

    public final Context context;

    public StartResultReporter(Context context) {
        // Keeps the application context so the singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Sends only when the network is not connected, the app is in foreground, the request is
     * SendMessage with a target, and report is true; otherwise nothing happens.
     */
    public final void reportResult(PushRequest pushRequest, int result, boolean report) {
        if (!NetUtils.isNetworkConnected(context) && NetUtils.isAppInForeground() && pushRequest.messageType == MessageType.SendMessage && pushRequest.target != null && report) {
            Logger.info("click to start activity result:" + String.valueOf(result));
            // Addressed to the request target's id, which the guard above ensures is non-null.
            CommandMessage commandMessage = new CommandMessage(pushRequest.target.id, false);
            commandMessage.command = "sdk_start_activity";
            commandMessage.packageName = pushRequest.packageName;
            commandMessage.pushId = pushRequest.pushId;
            // The result travels in the extra map as a decimal string, e.g. {"result": "7"}.
            HashMap<String, String> hashMap = new HashMap<>();
            commandMessage.extra = hashMap;
            hashMap.put("result", String.valueOf(result));
            // Sent as a Notification-type message, reusing the request's pushId and package name.
            PushManager.getInstance(context).sendCommand(commandMessage, MessageType.Notification, false, false, null, true, pushRequest.pushId, pushRequest.packageName, true, false);
        }
    }

    public static StartResultReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StartResultReporter.class) {
                if (instance == null) {
                    instance = new StartResultReporter(context);
                }
            }
        }
        return instance;
    }

    public static void reportActivityStart(Context context, PushRequest pushRequest, boolean report) {
        ConfigLoader configLoader = ConfigLoader.getInstance(context);
        StartResultReporter startResultReporter = getInstance(context);
        // The result stays 6 when appId or appKey is empty. With both set, it is 7 if the config
        // is not disabled and 5 if it is; e.g. both present with disabled true gives 5.
        int result = 6;
        if (!TextUtils.isEmpty(configLoader.config.appId) && !TextUtils.isEmpty(configLoader.config.appKey)) {
            result = !configLoader.config.disabled ? 7 : 5;
        }
        startResultReporter.reportResult(pushRequest, result, report);
    }

    public static void reportStartDone(Context context, PushRequest pushRequest, boolean report) {
        getInstance(context).reportResult(pushRequest, 3, report);
    }

    public static void reportStartFailed(Context context, PushRequest pushRequest, boolean report) {
        getInstance(context).reportResult(pushRequest, 4, report);
    }
}
