package push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import stats.PerfEvent;

/** Collects perf events for upload; events stay in memory for the process's life. */
public final class PerfReporter {
    public static volatile PerfReporter instance;
    public final List<PerfEvent> events = new ArrayList<>();

    public static PerfReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (PerfReporter.class) {
                if (instance == null) instance = new PerfReporter();
            }
        }
        return instance;
    }

    public void report(PerfEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
