/*
 * Reads the push registration settings from the private "mipush" preferences once per process and
 * keeps them in the shared config object. Later getInstance calls reuse it whatever context they
 * pass.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's push registration, read once from the "mipush" preferences. */
public final class ConfigLoader {
    public static volatile ConfigLoader instance;
    public final Config config = new Config();

    private ConfigLoader(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        // A missing key leaves appId or appKey null and disabled false.
        config.appId = preferences.getString("appId", null);
        config.appKey = preferences.getString("appKey", null);
        config.disabled = preferences.getBoolean("disabled", false);
    }

    public static ConfigLoader getInstance(Context context) {
        // Double-checked locking on the volatile field, so concurrent first callers build only one
        // loader.
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) instance = new ConfigLoader(context);
            }
        }
        return instance;
    }

    public static final class Config {
        public String appId;
        public String appKey;
        public boolean disabled;
    }
}
