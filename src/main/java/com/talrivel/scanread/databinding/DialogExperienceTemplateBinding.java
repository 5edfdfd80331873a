package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;
import com.common.frame.widget.MediumBoldTextView;

/**
 * Holds three views with no observable fields. The layout must use CornerImageView and
 * MediumBoldTextView, or the casts in the subclass fail.
 */
public abstract class DialogExperienceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CornerImageView cornerImageView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  public DialogExperienceTemplateBinding(Object _bindingComponent, View _root,
      ImageView imageView, CornerImageView cornerImageView,
      MediumBoldTextView mediumBoldTextView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.cornerImageView = cornerImageView;
    this.mediumBoldTextView = mediumBoldTextView;
  }
}
