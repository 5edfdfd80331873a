/*
 * Holds the five views of a screen layout as final fields, each filled once by the constructor
 * from arguments that ActivityWebBindingImpl supplies. The super call passes 0 as the count of
 * observed local fields, so nothing in this binding is watched for changes.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ActivityWebBindingImpl fills this from slot 3 of its mapping.
   */
  @NonNull
  public final WebView webView;

  /**
   * Each field is assigned once here. In ActivityWebBindingImpl, rootLayout is the root view
   * itself.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root,
      BannerViewPager bannerViewPager, LinearLayout rootLayout, RelativeLayout error,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.bannerViewPager = bannerViewPager;
    this.rootLayout = rootLayout;
    this.error = error;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
