/*
 * Base binding exposing one FrameLayout, adContainer, as a non-null field set once in the
 * constructor; zero is passed up as the observed field count.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  public ActivitySplashAdBinding(Object _bindingComponent, View _root, FrameLayout adContainer) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }
}
