package app.push;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs keyed jobs repeatedly on one background thread; a key is scheduled at most once. */
public final class JobScheduler {
    public static volatile JobScheduler instance;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "push-jobs");
        thread.setDaemon(true);
        return thread;
    });
    public final Map<String, ScheduledFuture<?>> jobs = new HashMap<>();

    public static JobScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (JobScheduler.class) {
                if (instance == null) instance = new JobScheduler();
            }
        }
        return instance;
    }

    /** Returns false, adding nothing, when a job with the same key is already scheduled. */
    public synchronized boolean scheduleRepeating(KeyedJob job, int periodSeconds, int delaySeconds) {
        if (jobs.containsKey(job.getKey())) return false;
        jobs.put(job.getKey(), executor.scheduleAtFixedRate(job, delaySeconds, periodSeconds, TimeUnit.SECONDS));
        return true;
    }

    public abstract static class KeyedJob implements Runnable {
        public abstract String getKey();
    }
}
