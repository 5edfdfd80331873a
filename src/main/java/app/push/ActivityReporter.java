/*
 * Registered as lifecycle callbacks, it adds one to a per-activity counter in ExtraStore each time
 * an activity resumes; every other callback does nothing.
 */
package app.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.core.ExtraStore;

/** Counts each activity's resumes of this session in ExtraStore, under "session/class name". */
public final class ActivityReporter implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    /**
     * Prefixes every key, so counts from separate sessions stay apart.
     */
    public final String session;

    public ActivityReporter(Context context, String session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // For session "s1" and activity com.example.MainActivity the key is
        // "s1/com.example.MainActivity"; each return to that screen adds one more.
        ExtraStore.getInstance(context).increment(session + "/" + activity.getClass().getName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
