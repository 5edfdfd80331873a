/*
 * Exposes the single RelativeLayout of its layout as a non-null final field, and passes 0 to
 * ViewDataBinding because the layout tracks no observable fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFullImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  public ActivityFullImageBinding(Object _bindingComponent, View _root, RelativeLayout imageLayout) {
    super(_bindingComponent, _root, 0);
    this.imageLayout = imageLayout;
  }
}
