/*
 * One adapter listener serves two screens. The type chosen at construction decides whether a row
 * tap reaches MineFragment or CountTemplateDialog, and child-view clicks follow the same route as
 * whole-row clicks.
 */
package com.talrivel.scanread.ui.form.make;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.scanread.ui.mine.MineFragment;
import com.talrivel.scanread.widget.CountTemplateDialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class FormMakeItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final int type;
    public final Object target;

    public FormMakeItemListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 1 goes to MineFragment. Any other value, including 0, casts the target to
        // CountTemplateDialog, so type and target must be built as a matching pair.
        switch (this.type) {
            case 1:
                MineFragment.onItemClick((MineFragment) this.target, adapter, view, position);
                return;
            default:
                CountTemplateDialog.handleItemClick((CountTemplateDialog) this.target, adapter, view, position);
                return;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks reuse the item path, so the handlers can tell them apart only by the view
        // argument.
        onItemClick(adapter, view, position);
    }
}
