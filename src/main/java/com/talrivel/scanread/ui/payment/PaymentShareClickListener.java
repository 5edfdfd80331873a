/*
 * Routes a click by type. Type 0 picks Alipay in PaymentActivity, type 1 opens a share sheet for a
 * TextQrCodeActivity's QR result, and any other type goes to WebFragment.
 */
package com.talrivel.scanread.ui.payment;

import android.view.View;

import com.talrivel.scanread.ui.photo.ShareItemClickListener;
import com.talrivel.scanread.ui.photo.TextQrCodeActivity;
import com.talrivel.scanread.ui.web.WebFragment;
import com.talrivel.scanread.widget.ShareDialog;

import java.util.Arrays;
import java.util.List;

public final class PaymentShareClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PaymentActivity.selectAlipayPay((PaymentActivity) target, view);
                return;
            case 1:
                TextQrCodeActivity textQrCodeActivity = (TextQrCodeActivity) this.target;
                // The share channels are a fixed list of three, while the file types offered come
                // from the activity's qrcodeBean.
                List channels = Arrays.asList(new String[]{"wechat", "wechat_circle", "more"});
                List<String> fileTypes = textQrCodeActivity.qrcodeBean.getTwoShare();
                ShareDialog shareDialog = new ShareDialog(channels, fileTypes);
                // The item listener receives both the activity and the dialog it is attached to,
                // and the dialog is shown with an empty tag.
                shareDialog.setOnItemClickListener(new ShareItemClickListener(textQrCodeActivity, shareDialog));
                shareDialog.show(textQrCodeActivity.getSupportFragmentManager(), "");
                return;
            default:
                WebFragment.onViewClick((WebFragment) target, view);
                return;
        }
    }

    public PaymentShareClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
