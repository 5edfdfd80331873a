/*
 * A Runnable with two behaviours, chosen by mode. Mode 0 finishes the notification-click activity
 * as a timeout fallback. Any other mode checks the app's manifest declarations: it loads the
 * package's permissions, services and disabled components, then runs the permission, activity and
 * receiver checks in that order. Any Throwable is logged rather than propagated.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import logging.Logger;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Context context;

    public DeferredTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 requires the context to be a NotificationClickedActivity; otherwise the
                // cast throws ClassCastException.
                Logger.warn("clicked activity finish by timeout.");
                ((NotificationClickedActivity) this.context).finish();
                return;
            default:
                try {
                    // MATCH_DISABLED_COMPONENTS includes components disabled in the manifest, so
                    // the checks see every declared entry.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS | PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.GET_SERVICES);
                    ManifestChecker.checkPermissions(context);
                    ManifestChecker.checkActivities(context, packageInfo);
                    ManifestChecker.checkReceivers(context, packageInfo);
                    return;
                } catch (Throwable th) {
                    Log.e("ManifestChecker", "", th);
                    return;
                }
        }
    }
}
