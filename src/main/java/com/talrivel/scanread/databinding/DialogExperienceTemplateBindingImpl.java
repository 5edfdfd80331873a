/*
 * Finds four views by id under a ConstraintLayout root, gives three of them to
 * DialogExperienceTemplateBinding, and keeps a dirty flag guarded by the instance lock. After
 * construction the flag is 0x1 and a rebind has been requested. executeBindings only clears it,
 * because no view here takes a bound value.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;
import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.ShadowView;

public class DialogExperienceTemplateBindingImpl extends DialogExperienceTemplateBinding {

    /**
     * Ids for slots 1 to 4. The root fills slot 0 without an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231584, 1);
        sViewsWithIds.put(2131231132, 2);
        sViewsWithIds.put(2131231117, 3);
        sViewsWithIds.put(2131231729, 4);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogExperienceTemplateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogExperienceTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClose is slot 3, ivImg is slot 2, and tvTry is slot 4. These
        // must match the id table above.
        super(bindingComponent, root, (ImageView) bindings[3], (CornerImageView) bindings[2],
                (MediumBoldTextView) bindings[4]);
        // view with an id that has no field in the binding
        ShadowView shadowView = (ShadowView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root only after the root's mapping tag is cleared on the
        // line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view takes a value, so a pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
