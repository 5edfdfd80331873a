package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Runs keyed jobs on the main looper, each repeating every period; a key is scheduled at most once. */
public final class JobScheduler {
    public static volatile JobScheduler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Runnable> jobs = new HashMap<>();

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
        Runnable repeat = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, periodSeconds * 1000L);
                job.run();
            }
        };
        jobs.put(job.getKey(), repeat);
        handler.postDelayed(repeat, delaySeconds * 1000L);
        return true;
    }

    public abstract static class KeyedJob implements Runnable {
        public abstract String getKey();
    }
}
