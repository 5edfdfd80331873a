/*
 * Process-wide stats collector: callers create an entry, fill it and submit it to be kept; the
 * last connection error sits alongside.
 */
package app.push;

import java.util.ArrayList;
import java.util.List;

/** Collects stats entries for upload and keeps the last connection error. */
public final class StatsManager {
    public volatile Exception lastError;
    public final List<StatsEntry> entries = new ArrayList<>();

    public static StatsManager getDefault() {
        // The holder class builds the instance on the first call, thread-safely through class
        // initialization.
        return Holder.INSTANCE;
    }

    public StatsEntry createEntry() {
        return new StatsEntry();
    }

    public void submit(StatsEntry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    public static final class Holder {
        public static final StatsManager INSTANCE = new StatsManager();
    }
}
