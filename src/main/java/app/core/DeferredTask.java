package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import logging.Logger;

/**
 * Mode 0 requires the context to be a NotificationClickedActivity and finishes it; any other mode
 * runs the manifest checks.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
    public final Context context;

    public DeferredTask(Context context2, int i) {
        this.mode = i;
        this.context = context2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Logger.warn("clicked activity finish by timeout.");
                ((NotificationClickedActivity) this.context).finish();
                return;
            default:
                Context context2 = this.context;
                // Any Throwable from the lookup or the checks is logged and swallowed, so nothing
                // propagates out of run.
                try {
                    PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 4612);
                    ManifestChecker.checkPermissions(context2);
                    ManifestChecker.checkActivities(context2, packageInfo);
                    ManifestChecker.checkReceivers(context2, packageInfo);
                    return;
                } catch (Throwable th) {
                    Log.e("ManifestChecker", "", th);
                    return;
                }
        }
    }
}
