/*
 * Binds a layout rooted in a RelativeLayout whose twelve id-mapped views (image views, texts, an
 * edit field and layouts) are cast from a thirteen-slot array. None of them is stored in a field,
 * so callers reach them only through the root view. The constructor clears the root's tag,
 * registers the binding on the root and requests a first rebind. executeBindings then only resets
 * the dirty flag, since nothing is bound.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTextQrCodeBindingImpl extends ActivityTextQrCodeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 each receive one id, leaving slot 0 for the root; adding a view needs a
        // new slot 13 and a larger count in the mapBindings call.
        sViewsWithIds.put(2131230844, 1);
        sViewsWithIds.put(2131231421, 2);
        sViewsWithIds.put(2131230897, 3);
        sViewsWithIds.put(2131231384, 4);
        sViewsWithIds.put(2131231770, 5);
        sViewsWithIds.put(2131231034, 6);
        sViewsWithIds.put(2131231461, 7);
        sViewsWithIds.put(2131230910, 8);
        sViewsWithIds.put(2131231381, 9);
        sViewsWithIds.put(2131230964, 10);
        sViewsWithIds.put(2131231419, 11);
        sViewsWithIds.put(2131231507, 12);
    }

    public ActivityTextQrCodeBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is slot 0 for the root plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTextQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // Each cast checks the view type at its slot, so a layout change that puts a different
        // type there fails here with ClassCastException.
        final android.widget.RelativeLayout temp0 = (android.widget.RelativeLayout) bindings[1];
        final android.widget.ImageView temp1 = (android.widget.ImageView) bindings[3];
        final android.widget.EditText temp2 = (android.widget.EditText) bindings[8];
        final android.widget.TextView temp3 = (android.widget.TextView) bindings[10];
        final android.widget.TextView temp4 = (android.widget.TextView) bindings[6];
        final android.widget.LinearLayout temp5 = (android.widget.LinearLayout) bindings[9];
        final android.widget.RelativeLayout temp6 = (android.widget.RelativeLayout) bindings[4];
        final android.widget.TextView temp7 = (android.widget.TextView) bindings[11];
        final android.widget.ImageView temp8 = (android.widget.ImageView) bindings[2];
        final android.widget.TextView temp9 = (android.widget.TextView) bindings[7];
        final android.widget.TextView temp10 = (android.widget.TextView) bindings[12];
        final android.widget.TextView temp11 = (android.widget.TextView) bindings[5];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
            synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports success for any id without storing anything; no method here reads a
            // variable.
            boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
