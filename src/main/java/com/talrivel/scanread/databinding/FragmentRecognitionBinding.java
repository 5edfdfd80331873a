/*
 * Holds typed references to the twenty-eight views of the camera screen and the three bindable
 * variables that configure it: the selected flash id, one click listener and the
 * RecognitionViewModel. A subclass constructs it with every view; callers then set the variables
 * through the three abstract setters, and this class leaves all three null until those run.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.CornerImageView;
import com.talrivel.scanread.camera.CameraXCustomPreviewView;
import com.talrivel.scanread.camera.FocusImageView;
import com.talrivel.scanread.camera.StringScrollPicker;
import com.talrivel.scanread.camera.VerticalTextView;
import com.talrivel.scanread.ui.recognition.RecognitionViewModel;

/**
 * Views of fragment_recognition (the camera screen) and its three variables. The 12 passed
 * to the parent is the number of RecognitionViewModel fields FragmentRecognitionBindingImpl
 * observes.
 */
public abstract class FragmentRecognitionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView bankCardImage;

    /**
     * VerticalTextView measures with the width and height specs swapped and draws rotated 90
     * degrees, so bankTipText's laid-out width is the text's line height and its height is the
     * text's length.
     */
    @NonNull
    public final VerticalTextView bankTipText;

    @NonNull
    public final ImageView businessLicenseImage;

    @NonNull
    public final ImageButton captureButton;

    @NonNull
    public final ImageView cardBackImage;

    @NonNull
    public final ImageView cardFrontImage;

    @NonNull
    public final RecyclerView documentList;

    @NonNull
    public final ImageView exampleImage;

    /**
     * flashPanel is a ConstraintLayout Group: setting its visibility applies to every view it
     * references, so hiding it hides those views together.
     */
    @NonNull
    public final Group flashPanel;

    @NonNull
    public final FocusImageView focusView;

    @NonNull
    public final TextView frameActionText;

    @NonNull
    public final TextView highDefinitionText;

    @NonNull
    public final TextView lowDefinitionText;

    @NonNull
    public final View makingView;

    @NonNull
    public final TextView mediumDefinitionText;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final ImageView optionsImage;

    @NonNull
    public final ImageView pathActionImage;

    @NonNull
    public final StringScrollPicker pickerHorizontal;

    /**
     * previewView and focusView are custom camera widgets whose behaviour lives in their own
     * classes; this binding only holds them.
     */
    @NonNull
    public final CameraXCustomPreviewView previewView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView switchDriveText;

    @NonNull
    public final TextView switchIdSideText;

    @NonNull
    public final CornerImageView thumbnailImage;

    @NonNull
    public final TextView tipsText;

    /** Id of the selected flash button (BR.flashlightId). */
    @Bindable
    protected Integer mDefinition;

    /** Receives every click (BR.listener). */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * setViewModel accepts null, so this can be null both before the first call and after a reset.
     */
    @Bindable
    protected RecognitionViewModel mViewModel;

    /**
     * Parameters follow the subclass's call order, which interleaves ImageViews and TextViews and
     * does not match the field list; most neighbours share a type, so a misordered argument
     * compiles and binds the wrong view.
     */
    protected FragmentRecognitionBinding(Object _bindingComponent, View _root
        , ImageButton captureButton
        , ImageView backImage
        , TextView switchDriveText
        , ImageView optionsImage
        , TextView lowDefinitionText
        , TextView mediumDefinitionText
        , TextView highDefinitionText
        , ImageView pathActionImage
        , TextView switchIdSideText
        , TextView frameActionText
        , TextView nextText
        , ImageView moreImage
        , ConstraintLayout rootLayout
        , VerticalTextView bankTipText
        , FocusImageView focusView
        , Group flashPanel
        , ImageView exampleImage
        , ImageView cardFrontImage
        , ImageView bankCardImage
        , ImageView businessLicenseImage
        , ImageView cardBackImage
        , CornerImageView thumbnailImage
        , ConstraintLayout actionLayout
        , StringScrollPicker pickerHorizontal
        , RecyclerView documentList
        , TextView tipsText
        , CameraXCustomPreviewView previewView
        , View makingView
    ) {
        // The 12 must equal the observer slots the subclass uses; a higher index would fall
        // outside the parent's listener table.
        super(_bindingComponent, _root, 12);
        this.captureButton = captureButton;
        this.backImage = backImage;
        this.switchDriveText = switchDriveText;
        this.optionsImage = optionsImage;
        this.lowDefinitionText = lowDefinitionText;
        this.mediumDefinitionText = mediumDefinitionText;
        this.highDefinitionText = highDefinitionText;
        this.pathActionImage = pathActionImage;
        this.switchIdSideText = switchIdSideText;
        this.frameActionText = frameActionText;
        this.nextText = nextText;
        this.moreImage = moreImage;
        this.rootLayout = rootLayout;
        this.bankTipText = bankTipText;
        this.focusView = focusView;
        this.flashPanel = flashPanel;
        this.exampleImage = exampleImage;
        this.cardFrontImage = cardFrontImage;
        this.bankCardImage = bankCardImage;
        this.businessLicenseImage = businessLicenseImage;
        this.cardBackImage = cardBackImage;
        this.thumbnailImage = thumbnailImage;
        this.actionLayout = actionLayout;
        this.pickerHorizontal = pickerHorizontal;
        this.documentList = documentList;
        this.tipsText = tipsText;
        this.previewView = previewView;
        this.makingView = makingView;
    }

    /**
     * Takes an Integer, so null is a valid argument, distinct from any button id.
     */
    public abstract void setDefinition(@Nullable Integer definition);

    /**
     * Because a single listener gets every click, it has to tell the views apart, for example by
     * the clicked view's getId().
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Abstract: the concrete binding stores the view model and observes its fields, which is where
     * the twelve slots are used.
     */
    public abstract void setViewModel(@Nullable RecognitionViewModel viewModel);
}
