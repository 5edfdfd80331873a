/*
 * Holds three views of a dialog layout as final fields, each assigned once in the constructor: a
 * close ImageView, a CornerImageView and a MediumBoldTextView. The 0 passed to ViewDataBinding
 * means the binding observes no fields, and its subclass supplies the views.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;
import com.common.frame.widget.MediumBoldTextView;

public abstract class DialogExperienceTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CornerImageView ivImg;

  @NonNull
  public final MediumBoldTextView tvTry;

  public DialogExperienceTemplateBinding(Object _bindingComponent, View _root,
      ImageView ivClose, CornerImageView ivImg,
      MediumBoldTextView tvTry) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvTry = tvTry;
  }
}
