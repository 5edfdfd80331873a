/*
 * A process-wide store for two kinds of state. String extras are persisted in the "mipush_extra"
 * SharedPreferences under integer keys. Per-key counters are held as TagEntry objects in an
 * in-memory list. The counter methods lock on that list and find entries through TagEntry.equals,
 * which matches by key only, so a fresh probe entry with just the key set locates the stored one.
 * Counters are not persisted, so they start empty in each new process.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExtraStore {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed store.
     */
    public static volatile ExtraStore instance;

    public Context context;

    public final ArrayList<TagEntry> entries = new ArrayList<>();

    public ExtraStore(Context context) {
        // Prefers the application context so the singleton does not hold an activity, and falls
        // back to the given context when that is null.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        if (applicationContext == null) {
            this.context = context;
        }
    }

    public final synchronized void putExtra(int key, String value) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        // commit writes synchronously. The int key becomes its decimal string, e.g. 3 is stored as
        // "3".
        sharedPreferences.edit().putString(String.valueOf(key), value).commit();
    }

    public final void remove(String key) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = key;
            // Only increment and reset add entries, and both remove first, so a non-empty key has
            // at most one entry.
            if (this.entries.contains(tagEntry)) {
                this.entries.remove(tagEntry);
            }
        }
    }

    public final void reset(String key) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            // Replaces any existing entry with one at count 0, so contains then returns true and
            // getCount returns 0.
            tagEntry.count = 0;
            tagEntry.key = key;
            if (this.entries.contains(tagEntry)) {
                this.entries.remove(tagEntry);
            }
            this.entries.add(tagEntry);
        }
    }

    public final boolean contains(String key) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = key;
            if (this.entries.contains(tagEntry)) {
                return true;
            }
            return false;
        }
    }

    public final synchronized String getExtra(int key) {
        // Returns an empty string when the key was never stored.
        return this.context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getString(String.valueOf(key), "");
    }

    public final void increment(String key) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = key;
            // When the key exists, the probe is swapped for the stored entry so its count rises in
            // place. Otherwise the probe starts at 0 and becomes 1; e.g. two calls for "a" give a
            // count of 2.
            if (this.entries.contains(tagEntry)) {
                Iterator<TagEntry> it = this.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TagEntry next = it.next();
                    if (tagEntry.equals(next)) {
                        tagEntry = next;
                        break;
                    }
                }
            }
            tagEntry.count++;
            // Removing and then adding moves the entry to the end of the list and keeps a single
            // entry per key.
            this.entries.remove(tagEntry);
            this.entries.add(tagEntry);
        }
    }

    public final int getCount(String key) {
        int count;
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = key;
            // Stays 0 for a key never incremented or reset, and for an empty or null key, which
            // TagEntry.equals never matches.
            count = 0;
            if (this.entries.contains(tagEntry)) {
                Iterator<TagEntry> it = this.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TagEntry next = it.next();
                    if (tagEntry.equals(next)) {
                        tagEntry = next;
                        break;
                    }
                }
                count = tagEntry.count;
            }
        }
        return count;
    }

    public static ExtraStore getInstance(Context context) {
        // Double-checked locking: only the first caller's context is used, and later contexts are
        // ignored.
        if (instance == null) {
            synchronized (ExtraStore.class) {
                if (instance == null) {
                    instance = new ExtraStore(context);
                }
            }
        }
        return instance;
    }
}
