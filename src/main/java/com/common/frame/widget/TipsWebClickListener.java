/*
 * Handles clicks for a tips dialog's right button (type 0), sharing a PDF preview's file (type 1),
 * reloading a web screen (type 2), and a WeChat selection handler on a limited offer dialog (any
 * other type). The share path builds an ACTION_SEND intent around the activity's file path, with
 * the MIME type taken from FileUtil.
 */
package com.common.frame.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.common.frame.utils.FileUtil;
import com.talrivel.scanread.ui.photo.PreviewPDFActivityActivity;
import com.talrivel.scanread.ui.web.WebActivity;
import com.talrivel.scanread.widget.LimitedTimeOfferDialog;

import java.io.File;

public final class TipsWebClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public TipsWebClickListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TipsDialog.onRightButtonClick((TipsDialog) this.target, view);
                return;
            case 1:
                PreviewPDFActivityActivity activity = (PreviewPDFActivityActivity) this.target;
                String filePath = activity.filePath;
                Intent intent = new Intent(Intent.ACTION_SEND);
                File file = new File(filePath);
                // From Android N, passing a file URI to another app throws
                // FileUriExposedException, so a content URI is built from the authority made of
                // the package name plus ".app.MyFileProvider". getUriForFile throws
                // IllegalArgumentException if no provider is registered under that authority or
                // the file is outside its configured paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".app.MyFileProvider", file));
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                }
                intent.setType(FileUtil.INSTANCE.getMIMEType(file));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // ACTION_SEND for this type.
                activity.startActivity(intent);
                return;
            case 2:
                WebActivity.reloadOnClick((WebActivity) this.target, view);
                return;
            default:
                LimitedTimeOfferDialog.selectWechat((LimitedTimeOfferDialog) this.target, view);
                return;
        }
    }
}
