/*
 * Shows a CategoryBean in a category row. setVariable accepts only BR.categoryItem: it stores the
 * bean, sets dirty bit 0x1, notifies listeners and queues a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes the flags under the lock, reads the bean's name and count, and picks
 * one of two count texts using helper bits 0x8 and 0x4, which exist only during that pass. The
 * count label gets either "--" or the count as decimal text.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.bean.CategoryBean;

public class ItemFormCategoryBindingImpl extends ItemFormCategoryBinding  {

    /**
     * Bits 0x1 and 0x2 live here. Bits 0x4 and 0x8 are only ever added to the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemFormCategoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemFormCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name label and slot 2 the count label; slot 0 is the root.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryNameText.setTag(null);
        this.categoryCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Any other id falls through and returns false without touching the stored bean.
        if (BR.categoryItem == variableId) {
            this.mCategory = (CategoryBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners are notified first, and then the pass that refreshes both labels is
            // queued.
            notifyPropertyChanged(BR.categoryItem);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a concurrent setVariable is not lost.
            mDirtyFlags = 0;
        }
        int categoryCount = 0;
        boolean isNa = false;
        String categoryName = null;
        String categoryCountJavaLangStringValueOfCategoryCount = null;
        String categoryCountIsNaNaJavaLangStringValueOfCategoryCount = null;
        CategoryBean category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the count at 0, so the label shows "0" rather than "--", and the
            // name is null.
            if (category != null) {
            categoryCount = category.getCount();
            categoryName = category.getTName();
            }

                // a count of -1 is shown as "--"
                isNa = (categoryCount) == (-1);
            // For example, a count of 7 sets 0x4 and later yields "7", while a count of -1 sets
            // 0x8 and yields "--".
            if((dirtyFlags & 0x3L) != 0) {
                if(isNa) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // String.valueOf runs only on the 0x4 branch, so no text is built for the -1 case.
                categoryCountJavaLangStringValueOfCategoryCount = String.valueOf(categoryCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When isNa is true, the numeric string stays null and is not used.
            categoryCountIsNaNaJavaLangStringValueOfCategoryCount = ((isNa) ? ("--") : (categoryCountJavaLangStringValueOfCategoryCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryNameText, categoryName);
            TextViewBindingAdapter.setText(this.categoryCountText, categoryCountIsNaNaJavaLangStringValueOfCategoryCount);
        }
    }
}
