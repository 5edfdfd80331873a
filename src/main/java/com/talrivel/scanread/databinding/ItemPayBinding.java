/*
 * Gives typed access to the four text views and container of a payment row, and keeps the PayBean
 * the row displays. setPayBean is left abstract for a subclass to implement, while getPayBean
 * reads back mPayBean, so the two meet only through that field.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.bean.PayBean;

/**
 * Views of item_pay and the PayBean they show.
 */
public abstract class ItemPayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView describText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView nameText;

    /** Set through setPayBean or setVariable(BR.item, ...). */
    @Bindable
    protected PayBean mPayBean;

    protected ItemPayBinding(Object _bindingComponent, View _root
        , ConstraintLayout container
        , TextView describText
        , TextView messageText
        , TextView moneyText
        , TextView nameText
    ) {
        // No observable local fields are registered, so the base class tracks nothing beyond the
        // bound views.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.describText = describText;
        this.messageText = messageText;
        this.moneyText = moneyText;
        this.nameText = nameText;
    }

    public abstract void setPayBean(@Nullable PayBean payBean);

    /**
     * Returns whatever is stored in mPayBean; it is null until a bean has been assigned.
     */
    @Nullable
    public PayBean getPayBean() {
        return mPayBean;
    }
}
