/*
 * A Runnable that runs one of two startup paths, chosen by mode. Mode 0 passes the context to
 * MessageHandleService.a. Any other mode treats target as a JobStarter and, once two days have
 * passed since the first recorded attempt, schedules its jobs, an optional repeating ping task and
 * an optional activity lifecycle reporter. The first attempt time is persisted in "mipush_extra",
 * so the two-day wait spans process restarts.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.mipush.sdk.MessageHandleService;

import logging.Logger;
import app.push.ActivityReporter;
import app.push.JobScheduler;
import app.push.JobStarter;
import app.push.NetUtils;
import app.push.ScheduledPingTask;

public final class StartupTask implements Runnable {
    public final int mode;

    public final Object target;

    public StartupTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MessageHandleService.a((Context) target);
                return;
            default:
                JobStarter jobStarter = (JobStarter) target;
                Context context = jobStarter.context;
                JobScheduler scheduler = JobScheduler.getInstance(context);
                com.xiaomi.push.service.y_2 serviceConfig = com.xiaomi.push.service.y_2.b(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
                long currentTimeMillis = System.currentTimeMillis();
                // When no first_try_ts is stored, the current time is the default, and the
                // equality check below detects this first run and saves it. Example: a stored
                // value of 1000 and a current time of 1000 + 172800000 means 48 hours have passed,
                // so scheduling proceeds.
                long firstTryTs = sharedPreferences.getLong("first_try_ts", currentTimeMillis);
                if (firstTryTs == currentTimeMillis) {
                    sharedPreferences.edit().putLong("first_try_ts", currentTimeMillis).commit();
                }
                // only runs once two days have passed since the first attempt
                if (Math.abs(currentTimeMillis - firstTryTs) >= 172800000) {
                    // scheduleJob runs twice: with false here, before the optional setup, and with
                    // true after it.
                    jobStarter.scheduleJob(serviceConfig, scheduler, false);
                    if (serviceConfig.e(87, true)) {
                        // The interval comes from config key 88, defaults to 86400 and is clamped
                        // to at least 60; e.g. a configured 30 becomes 60. The same value is
                        // passed both to the task and as the repeat period.
                        int interval = Math.max(60, serviceConfig.a(88, 86400));
                        scheduler.scheduleRepeating(new ScheduledPingTask(context, interval), interval, 0);
                    }
                    NetUtils.isNetworkConnected(context);
                    // The lifecycle reporter needs key 68 enabled (off by default). It receives
                    // the current time in seconds as a string, e.g. 12345678 ms becomes "12345".
                    if (serviceConfig.e(68, false)) {
                        try {
                            (context instanceof Application ? (Application) context : (Application) context.getApplicationContext())
                                    .registerActivityLifecycleCallbacks(new ActivityReporter(context, String.valueOf(System.currentTimeMillis() / 1000)));
                        } catch (Exception e) {
                            // Registration failures, such as a failed cast when the application
                            // context is not an Application, are logged so that the second
                            // scheduleJob still runs.
                            Logger.error(e);
                        }
                    }
                    jobStarter.scheduleJob(serviceConfig, scheduler, true);
                    return;
                }
                return;
        }
    }
}
