/*
 * Exposes the BannerViewPager of its layout as a non-null final field; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  public ActivityGuideBinding(Object _bindingComponent, View _root, BannerViewPager bannerViewPager) {
    super(_bindingComponent, _root, 0);
    this.bannerViewPager = bannerViewPager;
  }
}
