/*
 * Binds a PayBean to a payment row by copying its attr, describ, message, money and name values
 * into five TextViews, with money shown followed by "元". setPayBean sets bit 0x1 in mDirtyFlags
 * and invalidateAll sets bit 0x2, and each then asks for a rebind. executeBindings later takes and
 * clears the flags under the object's lock and writes only what the taken bits cover. The
 * constructor maps the layout into an eight-slot array, hands five views to the superclass, keeps
 * slot 4 itself, then forces a first full bind.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.R;

public class ItemPayBindingImpl extends ItemPayBinding  {

    /**
     * Maps the layout ids constr and note to slots 6 and 7, so mapBindings places those two views
     * by id rather than by position.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constr, 6);
        sViewsWithIds.put(R.id.note, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemPayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds the eight-slot view array (indexes 0 to 7) from root before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once the array is built, the same as the root in slot 0
        // just above.
        this.describText.setTag(null);
        this.messageText.setTag(null);
        this.moneyText.setTag(null);
        // Slot 4 is kept here as mboundView4, and executeBindings writes the attr value into it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view and also makes the one-off setLineType
        // call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing because 0x2 alone already selects every branch of
        // executeBindings: both 0x2 & 0x3 and 0x2 & 0x2 are non-zero.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction, or from any setter call, until executeBindings has cleared
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and its value must be a PayBean or null, or the cast throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setPayBean((com.talrivel.scanread.bean.PayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPayBean(@Nullable com.talrivel.scanread.bean.PayBean PayBean) {
        this.mPayBean = PayBean;
        synchronized(this) {
            // Bit 0x1 marks only the bean as changed, and it is ORed in so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.item on this binding, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A setter that runs while views are being
        // written then sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payBeanGetAttrJavaLangObjectNullGetAttr = null;
        java.lang.String payBeanGetDescribJavaLangObjectNullGetDescrib = null;
        java.lang.String payBeanGetMessageJavaLangObjectNullGetMessage = null;
        java.lang.String payBeanGetMoneyJavaLangObjectNull = null;
        java.lang.String payBeanGetMoneyJavaLangObjectNullGetMoneyJavaLangString = null;
        java.lang.String payBeanGetNameJavaLangObjectNullGetName = null;
        com.talrivel.scanread.bean.PayBean payBean = mPayBean;

        // Entered for a new bean (0x1) or a full invalidation (0x2). With a null bean all five
        // getter values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payBean != null) {
                    // read payBean.attr
                    payBeanGetAttrJavaLangObjectNullGetAttr = payBean.getAttr();
                    // read payBean.describ
                    payBeanGetDescribJavaLangObjectNullGetDescrib = payBean.getDescrib();
                    // read payBean.message
                    payBeanGetMessageJavaLangObjectNullGetMessage = payBean.getMessage();
                    // read payBean.money
                    payBeanGetMoneyJavaLangObjectNull = payBean.getMoney();
                    // read payBean.name
                    payBeanGetNameJavaLangObjectNullGetName = payBean.getName();
                }


                // read (payBean.money) + ("元")
                payBeanGetMoneyJavaLangObjectNullGetMoneyJavaLangString = (payBeanGetMoneyJavaLangObjectNull) + ("元");
        }
        // Writes all five texts; for example, a bean whose money is "25" shows "25元" in moneyText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payBeanGetAttrJavaLangObjectNullGetAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describText, payBeanGetDescribJavaLangObjectNullGetDescrib);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, payBeanGetMessageJavaLangObjectNullGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, payBeanGetMoneyJavaLangObjectNullGetMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payBeanGetNameJavaLangObjectNullGetName);
        }
        // Only a full invalidation reaches this, so setLineType(messageText, 2) runs on the first
        // pass and after invalidateAll, not on each setPayBean.
        if ((dirtyFlags & 0x2L) != 0) {

            com.common.frame.base.BindingAdapterKt.setLineType(this.messageText, 2);
        }
    }
}
