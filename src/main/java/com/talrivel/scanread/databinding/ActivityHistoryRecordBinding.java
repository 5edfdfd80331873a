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

/**
 * Holds the toolbar, tab and pager views of the layout. No variables and no observables are
 * tracked.
 */
public abstract class ActivityHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final MediumBoldTextView highlightTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters go straight into final fields. The Impl passes them by slot in this exact order, so
   * a reordering here must be matched there.
   */
  public ActivityHistoryRecordBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, LinearLayout toolbarLayout,
      SlidingTabLayout tabLayout, TextView firstTitle, TextView secondTitle,
      MediumBoldTextView highlightTitle, ViewPager2 viewPager) {
    // The 0 passed up is the observable field count, so onFieldChange has nothing to report.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.highlightTitle = highlightTitle;
    this.viewPager = viewPager;
  }
}
