/*
 * Base binding that adds no fields; it passes the root and component up with no observed fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransparentLoginBinding extends ViewDataBinding {

  public ActivityTransparentLoginBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
