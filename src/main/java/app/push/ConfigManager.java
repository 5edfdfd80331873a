package app.push;

import android.content.Context;

/** Push settings set by the host app: how awake events are reported (mode 1 to 3) and to whom. */
public final class ConfigManager {
    public static volatile ConfigManager instance;
    public volatile int awakeReportMode;
    public volatile AwakeListener awakeListener;

    public static ConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) instance = new ConfigManager();
            }
        }
        return instance;
    }
}
