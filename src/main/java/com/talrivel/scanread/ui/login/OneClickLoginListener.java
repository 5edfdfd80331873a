package com.talrivel.scanread.ui.login;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrivel.scanread.widget.ShareDialog;
import com.netease.nis.quicklogin.listener.ClickEventListener;

/**
 * One target serves two callbacks. It must be an OauthActivity when used as a ClickEventListener,
 * and a ShareDialog when used as an item listener.
 */
public final class OneClickLoginListener implements ClickEventListener, OnItemClickListener {
    public final Object target;

    public OneClickLoginListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(int i, int i2) {
        OauthActivity.onUnifyUiEvent((OauthActivity) this.target, i, i2);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // This cast fails if the listener was built for OauthActivity.
        ShareDialog.onShareItemClick((ShareDialog) this.target, baseQuickAdapter, view, i);
    }
}
