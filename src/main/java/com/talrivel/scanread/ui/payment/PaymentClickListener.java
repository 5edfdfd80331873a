/*
 * Routes a click by type. Type 0 selects WeChat pay in PaymentActivity. Type 1 opens the text
 * shown in a TextQrCodeActivity inside WebActivity. Any other type selects Alipay in
 * LimitedTimeOfferDialog.
 */
package com.talrivel.scanread.ui.payment;

import android.content.Intent;
import android.view.View;

import com.talrivel.scanread.ui.photo.TextQrCodeActivity;
import com.talrivel.scanread.ui.web.WebActivity;
import com.talrivel.scanread.widget.LimitedTimeOfferDialog;

public final class PaymentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PaymentClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PaymentActivity.selectWechatPay((PaymentActivity) target, view);
                return;
            case 1:
                TextQrCodeActivity textQrCodeActivity = (TextQrCodeActivity) this.target;
                // The recognised result text is passed unchanged as the url extra, together with a
                // fixed title extra.
                String url = textQrCodeActivity.resultText.getText().toString();
                Intent intent = new Intent(textQrCodeActivity, WebActivity.class);
                textQrCodeActivity.startActivity(intent.putExtra("url", url).putExtra("title", "图片来源"));
                return;
            default:
                LimitedTimeOfferDialog.selectAlipay((LimitedTimeOfferDialog) target, view);
                return;
        }
    }
}
