/*
 * Handles a choice in the share dialog. It passes the activity's result text and the chosen share
 * type to ShareUtils along with a ShareItemListener, then dismisses the dialog. For word, pdf and
 * img shares it also shows the activity's loading message.
 */
package com.talrivel.scanread.ui.photo;

import com.talrivel.scanread.bean.ShareTypeEntity;
import com.talrivel.scanread.util.ShareUtils;
import com.talrivel.scanread.widget.ShareDialog;

public final class ShareItemClickListener implements ShareDialog.ItemClickListener {
    public final ShareDialog dialog;

    public final TextQrCodeActivity activity;

    public ShareItemClickListener(TextQrCodeActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClickListener(ShareTypeEntity entity) {
        // The text is read at click time, so its current contents are what gets shared.
        String text = activity.resultText.getText().toString();
        ShareUtils.Companion.share(entity, text, activity, new ShareItemListener(activity, entity), null, null);

        // Dismiss dialog
        dialog.dismiss();

        // Show loading for word/pdf/img
        if (entity.getShareType().equals("word")
                || entity.getShareType().equals("pdf")
                || entity.getShareType().equals("img")) {
            activity.showLoading("正在生成");
        }
    }
}
