/*
 * Keeps a check box and two text fields in two-way sync with a LoginViewModel. setVariable stores
 * the model, and onFieldChange reacts to its three observables; each marks a bit in mDirtyFlags.
 * executeBindings then reads only the observables whose bits are set, re-registers them by local
 * id and writes their values into the views. In the other direction, three
 * InverseBindingListeners, attached on a full bind, copy user edits back into the same
 * observables. All flag access goes through the binding's own lock.
 */
package com.talrivel.scanread.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.ui.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 4 because slots 1 to 3 hold the check box and the two edit fields, which
        // mapBindings locates by their view tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231133, 4);
        sViewsWithIds.put(2131231673, 5);
        sViewsWithIds.put(2131231208, 6);
        sViewsWithIds.put(2131231701, 7);
        sViewsWithIds.put(2131231733, 8);
        sViewsWithIds.put(2131231681, 9);
        sViewsWithIds.put(2131231723, 10);
        sViewsWithIds.put(2131231156, 11);
        sViewsWithIds.put(2131231141, 12);
    }
    // Inverse binding: writes the check box state back to viewModel.isChecked()
    public final InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the box is toggled: it reads the new state from the view and sets the
            // observable, which, once registered, reports back through onFieldChange as flag 0x1.
            // A null model or null field drops the change.
            boolean checked = checkBox.isChecked();
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Boolean> checkedField = viewModel.isChecked();
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };
    // Inverse binding: writes the code text back to viewModel.getCode()
    public final InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString turns the EditText's content into a String before it is stored; the
            // edit is dropped when the model or its code field is null.
            String callbackArg0 = TextViewBindingAdapter.getTextString(codeEdit);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> codeField = viewModel.getCode();
                if (codeField != null) {
                    codeField.set(callbackArg0);
                }
            }
        }
    };
    // Inverse binding: writes the phone text back to viewModel.getPhone()
    public final InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors the code listener for the phone field, with the same silent drop when the
            // model or field is missing.
            String callbackArg0 = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> phoneField = viewModel.getPhone();
                if (phoneField != null) {
                    phoneField.set(callbackArg0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: the root, the three tag-located views and the listed ids up to slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box is slot 3 and the two edit fields are slots 2 and 1; the remaining
        // arguments come from id-mapped slots.
        super(bindingComponent, root
            , (CheckBox) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // These three views were found through their tags, which are cleared once the references
        // are held.
        this.checkBox.setTag(null);
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings, so a full invalidate
                // re-reads all three values and reattaches the listeners.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the view model variable
        if (BR.viewModel == variableId) {
            // Flag 0x8 is included in all three read masks (0x19, 0x1a, 0x1c), so a new model
            // makes every value be re-read and every observable re-registered. A null model yields
            // null text and an unchecked box.
            this.viewModel = (LoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            // Other ids are reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is
        // isChecked, 1 is code and 2 is phone.
        switch (localFieldId) {
            case 0 :
                // fieldId 0: the whole observable changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onViewModelCode(fieldId);
            case 2 :
                return onViewModelPhone(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2 so that only the code block of the next bind reruns; other fieldIds are
     * ignored.
     */
    public final boolean onViewModelCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the phone block, using the same rule that only fieldId 0 counts.
     */
    public final boolean onViewModelPhone(int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checkedValue = null;
        boolean checked = false;
        LoginViewModel viewModel = this.viewModel;
        ObservableField<Boolean> checkedField = null;
        String phoneValue = null;
        ObservableField<String> codeField = null;
        String codeValue = null;
        ObservableField<String> phoneField = null;

        // 0x1f is the union of all five flags; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Covers a full bind, a new model or a change to isChecked. For example, after
            // setVariable the flags are 0x8, and 0x8 & 0x19 is nonzero, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        checkedField = viewModel.isChecked();
                    }
                    // Registers the field under local id 0, replacing any earlier registration, or
                    // dropping it when the field is null, so later set() calls reach
                    // onFieldChange.
                    updateRegistration(0, checkedField);


                    // A null field leaves checkedValue null, and safeUnbox below turns that into
                    // false.
                    if (checkedField != null) {
                        // read viewModel.isChecked().get()
                        checkedValue = checkedField.get();
                    }


                    // read safeUnbox(viewModel.isChecked().get())
                    checked = ViewDataBinding.safeUnbox(checkedValue);
            }
            // For example, a phone edit sets only 0x4, and 0x4 & 0x1a is 0, so code is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCode()
                        codeField = viewModel.getCode();
                    }
                    updateRegistration(1, codeField);


                    if (codeField != null) {
                        // read viewModel.getCode().get()
                        codeValue = codeField.get();
                    }
            }
            // 0x1c covers a full bind, a new model and phone changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        phoneField = viewModel.getPhone();
                    }
                    updateRegistration(2, phoneField);


                    if (phoneField != null) {
                        // read viewModel.getPhone().get()
                        phoneValue = phoneField.get();
                    }
            }
        }
        // Uses the same mask as the read above, so checked is only applied after it has been
        // computed.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // The listeners are attached only on a full bind; they read this.viewModel at event time,
        // so a model swap needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            // The final argument makes each text change call the inverse listener, which pushes
            // the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, codeValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked()
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
