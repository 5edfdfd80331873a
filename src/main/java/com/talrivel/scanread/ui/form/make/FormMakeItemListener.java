package com.talrivel.scanread.ui.form.make;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.scanread.ui.mine.MineFragment;
import com.talrivel.scanread.widget.CountTemplateDialog;

import v0.b_2;
import v0.d_2;

/**
 * Routes an adapter item click by type: 1 goes to MineFragment, and any other value goes to
 * CountTemplateDialog. The target is cast to the class the type selects.
 */
public final class FormMakeItemListener implements b_2, d_2 {
    public final int type;
    public final Object target;

    public FormMakeItemListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void b(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only type 1 is matched explicitly. Every other value is treated as the dialog case.
        switch (this.type) {
            case 1:
                MineFragment.onItemClick((MineFragment) this.target, baseQuickAdapter, view, i);
                return;
            default:
                CountTemplateDialog.handleItemClick((CountTemplateDialog) this.target, baseQuickAdapter, view, i);
                return;
        }
    }
}
