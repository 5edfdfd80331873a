/*
 * Resolves the views of one layout into a DialogShareFormBinding by slot number and tracks a
 * single dirty flag. The public constructor has mapBindings place the root and twenty-three
 * id-mapped views into a 24-slot array. The private constructor then casts slots to the view types
 * the superclass constructor expects. Construction ends by marking the binding dirty and
 * requesting a rebind, and executeBindings simply clears that flag because there are no variables
 * or observed fields.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.CornerImageView;

public class DialogShareFormBindingImpl extends DialogShareFormBinding  {
    
    /**
     * Slot numbers are local to this layout, so the same id can sit at different slots in
     * different bindings. For example, one id held at slot 15 in DialogShareCountBindingImpl is at
     * slot 10 here. Slot tables therefore cannot be copied between classes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230919, 1);
        sViewsWithIds.put(2131231248, 2);
        sViewsWithIds.put(2131231221, 3);
        sViewsWithIds.put(2131231238, 4);
        sViewsWithIds.put(2131231213, 5);
        sViewsWithIds.put(2131231121, 6);
        sViewsWithIds.put(2131230936, 7);
        sViewsWithIds.put(2131231672, 8);
        sViewsWithIds.put(2131231668, 9);
        sViewsWithIds.put(2131231724, 10);
        sViewsWithIds.put(2131231671, 11);
        sViewsWithIds.put(2131231656, 12);
        sViewsWithIds.put(2131231654, 13);
        sViewsWithIds.put(2131231657, 14);
        sViewsWithIds.put(2131230921, 15);
        sViewsWithIds.put(2131231645, 16);
        sViewsWithIds.put(2131231688, 17);
        sViewsWithIds.put(2131231453, 18);
        sViewsWithIds.put(2131231703, 19);
        sViewsWithIds.put(2131231457, 20);
        sViewsWithIds.put(2131231666, 21);
        sViewsWithIds.put(2131231710, 22);
        sViewsWithIds.put(2131231133, 23);
    }

    public DialogShareFormBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 24 slots cover the root at 0 and the mapped ids at 1 through 23; a new id at slot 24
        // would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private DialogShareFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view's real class: for example, slots 18 and 20 must hold RecyclerViews and slot 23
        // a CornerImageView, or construction throws ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[6]
            , (CornerImageView) bindings[23]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Removes the root view's plain tag after mapping has used it.
        rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Ends construction in the dirty state with a rebind scheduled.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flag value with 1 under the lock and then asks for a deferred rebind
     * rather than binding immediately.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while the flag is nonzero and false once executeBindings has set it to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without keeping the value, so no call can alter the views.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never asks for a rebind, because no fields are observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, since no data is applied to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
