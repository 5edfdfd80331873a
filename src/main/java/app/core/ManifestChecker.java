/*
 * Verifies at runtime that the manifest holds what the push SDK relies on: the two network
 * permissions, the notification click activity, two receivers and three push services. Each check
 * either returns quietly or throws, so the first missing entry stops the caller.
 */
package app.core;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.xiaomi.mipush.sdk.MessageHandleService;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.util.Arrays;

/** Checks that the manifest declares what push needs; a missing entry throws IllegalStateException. */
public final class ManifestChecker {
    private static void require(boolean declared, String name) {
        if (!declared) throw new IllegalStateException(name + " is not declared in the manifest");
    }

    public static void checkPermissions(Context context) throws PackageManager.NameNotFoundException {
        // requestedPermissions is null when the manifest requests none; then the INTERNET check
        // fails first.
        String[] requested = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String permission : new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE}) {
            require(requested != null && Arrays.asList(requested).contains(permission), permission);
        }
    }

    /** NameNotFoundException when NotificationClickedActivity is missing. */
    public static void checkActivities(Context context, PackageInfo packageInfo) throws PackageManager.NameNotFoundException {
        // Only the lookup matters: the returned info is dropped, and an absent activity surfaces
        // as NameNotFoundException rather than IllegalStateException.
        context.getPackageManager().getActivityInfo(new ComponentName(context, NotificationClickedActivity.class), 0);
    }

    /** The receivers and the services they start (from packageInfo.services). */
    public static void checkReceivers(Context context, PackageInfo packageInfo) throws PackageManager.NameNotFoundException {
        PackageManager manager = context.getPackageManager();
        // Receivers are looked up by component like the activity, so a missing one throws
        // NameNotFoundException.
        manager.getReceiverInfo(new ComponentName(context, NetworkStatusReceiver.class), 0);
        manager.getReceiverInfo(new ComponentName(context, MessageForwardReceiver.class), 0);
        for (Class<?> service : new Class<?>[]{XMPushService.class, PushMessageHandler.class, MessageHandleService.class}) {
            boolean declared = false;
            // Services are instead matched by class name against the package's declared services;
            // a null services array counts as none declared, so XMPushService fails first.
            for (ServiceInfo info : packageInfo.services == null ? new ServiceInfo[0] : packageInfo.services) {
                declared |= service.getName().equals(info.name);
            }
            require(declared, service.getName());
        }
    }
}
