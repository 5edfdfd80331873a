/*
 * Binds the result screen's layout. mapBindings walks the root into a 48-slot array, and the
 * constructor passes 32 typed views to ActivityResultBinding, keeps slot 3 as hintView, and clears
 * the tags on the root and the two top-bar views. This is the only binding in this set whose
 * executeBindings does work: on a dirty pass it sizes hintView's text through adjustTextSize and
 * pushes both top-bar views below the status bar. invalidateAll sets the one dirty bit and
 * hasPendingBindings reports it; executeBindings copies and clears the bit under the lock, then
 * applies the adapters outside it.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivel.scanread.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are absent from this table, so mapBindings fills them from the views'
        // binding tags rather than their ids; the table starts at 4.
        sViewsWithIds.put(2131231650, 4);
        sViewsWithIds.put(2131231150, 5);
        sViewsWithIds.put(2131231223, 6);
        sViewsWithIds.put(2131231132, 7);
        sViewsWithIds.put(2131230926, 8);
        sViewsWithIds.put(2131231242, 9);
        sViewsWithIds.put(2131231714, 10);
        sViewsWithIds.put(2131231228, 11);
        sViewsWithIds.put(2131231689, 12);
        sViewsWithIds.put(2131231232, 13);
        sViewsWithIds.put(2131231207, 14);
        sViewsWithIds.put(2131230934, 15);
        sViewsWithIds.put(2131231146, 16);
        sViewsWithIds.put(2131231670, 17);
        sViewsWithIds.put(2131231708, 18);
        sViewsWithIds.put(2131231237, 19);
        sViewsWithIds.put(2131231707, 20);
        sViewsWithIds.put(2131231234, 21);
        sViewsWithIds.put(2131231235, 22);
        sViewsWithIds.put(2131231212, 23);
        sViewsWithIds.put(2131231209, 24);
        sViewsWithIds.put(2131230852, 25);
        sViewsWithIds.put(2131230917, 26);
        sViewsWithIds.put(2131231240, 27);
        sViewsWithIds.put(2131231244, 28);
        sViewsWithIds.put(2131231233, 29);
        // Slot 30 is found through the R.id.line constant rather than a literal id.
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(2131231644, 31);
        sViewsWithIds.put(2131230935, 32);
        sViewsWithIds.put(2131231236, 33);
        sViewsWithIds.put(2131231125, 34);
        sViewsWithIds.put(2131230867, 35);
        sViewsWithIds.put(2131231713, 36);
        sViewsWithIds.put(2131230853, 37);
        sViewsWithIds.put(2131231564, 38);
        sViewsWithIds.put(2131230931, 39);
        sViewsWithIds.put(2131231651, 40);
        sViewsWithIds.put(2131231649, 41);
        sViewsWithIds.put(2131231646, 42);
        sViewsWithIds.put(2131231023, 43);
        sViewsWithIds.put(2131231678, 44);
        sViewsWithIds.put(2131231704, 45);
        sViewsWithIds.put(2131231026, 46);
        sViewsWithIds.put(2131231706, 47);
    }

    /**
     * The TextView from slot 3 that executeBindings sizes text for; its tag is cleared in the
     * constructor.
     */
    @NonNull
    public final android.widget.TextView hintView;

    public ActivityResultBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 48 covers slot 0 for the root, slots 1 to 3 for the tagged views, and slots 4 to 47 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Position decides which base field receives which view. Runs of TextView and LinearLayout
        // slots sit side by side here, so a misordered index still type-checks but wires the wrong
        // view.
        super(bindingComponent, root, (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[46]
            , (com.talrivel.scanread.widget.OperateView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (com.talrivel.scanread.widget.CountStyleView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (com.common.frame.widget.MediumBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Each cast checks the type of the view at its slot, so a layout change that puts a
        // different view type there throws ClassCastException during construction.
        final android.view.View temp0 = (android.view.View) bindings[37];
        final com.kyleduo.switchbutton.SwitchButton temp1 = (com.kyleduo.switchbutton.SwitchButton) bindings[35];
        final androidx.constraintlayout.widget.ConstraintLayout temp2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        final androidx.constraintlayout.widget.ConstraintLayout temp3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[32];
        final android.widget.ImageView temp4 = (android.widget.ImageView) bindings[34];
        final android.view.View temp5 = (android.view.View) bindings[30];
        final android.widget.LinearLayout temp6 = (android.widget.LinearLayout) bindings[24];
        final android.widget.LinearLayout temp7 = (android.widget.LinearLayout) bindings[23];
        final android.widget.LinearLayout temp8 = (android.widget.LinearLayout) bindings[22];
        final android.widget.LinearLayout temp9 = (android.widget.LinearLayout) bindings[33];
        final android.widget.LinearLayout temp10 = (android.widget.LinearLayout) bindings[27];
        final com.common.frame.widget.MediumBoldTextView temp11 = (com.common.frame.widget.MediumBoldTextView) bindings[42];
        final com.common.frame.widget.MediumBoldTextView temp12 = (com.common.frame.widget.MediumBoldTextView) bindings[45];
        final android.widget.TextView temp13 = (android.widget.TextView) bindings[36];
        this.hintView = (android.widget.TextView) bindings[3];
        // The plain tags of hintView, the root and both top-bar views are set to null before
        // setRootTag, so nothing left from inflation remains in them.
        this.hintView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.topBarTextView.setTag(null);
        this.topBarLabelView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the text sizing and status-bar margins in
        // executeBindings are applied without any caller action.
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
            boolean variableSet = true;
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
            // The flags are copied and cleared inside the lock, and the view work runs outside it;
            // an invalidateAll during that work sets the bit again and yields a further pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit invalidateAll sets, and the initial all-ones value also contains
        // it, so any pass that sees a set flag applies all three calls.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed string literal and null as the last argument; the hint text comes
            // from this literal, not from a bound variable.
            com.common.frame.base.BindingAdapterKt.adjustTextSize(this.hintView, "(\u70b9\u51fb\u56fe\u7247\u53ef\u624b\u52a8\u52a0\u51cf)", null);
            // Both top-bar views get the same true flag for setStatusBarMarginTop, in the same
            // pass as the hint sizing.
            com.common.frame.base.BindingAdapterKt.setStatusBarMarginTop(this.topBarTextView, true);
            com.common.frame.base.BindingAdapterKt.setStatusBarMarginTop(this.topBarLabelView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
