/*
 * Builds the permission set for the running Android version and filters it down to what is not yet
 * granted. Only then does it involve the tips dialog and the system request. The two public entry
 * points differ only in the permission set and the wording they show. Each system request
 * registers a one-off launcher under its own key and unregisters it when the result arrives.
 */
package com.talrivel.scanread.manager

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.common.frame.base.openSetting
import com.common.frame.lifecycle.ActivityManager
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.constant.permissionDenyList
import com.talrivel.scanread.widget.PermissionTipsDialog

/**
 * Asks for runtime permissions on the current activity: granted ones run the action at once; otherwise
 * PermissionTipsDialog explains why, and its confirm asks the system (or, for a permission denied twice,
 * which the system no longer asks for, opens the app's settings). Denials are counted in permissionDenyList.
 */
object PermissionManager {

    /**
     * Recomputed on every read. From Android 13 on, reading images uses READ_MEDIA_IMAGES in place
     * of READ_EXTERNAL_STORAGE.
     */
    private val cameraPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    // Saving to the album goes through MediaStore, which needs no permission from Android 10 on.
    private val storePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requireCameraPermission(name: String = "拍照", onGranted: () -> Unit) =
        require(cameraPermissions, "相机和相册", name, onGranted)

    fun requireStorePermission(name: String = "保存", onGranted: () -> Unit) =
        require(storePermissions, "存储", name, onGranted)

    private fun require(permissions: Array<String>, what: String, name: String, onGranted: () -> Unit) {
        // Without a current FragmentActivity the call returns quietly and onGranted never runs.
        val activity = ActivityManager.getCurrentActivity() as? FragmentActivity ?: return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty set lands here and runs onGranted at once with no dialog, as storePermissions
        // does from Android 10 on.
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        PermissionTipsDialog()
            .setContentFluent("为了使用<b>$name</b>功能，需要获取您的${what}权限")
            .setCallback {
                // One permission at two or more denials sends the whole set to settings. For
                // example, CAMERA at 2 and READ_MEDIA_IMAGES at 0 still opens settings.
                if (missing.any { (permissionDenyList[it] ?: 0) >= 2 }) {
                    activity.openSetting()
                } else {
                    request(activity, missing.toTypedArray(), onGranted)
                }
            }
            .show(activity)
    }

    private fun request(activity: FragmentActivity, permissions: Array<String>, onGranted: () -> Unit) {
        // Declared before it is assigned so that the result callback can unregister it. The
        // nanoTime key keeps repeated requests from clashing in the registry, which does not
        // release launchers by itself.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_${System.nanoTime()}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = result.filterValues { !it }.keys
            // An empty result counts as failure even though it denies nothing, so it only shows
            // the toast and no count grows.
            if (denied.isEmpty() && result.isNotEmpty()) {
                onGranted()
            } else {
                // Copies the map, adds one for each denied permission and assigns a new map back.
                // A first denial of CAMERA stores 1 and a second stores 2, after which require
                // opens settings.
                permissionDenyList = permissionDenyList.toMutableMap().apply {
                    denied.forEach { this[it] = (this[it] ?: 0) + 1 }
                }
                ToastUtils.show("权限被拒绝，无法使用该功能")
            }
        }
        launcher.launch(permissions)
    }
}
