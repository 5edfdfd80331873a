// Stand-in for the Xiaomi push SDK's online config (y_2), which Maven Central does not serve: only
// the members the app calls. a_4 holds the server's versioned configs, b the custom ones that
// override them.
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

public class y_2 {
    public static volatile y_2 instance;
    public final SharedPreferences a_4;
    public final SharedPreferences b;

    private y_2(Context context) {
        a_4 = context.getSharedPreferences("mipush_oc_normal", 0);
        b = context.getSharedPreferences("mipush_oc_custom", 0);
    }

    public static y_2 b(Context context) {
        if (instance == null) {
            synchronized (y_2.class) {
                if (instance == null) instance = new y_2(context.getApplicationContext());
            }
        }
        return instance;
    }

    /** The preference key of a config item. */
    public static String c(Integer key) {
        return "oc_" + key;
    }

    /** Stores the pair's value under key with the editor's method for its type. */
    public static void d(SharedPreferences.Editor editor, Pair pair, String key) {
        Object value = pair.second;
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
    }

    private Object get(int key) {
        String name = c(key);
        return (b.contains(name) ? b : a_4).getAll().get(name);
    }

    public boolean e(int key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int a(int key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** Called after the configs changed; nothing listens in this stand-in. */
    public void f() {
    }
}
