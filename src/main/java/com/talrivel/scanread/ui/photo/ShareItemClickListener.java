package com.talrivel.scanread.ui.photo;

import com.talrivel.scanread.bean.ShareTypeEntity;
import com.talrivel.scanread.util.ShareUtils;
import com.talrivel.scanread.widget.ShareDialog;

public final class ShareItemClickListener implements ShareDialog.ItemClickListener {
    public final ShareDialog dialog;

    public final TextQrCodeActivity activity;

    public ShareItemClickListener(TextQrCodeActivity textqrcodeactivity, ShareDialog chooseshareapppopwindow) {
        activity = textqrcodeactivity;
        dialog = chooseshareapppopwindow;
    }

    @Override
    public final void onItemClickListener(ShareTypeEntity sharetypeentity) {
        ShareUtils.Companion launcher = ShareUtils.Companion;
        String text = activity.resultText.getText().toString();
        TextQrCodeActivity activity = this.activity;
        launcher.share(sharetypeentity, text, activity, new ShareItemListener(activity, sharetypeentity), null, null);

        // Dismiss dialog
        dialog.dismiss();

        // Show loading for word/pdf/img
        if (sharetypeentity.getShareType().equals("word")
                || sharetypeentity.getShareType().equals("pdf")
                || sharetypeentity.getShareType().equals("img")) {
            activity.showLoading("正在生成");
        }
    }
}
