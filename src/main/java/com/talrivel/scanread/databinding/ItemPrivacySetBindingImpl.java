/*
 * Shows one String in a privacy settings row. setVariable with BR.privacyTitle stores the String
 * in mPrivacyText, sets flag bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, for either bit, writes
 * mPrivacyText to the TextView.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.R;

public class ItemPrivacySetBindingImpl extends ItemPrivacySetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id line goes to slot 2 by id; no field here holds it.
        sViewsWithIds.put(R.id.line, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemPrivacySetBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the TextView at 1 and the line view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemPrivacySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.privacyTitle is accepted. Its value is cast to String, so other types throw
        // ClassCastException, and any other id returns false.
        if (BR.privacyTitle == variableId) {
            this.mPrivacyText = (java.lang.String) variable;
            synchronized(this) {
                // ORed in so a pending 0x2 survives.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.privacyTitle);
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
            mDirtyFlags = 0;
        }
        // A null String is passed on to setText unchanged.
        java.lang.String privacyText = mPrivacyText;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new String (0x1) or for a full invalidation (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, privacyText);
        }
    }
}
