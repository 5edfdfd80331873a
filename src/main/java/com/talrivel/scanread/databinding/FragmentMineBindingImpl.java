/*
 * Keeps a screen's views in step with a MineViewModel through a bit set of dirty flags.
 * setVariable and the ObservableField callbacks routed through onFieldChange only set bits.
 * executeBindings later takes and clears the bits under the lock, reads just the view model
 * properties whose bits are set, re-registers listeners on those fields and writes the results to
 * the matching views. The constructor calls invalidateAll so that the first pass sets every view.
 */
package com.talrivel.scanread.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.frame.base.BindingAdapterKt;
import com.talrivel.scanread.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 hold views found by id. Slots 1 to 7 are tagged views that take bound
        // values, and slot 0 is the root.
        sViewsWithIds.put(2131231827, 8);
        sViewsWithIds.put(2131230939, 9);
        sViewsWithIds.put(2131231155, 10);
        sViewsWithIds.put(2131231430, 11);
    }
    /**
     * The TextView in slot 5, which receives the vipTips text. It has no field in the base class,
     * so it is kept here.
     */
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentMineBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots, indices 0 to 11, cover the root plus the tagged and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base parameters are layoutMember then layoutLogin, so layoutMember comes from slot 6
        // and layoutLogin from slot 7. rvMenu is the id-only view in slot 11.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its binding tag cleared once mapBindings has matched it to a slot.
        this.layoutLogin.setTag(null);
        this.layoutMember.setTag(null);
        this.ivHead.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLoginHint.setTag(null);
        this.tvMemberStatus.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 6 appears in every mask used by executeBindings (0x61, 0x62, 0x64, 0x68 and
                // 0x70), so this one bit recomputes all five properties. For example, 0x40 & 0x62
                // is 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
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
        // 8 is the id of the view model variable
        if (BR.viewModel == variableId) {
            // A null view model is accepted; executeBindings then leaves every read value null or
            // false.
            this.mViewModel = (com.talrivel.scanread.ui.mine.MineViewModel) variable;
            synchronized(this) {
                // Flag 5 is also in every mask, so a new view model refreshes all views and moves
                // each listener to the new model's fields.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            // Returns false for any other id so the caller can tell the variable is not handled
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is member, 1
        // userName, 2 vipTips, 3 login and 4 headImage. A fieldId of 0 means the whole
        // ObservableField changed, and returning true asks the base class to schedule a rebind.
        // Any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                // viewModel.member
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelUserName(fieldId);
            case 2 :
                return onChangeViewModelVipTips(fieldId);
            case 3 :
                return onChangeViewModelLogin1(fieldId);
            case 4 :
                return onChangeViewModelHeadImage(fieldId);
        }
        return false;
    }
    /**
     * Sets flag 1 so the next pass re-reads only userName and rewrites tvUserName.
     */
    public final boolean onChangeViewModelUserName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2, limiting the next pass to vipTips and mboundView5.
     */
    public final boolean onChangeViewModelVipTips(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3; the next pass re-reads login and updates layoutLogin, layoutMember and
     * tvLoginHint.
     */
    public final boolean onChangeViewModelLogin1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4; the next pass re-reads headImage and reloads ivHead.
     */
    public final boolean onChangeViewModelHeadImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.member
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.vipTips
        flag 3 (0x8L): viewModel.login
        flag 4 (0x10L): viewModel.headImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.member is false
        flag 8 (0x100L): viewModel.member is true
    flag mapping end*/
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a bit set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false, so whatever a skipped branch or a null view model
        // leaves behind is what the views receive.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLogin = null;
        java.lang.String viewModelHeadImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMember = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMemberGet = false;
        com.talrivel.scanread.ui.mine.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTips = null;
        java.lang.Boolean viewModelLoginGet = null;
        java.lang.String viewModelVipTipsGet = null;
        java.lang.String viewModelMemberStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet1 = false;
        java.lang.Boolean viewModelMemberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet = false;


        // 0x7f covers flags 0 to 6; if none of them is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask pairs a property's own bit with flags 5 and 6 (0x60). The property is
            // therefore re-read when it changed, when the view model was replaced, or on a full
            // invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.isMember();
                    }
                    // Called even with a null field: it points listener slot 0 at the current
                    // member field, dropping any listener on a field from a previous view model.
                    updateRegistration(0, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.member.get()
                        viewModelMemberGet = viewModelMember.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or member
                    // field counts as not a member.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMemberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemberGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMemberGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Listener slot 1 now follows this userName field, so its changes reach
                    // onChangeViewModelUserName.
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipTips
                        viewModelVipTips = viewModel.getVipTips();
                    }
                    // Listener slot 2 now follows this vipTips field.
                    updateRegistration(2, viewModelVipTips);


                    if (viewModelVipTips != null) {
                        // read viewModel.vipTips.get()
                        viewModelVipTipsGet = viewModelVipTips.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.getLogin();
                    }
                    // Listener slot 3 now follows this login field.
                    updateRegistration(3, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }


                    // The second value is the negation of the first. A login of true gives true
                    // for the layouts and false for the hint; a null login gives false and true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginGet);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headImage
                        viewModelHeadImage = viewModel.getHeadImage();
                    }
                    // Listener slot 4 now follows this headImage field.
                    updateRegistration(4, viewModelHeadImage);


                    if (viewModelHeadImage != null) {
                        // read viewModel.headImage.get()
                        viewModelHeadImageGet = viewModelHeadImage.get();
                    }
            }

            // Chooses between two fixed strings: the first when member is true, and the second
            // otherwise, including when the view model or member field is null.
            if ((dirtyFlags & 0x61L) != 0) {


                    // pick the member status text from viewModel.member
                    viewModelMemberStatusText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMemberGet) ? ("\u7eed\u8d39") : ("\u5f00\u901a"));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Both layouts get the login flag and tvLoginHint gets its negation, so the two groups
            // always receive opposite values.
            BindingAdapterKt.visible(this.layoutLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet);
            BindingAdapterKt.visible(this.layoutMember, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet);
            BindingAdapterKt.visible(this.tvLoginHint, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet1);
        }
        // Written only when member, the view model or everything changed; a change of userName
        // alone leaves tvMemberStatus untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberStatus, viewModelMemberStatusText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The third argument is a drawable resolved from a fixed resource id in ivHead's
            // context. It is passed on every head image update, even when the URL string is null.
            BindingAdapterKt.loadCircleImage(this.ivHead, viewModelHeadImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHead.getContext(), 2131165422));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView5 receives the vipTips text, or null when the field or view model is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVipTipsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Rewritten only on flags 1, 5 or 6; a null userName field or view model sets the text
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
}
