/*
 * Holds one target but serves two unrelated callbacks. Quick-login UI events go to OauthActivity
 * and adapter item taps go to ShareDialog, so the target must be whichever of those classes the
 * instance is registered with.
 */
package com.talrivel.scanread.ui.login;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrivel.scanread.widget.ShareDialog;
import com.netease.nis.quicklogin.listener.ClickEventListener;

public final class OneClickLoginListener implements ClickEventListener, OnItemClickListener {
    public final Object target;

    public OneClickLoginListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(int type, int code) {
        OauthActivity.onUnifyUiEvent((OauthActivity) this.target, type, code);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareDialog.onShareItemClick((ShareDialog) this.target, adapter, view, position);
    }
}
