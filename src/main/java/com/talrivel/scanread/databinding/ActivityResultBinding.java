/*
 * Holds typed references to all thirty-two views of the count result screen: the OperateView, the
 * CountStyleView, two EditTexts, and the many LinearLayouts, ConstraintLayouts, ImageViews and
 * TextViews around them. A subclass constructs it once with every view in parameter order, and the
 * fields never change afterwards. With no variables and no observed fields, nothing here moves
 * data between views and a model.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.scanread.widget.CountStyleView;
import com.talrivel.scanread.widget.OperateView;

/**
 * Views of activity_result (a count's result). No variables; the top bar views and the
 * hint are set up by ActivityResultBindingImpl on each full rebind.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
    /**
     * bgShade is held as a bare View, so only View methods reach it without a cast.
     */
    @NonNull
    public final View bgShade;

    @NonNull
    public final LinearLayout btnAdjust;

    @NonNull
    public final TextView btnClear;

    @NonNull
    public final TextView btnCloseAdjust;

    @NonNull
    public final TextView btnCloseRemark;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout btnHome;

    @NonNull
    public final LinearLayout btnRemark;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final ConstraintLayout btnSaveForm;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final LinearLayout btnStyle;

    @NonNull
    public final ConstraintLayout clAdjust;

    @NonNull
    public final ConstraintLayout clRemark;

    /**
     * etCategoryName and etRemark have no two-way binding, as the binding has no variables, so
     * their text has to be read from the views themselves.
     */
    @NonNull
    public final EditText etCategoryName;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout llImgRoot;

    @NonNull
    public final TextView tvClose;

    /**
     * ivImg and styleView are the two custom widgets of this binding; their behaviour is defined
     * in OperateView and CountStyleView, and this class only holds them.
     */
    @NonNull
    public final OperateView ivImg;

    @NonNull
    public final ImageView ivSaveIcon;

    @NonNull
    public final LinearLayout llOff;

    @NonNull
    public final LinearLayout llRephotograph;

    @NonNull
    public final LinearLayout llSheet;

    @NonNull
    public final CountStyleView styleView;

    @NonNull
    public final TextView topBarLabelView;

    @NonNull
    public final TextView topBarTextView;

    @NonNull
    public final TextView tvCategoryPreview;

    /**
     * The constructor requires exactly this type, so whatever the subclass passes in this slot
     * must be a MediumBoldTextView.
     */
    @NonNull
    public final MediumBoldTextView tvFormNum;

    @NonNull
    public final TextView tvLastInputPreview;

    @NonNull
    public final TextView tvRemarkLength;

    @NonNull
    public final TextView tvRemarkPreview;

    @NonNull
    public final TextView tvSaveText;

    /**
     * Parameters start with the View, three ConstraintLayouts, two EditTexts, the OperateView and
     * two ImageViews, then the LinearLayouts and the TextViews; most neighbours share a type, so a
     * misplaced argument would still compile and bind the wrong view.
     */
    protected ActivityResultBinding(Object _bindingComponent, View _root
        , View bgShade
        , ConstraintLayout clAdjust
        , ConstraintLayout clRemark
        , ConstraintLayout btnSaveForm
        , EditText etCategoryName
        , EditText etRemark
        , OperateView ivImg
        , ImageView ivSaveIcon
        , ImageView btnShare
        , LinearLayout btnAdjust
        , LinearLayout llImgRoot
        , LinearLayout llOff
        , LinearLayout btnHome
        , LinearLayout btnRemark
        , LinearLayout llRephotograph
        , LinearLayout llSave
        , LinearLayout llSheet
        , LinearLayout btnStyle
        , CountStyleView styleView
        , TextView btnCloseAdjust
        , TextView btnClear
        , TextView tvClose
        , TextView btnCloseRemark
        , MediumBoldTextView tvFormNum
        , TextView tvLastInputPreview
        , TextView topBarTextView
        , TextView tvRemarkPreview
        , TextView tvRemarkLength
        , TextView tvSave
        , TextView tvSaveText
        , TextView tvCategoryPreview
        , TextView topBarLabelView
    ) {
        // Zero observer slots: nothing in this layout is tracked for changes.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter list, so adding a view means updating the field, the
        // parameter, the assignment and the subclass call together.
        this.bgShade = bgShade;
        this.clAdjust = clAdjust;
        this.clRemark = clRemark;
        this.btnSaveForm = btnSaveForm;
        this.etCategoryName = etCategoryName;
        this.etRemark = etRemark;
        this.ivImg = ivImg;
        this.ivSaveIcon = ivSaveIcon;
        this.btnShare = btnShare;
        this.btnAdjust = btnAdjust;
        this.llImgRoot = llImgRoot;
        this.llOff = llOff;
        this.btnHome = btnHome;
        this.btnRemark = btnRemark;
        this.llRephotograph = llRephotograph;
        this.llSave = llSave;
        this.llSheet = llSheet;
        this.btnStyle = btnStyle;
        this.styleView = styleView;
        this.btnCloseAdjust = btnCloseAdjust;
        this.btnClear = btnClear;
        this.tvClose = tvClose;
        this.btnCloseRemark = btnCloseRemark;
        this.tvFormNum = tvFormNum;
        this.tvLastInputPreview = tvLastInputPreview;
        this.topBarTextView = topBarTextView;
        this.tvRemarkPreview = tvRemarkPreview;
        this.tvRemarkLength = tvRemarkLength;
        this.tvSave = tvSave;
        this.tvSaveText = tvSaveText;
        this.tvCategoryPreview = tvCategoryPreview;
        this.topBarLabelView = topBarLabelView;
    }
}
