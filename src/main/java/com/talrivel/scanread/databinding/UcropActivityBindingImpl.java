/*
 * Binds the crop screen layout. The constructor maps the root and twelve id-mapped views, keeps
 * only the root as container and checks the others' types. setVariable accepts the
 * BR.photoViewModel id but stores nothing, and a bind pass only clears mDirtyFlags, which
 * invalidateAll and hasPendingBindings share under the object's lock.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.camera.ucrop.UCropViewModel;
import com.yalantis.ucrop.view.UCropView;

public class UcropActivityBindingImpl extends UcropActivityBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids map to slots 1 through 12; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231390, 1);
        sViewsWithIds.put(2131231784, 2);
        sViewsWithIds.put(2131231612, 3);
        sViewsWithIds.put(2131231613, 4);
        sViewsWithIds.put(2131231782, 5);
        sViewsWithIds.put(2131231781, 6);
        sViewsWithIds.put(2131231389, 7);
        sViewsWithIds.put(2131231467, 8);
        sViewsWithIds.put(2131231363, 9);
        sViewsWithIds.put(2131231742, 10);
        sViewsWithIds.put(2131231771, 11);
        sViewsWithIds.put(2131230961, 12);
    }

    /**
     * invalidateAll sets this to 2, no setter adds a bit, and executeBindings clears it without
     * binding any view.
     */
    public long mDirtyFlags = -1L;

    public UcropActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Size 13 covers the root plus twelve id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private UcropActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root, so container is the root view itself.
        super(component, root, (LinearLayout) bindings[0]);
        // The remaining views are only type-checked; this binding keeps no field for them
        FrameLayout frame = (FrameLayout) bindings[12];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        ImageView firstImage = (ImageView) bindings[7];
        TextView firstText = (TextView) bindings[1];
        ImageView secondImage = (ImageView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView secondText = (TextView) bindings[4];
        ImageView thirdImage = (ImageView) bindings[10];
        ImageView fourthImage = (ImageView) bindings[11];
        UCropView cropView = (UCropView) bindings[6];
        RelativeLayout firstRelative = (RelativeLayout) bindings[5];
        RelativeLayout secondRelative = (RelativeLayout) bindings[2];
        // Clears the root's binding tag once it has been captured.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only value ever written here besides zero.
                mDirtyFlags = 2;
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
        // Under this id, a value of another type throws ClassCastException at the cast, while null
        // passes the cast and is accepted.
        if (BR.photoViewModel == variableId) {
            // Only the type is checked; the view model is not bound to any view
            UCropViewModel viewModel = (UCropViewModel) variable;
        }
        else {
            // Unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUCropViewModel() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass only clears the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
