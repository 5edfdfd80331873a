/*
 * Base binding exposing splashContainer, a FrameLayout that the subclass takes from its mapped
 * view array; no fields are observed, hence the 0 passed to the superclass.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout splashContainer;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, 0);
    this.splashContainer = splashContainer;
  }
}
