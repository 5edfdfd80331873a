package app.push;

import android.content.Context;

import com.xiaomi.push.service.y_2;

import app.core.DailyConfigUploadJob;

/** Schedules the start-up jobs of the push service. */
public final class JobStarter {
    public final Context context;

    public JobStarter(Context context) {
        this.context = context;
    }

    /**
     * Called before (late false) and after (late true) the other start-up work; config key 86
     * (off by default) moves the daily config upload to the late call. Its first run is a day on.
     */
    public void scheduleJob(y_2 config, JobScheduler scheduler, boolean late) {
        if (config.e(86, false) == late) {
            scheduler.scheduleRepeating(new DailyConfigUploadJob(context), 86400, 86400);
        }
    }
}
