/*
 * Handles the share-completion callback that ShareItemListener sets up when an item is picked on
 * the certificate screen. It keeps that screen and the entity the user picked. An "excel" result
 * is sent straight out by ACTION_SEND. Every other type is passed to a new ShareItemListener built
 * from the same screen and entity, which shows failure or a preview.
 */
package com.talrivel.scanread.ui.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.common.frame.utils.FileUtil;
import com.talrivel.scanread.bean.ShareTypeEntity;
import com.talrivel.scanread.util.ShareUtils;

import java.io.File;

public final class ShareExcelListener implements ShareUtils.ShareCompleteListener {
    public final CertificateDisplayActivity activity;
    public final ShareTypeEntity entity;
    public ShareExcelListener(CertificateDisplayActivity activity, ShareTypeEntity entity) {
        super();
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void onShareCompleteListener(ShareTypeEntity entity) {
        // Loading is dismissed for every share type; "excel" goes on to send the file, word, pdf
        // and img open their preview as the text screen's do.
        activity.dismissLoading();
        String shareType = entity.getShareType();
        switch (shareType) {
            case "excel":
                // The file path comes from the entity stored at construction, while the type is
                // taken from the callback's argument, which shadows the field.
                String path = this.entity.getPath();
                Intent intent = new Intent(Intent.ACTION_SEND);
                File file = new File(path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(activity,activity.getPackageName()
                            + ".app.MyFileProvider", file);
                    intent.putExtra(Intent.EXTRA_STREAM,
                            uri);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM,
                            Uri.fromFile(new File(path)));
                }

                intent.setType(FileUtil.INSTANCE.getMIMEType(file));
                activity.startActivity(intent);
                break;
            default:
                // The stored entity becomes the delegate's data, so its path is what gets checked
                // for the failure marker, while the preview uses the callback's entity.
                new ShareItemListener(activity, this.entity).onShareCompleteListener(entity);
        }
    }
}
