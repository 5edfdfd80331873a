/*
 * Turns one awake event into a string map holding the awake info, the event type and the
 * description, and passes it to the listener held by ConfigManager. The configured report mode
 * decides which report calls run, and a record call then follows whenever a listener is present.
 * Nothing happens when the context is null or the awake info is empty, and any exception is logged
 * and not rethrown.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import logging.Logger;

public final class AwakeInfoReporter implements Runnable {

    public final String awakeInfo;
    public final int eventType;
    public final Context context;
    public final String description;

    public AwakeInfoReporter(Context context, int eventType, String awakeInfo, String description) {
        this.context = context;
        this.awakeInfo = awakeInfo;
        this.eventType = eventType;
        this.description = description;
    }

    @Override 
    public final void run() {
        // A null context leaves no ConfigManager to ask, and an empty awake info skips both
        // reporting and recording.
        if (context != null && !TextUtils.isEmpty(this.awakeInfo)) {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("awake_info", this.awakeInfo);
                // The map holds only strings, so the event type is stored in decimal form, e.g. 5
                // becomes "5".
                hashMap.put("event_type", String.valueOf(eventType));
                hashMap.put("description", description);
                int mode = ConfigManager.getInstance(context).awakeReportMode;
                // Mode 1 reports the first way, mode 2 the second way, mode 3 both ways
                switch (mode) {
                    case 1:
                        // Each branch reads the listener from ConfigManager again; a null listener
                        // skips that call without error.
                        AwakeListener listener = ConfigManager.getInstance(context).awakeListener;
                        if (listener != null) {
                            listener.reportAwakeEvent(context, hashMap);
                            break;
                        }
                        break;
                    // With no break, mode 3 runs reportAwakeEvent first and then
                    // reportAwakeEventAlt on the same map.
                    case 3:
                        AwakeListener reportListener = ConfigManager.getInstance(context).awakeListener;
                        if (reportListener != null) {
                            reportListener.reportAwakeEvent(context, hashMap);
                        }
                        // falls through
                    case 2:
                        AwakeListener altListener = ConfigManager.getInstance(context).awakeListener;
                        if (altListener != null) {
                            altListener.reportAwakeEventAlt(context, hashMap);
                            break;
                        }
                        break;
                }
                // Recording runs after the switch for every mode, including values outside 1 to 3
                // that match no case.
                AwakeListener recordListener = ConfigManager.getInstance(context).awakeListener;
                if (recordListener != null) {
                    recordListener.recordAwakeEvent(context, hashMap);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
