/*
 * Passes each finished media scan to FormHomeActivity, with the arguments reordered to uri first
 * and path second.
 */
package com.talrivel.scanread.ui.form;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        FormHomeActivity.notifyMediaScanned(uri, path);
    }
}
