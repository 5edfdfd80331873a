package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Two independent stores: int-keyed strings in the "mipush_extra" preferences under this object's
 * lock, and in-memory tag counts guarded by the entries list and lost when the process ends.
 */
public final class ExtraStore {
    public static volatile ExtraStore instance;

    public Context context;

    public final ArrayList<TagEntry> entries = new ArrayList<>();

    /**
     * Falls back to the given context when no application context is available.
     */
    public ExtraStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        if (applicationContext == null) {
            this.context = context;
        }
    }

    /**
     * commit writes synchronously, so the value is stored when this returns.
     */
    public final synchronized void putExtra(int i, String str) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("mipush_extra", 0);
        sharedPreferences.edit().putString(String.valueOf(i), str).commit();
    }

    public final void remove(String str) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = str;
            if (this.entries.contains(tagEntry)) {
                this.entries.remove(tagEntry);
            }
        }
    }

    /**
     * Replaces any entry for the key with a fresh one at count 0, placed at the end of the list.
     */
    public final void reset(String str) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.count = 0;
            tagEntry.key = str;
            if (this.entries.contains(tagEntry)) {
                this.entries.remove(tagEntry);
            }
            this.entries.add(tagEntry);
        }
    }

    public final boolean contains(String str) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = str;
            if (this.entries.contains(tagEntry)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns "" when nothing was stored for this key.
     */
    public final synchronized String getExtra(int i) {
        return this.context.getSharedPreferences("mipush_extra", 0).getString(String.valueOf(i), "");
    }

    /**
     * Keeps one entry per key and moves it to the end after each increment. An empty or null key
     * never matches, so each call appends a new entry with count 1.
     */
    public final void increment(String str) {
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = str;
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
            this.entries.remove(tagEntry);
            this.entries.add(tagEntry);
        }
    }

    /**
     * Returns 0 for unknown, empty or null keys.
     */
    public final int getCount(String str) {
        int i;
        synchronized (this.entries) {
            TagEntry tagEntry = new TagEntry();
            tagEntry.key = str;
            i = 0;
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
                i = tagEntry.count;
            }
        }
        return i;
    }

    /**
     * The first caller's context is kept; later contexts are ignored.
     */
    public static ExtraStore getInstance(Context context) {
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
