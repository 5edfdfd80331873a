package logging;

import android.util.Log;

/**
 * The push code's one logger, writing to logcat under the tag "MiPush".
 */
public final class Logger {
    private static final String TAG = "MiPush";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
