/*
 * Holds the name and count labels of a category row and the CategoryBean shown in them. The
 * subclass stores the bean through setVariable and fills the labels when bindings run.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.bean.CategoryBean;

public abstract class ItemFormCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryNameText;

    @NonNull
    public final TextView categoryCountText;

    /**
     * The bean last passed for BR.categoryItem; may be null.
     */
    @Bindable
    public CategoryBean mCategory;

    public ItemFormCategoryBinding(Object _bindingComponent, View _root,
        TextView categoryNameText, TextView categoryCountText) {
        // 0 observed fields, so later changes inside the bean reach the labels only through a new
        // rebind.
        super(_bindingComponent, _root, 0);
        this.categoryNameText = categoryNameText;
        this.categoryCountText = categoryCountText;
    }
}
