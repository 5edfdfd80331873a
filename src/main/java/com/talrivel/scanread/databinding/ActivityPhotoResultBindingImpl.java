/*
 * Binds the photo result screen to a PhotoResultModel and keeps three of its
 * ObservableField<String> values on screen: photo is loaded into photoImage, baike sets baikeText
 * and baikeLayout's visibility, and title fills titleText both ways. setModel or a field change
 * sets a dirty bit and requests a rebind. executeBindings then reads only the fields whose bits
 * are set, re-registers them with updateRegistration so later set() calls reach onFieldChange, and
 * writes the matching views. A click on mboundView4 calls model.baikeDetail().
 */
package com.talrivel.scanread.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.R;
import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.CornerImageView;
import com.talrivel.scanread.ui.photo.PhotoResultModel;

import callback.ClickListener;

public class ActivityPhotoResultBindingImpl extends ActivityPhotoResultBinding implements ClickListener.Listener {

    /**
     * Slots 0 to 5 are not listed. Slot 0 is the root LinearLayout, slot 5 is mboundView4, and
     * slots 1 to 4 are the views with binding expressions; the constructor clears all their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231612, 6);
        sViewsWithIds.put(2131231756, 7);
        sViewsWithIds.put(2131231186, 8);
        sViewsWithIds.put(2131231761, 9);
        sViewsWithIds.put(2131231754, 10);
        sViewsWithIds.put(2131231744, 11);
        sViewsWithIds.put(2131231780, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(2131231460, 14);
        sViewsWithIds.put(2131231432, 15);
        sViewsWithIds.put(2131231182, 16);
        sViewsWithIds.put(2131231252, 17);
        sViewsWithIds.put(2131231345, 18);
        sViewsWithIds.put(2131231760, 19);
    }
    // Writes edits of the title text back into model.title
    public final InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text as a String whenever titleText reports a change.
            String callbackArg0 = TextViewBindingAdapter.getTextString(titleText);
            PhotoResultModel model = ActivityPhotoResultBindingImpl.this.model;
            // With no model, or a model without a title field, the edit is dropped without error.
            if (model != null) {
                // read model.title
                ObservableField<String> modelTitle = model.getTitle();
                if (modelTitle != null) {
                    // Setting the field triggers onTitleChanged and a rebind of titleText.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so the round trip does not loop.
                    modelTitle.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Slot 5, which is not passed to the base constructor; its only binding is the click listener
     * attached in executeBindings.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Built once in the constructor with this binding as its Listener and 1 as its id.
     */
    @Nullable
    public final ClickListener mboundView41;

    public ActivityPhotoResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 slots covers the highest listed slot, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * The argument order must follow the base constructor's parameters, which fixes which slot
     * each field receives.
     */
    private ActivityPhotoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CornerImageView) bindings[1]
            , (FrameLayout) bindings[16]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[13]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[14]
            , (Toolbar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            );
        this.photoImage.setTag(null);
        this.baikeLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.baikeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is built before the first executeBindings, which attaches it to
        // mboundView4.
        mboundView41 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10, not every bit. Each mask tested in executeBindings contains 0x10, so this
     * still forces every read, view write and listener setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only BR.viewModel is recognised and routed to setModel; any other id returns false and
     * ignores variable. A value that is not a PhotoResultModel throws ClassCastException at the
     * cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((PhotoResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three read masks (0x19, 0x1a, 0x1c). A new model therefore re-reads baike,
     * photo and title and moves the field registrations to its fields. With null, every value
     * stays null: baikeLayout is hidden and both texts are set from null.
     */
    @Override
    public final void setModel(@Nullable PhotoResultModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is baike, 1 photo and 2 title. Only
     * fieldId 0, the whole-value change an ObservableField reports on set, marks a bit. Returning
     * true makes the binding request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onPhotoChanged(fieldId);
            case 2 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    /**
     * Marks photo dirty (0x2), so the next pass re-reads photo and reloads photoImage only.
     */
    public final boolean onPhotoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks title dirty (0x4), so the next pass rewrites titleText only.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // These locals start as null, 0 or false, so a null model or null field leaves them at
        // those values when they are written out.
        long dirtyFlags = 0;
        String baikeModelGet = null;
        int baikeModelGetIsEmptyViewVisibleGone = 0;
        boolean baikeModelGetIsEmpty = false;
        ObservableField<String> baikeModel = null;
        String photoModelGet = null;
        ObservableField<String> photoModel = null;
        ObservableField<String> titleModel = null;
        String titleModelGet = null;

        // The flags are copied and then zeroed inside the lock, so a change arriving during this
        // pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoResultModel model = this.model;
        // 0x1f covers all five bits; if none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so baike is re-read on a full rebind, a new model or its
            // own change. Example: after only photo.set(...), the flags are 0x2, 0x19 & 0x2 is 0,
            // and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.baike
                        baikeModel = model.getBaike();
                    }
                    // This runs even with null, so the slot-0 observer moves to the current field
                    // or is dropped. Without it, changes to a new model's baike would never reach
                    // onFieldChange.
                    updateRegistration(0, baikeModel);


                    if (baikeModel != null) {
                        // read model.baike.get()
                        baikeModelGet = baikeModel.get();
                    }


                    // TextUtils.isEmpty is true for both null and "". A missing model, a missing
                    // field or empty text all give GONE; "abc" gives VISIBLE.
                    baikeModelGetIsEmpty = TextUtils.isEmpty(baikeModelGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(baikeModelGetIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(model.baike.get())
                    baikeModelGetIsEmptyViewVisibleGone = baikeModelGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1a = 0x10 | 0x8 | 0x2: photo is read on a full rebind, a new model or its own
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.photo
                        photoModel = model.getPhoto();
                    }
                    // Moves the slot-1 observer to the current photo field, or drops it when that
                    // field is null.
                    updateRegistration(1, photoModel);


                    if (photoModel != null) {
                        // read model.photo.get()
                        photoModelGet = photoModel.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: the same rule, applied to title.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.title
                        titleModel = model.getTitle();
                    }
                    updateRegistration(2, titleModel);


                    if (titleModel != null) {
                        // read model.title.get()
                        titleModelGet = titleModel.get();
                    }
            }
        }
        // Each write mask equals its read mask, so a view is written only in a pass that has just
        // read its value.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterKt.loadImg(this.photoImage, photoModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.baikeLayout.setVisibility(baikeModelGetIsEmptyViewVisibleGone);
            TextViewBindingAdapter.setText(this.baikeText, baikeModelGet);
        }
        // The click listener and the title text watcher are attached only on a full rebind (0x10).
        // Neither depends on model data.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mboundView41);
            // Registers titleInverseListener as titleText's change listener; the three null
            // callbacks add no other hooks.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleInverseListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleModelGet);
        }
    }

    /**
     * paramInt and paramView are not read. With no model set, the click does nothing.
     */
    @Override
    public final void onClick(int paramInt, View paramView) {
        PhotoResultModel model = this.model;
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.baikeDetail();
        }
    }
    // dirty bits: 0x1 model.baike, 0x2 model.photo, 0x4 model.title, 0x8 model, 0x10 listeners / full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
