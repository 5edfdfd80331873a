/*
 * A key-plus-count record for ExtraStore's counters, where equality and hashing depend on the key
 * alone.
 */
package app.core;

import android.text.TextUtils;

public final class TagEntry {

    public int count = 0;

    public String key = "";

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TagEntry)) {
            return false;
        }
        TagEntry tagEntry = (TagEntry) obj;
        // Compares only keys and returns false when the other entry's key is empty or null, so
        // such an entry matches nothing, not even itself.
        return !TextUtils.isEmpty(tagEntry.key) && tagEntry.key.equals(this.key);
    }

    /** Follows equals: entries with the same key hash alike. */
    @Override
    public final int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
