/*
 * Declares the typed view references that ActivityHistoryRecordBindingImpl assigns from its
 * bindings array. The constructor stores each argument in its final field after the 0 tells
 * ViewDataBinding that no observable fields are tracked.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.SlidingTabLayout;

public abstract class ActivityHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final MediumBoldTextView tvSelectNum;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityHistoryRecordBinding(Object _bindingComponent, View _root, ConstraintLayout clBottom,
      ImageView ivBack, ImageView ivDelete, LinearLayout llSelect,
      SlidingTabLayout tabLayout, TextView tvCancel, TextView tvSelect,
      MediumBoldTextView tvSelectNum, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    // Every field is final and must be assigned exactly once here; the subclass supplies each one
    // already cast from the bindings array.
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llSelect = llSelect;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvSelectNum = tvSelectNum;
    this.viewPager = viewPager;
  }
}
