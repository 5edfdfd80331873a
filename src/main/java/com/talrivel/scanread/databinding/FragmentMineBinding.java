/*
 * Declares the typed view fields and the bindable view model for a screen with a login area, a
 * member area, a head image, a menu list and three text views. The implementing subclass fills
 * these fields from its slot array and pushes view model values into them.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMember;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final android.widget.TextView tvLoginHint;
    @NonNull
    public final android.widget.TextView tvMemberStatus;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * The subclass's setVariable assigns this and flags a rebind; executeBindings reads it once
     * per pass.
     */
    @Bindable
    public MineViewModel mViewModel;
    public FragmentMineBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutMember
        , androidx.constraintlayout.widget.ConstraintLayout layoutLogin
        , android.widget.ImageView ivHead
        , androidx.recyclerview.widget.RecyclerView rvMenu
        , android.widget.TextView tvMemberStatus
        , android.widget.TextView tvLoginHint
        , android.widget.TextView tvUserName
    ) {
        // The 5 is the number of observable fields the subclass may register, indices 0 to 4 in
        // its updateRegistration and onFieldChange calls.
        super(_bindingComponent, _root, 5);
        this.layoutMember = layoutMember;
        this.layoutLogin = layoutLogin;
        this.ivHead = ivHead;
        this.rvMenu = rvMenu;
        this.tvMemberStatus = tvMemberStatus;
        this.tvLoginHint = tvLoginHint;
        this.tvUserName = tvUserName;
    }
}
