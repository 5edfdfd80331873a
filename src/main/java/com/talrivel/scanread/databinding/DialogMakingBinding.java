/*
 * Binds a layout with no exposed views. The constructor only forwards the component and root, with
 * 0 observed fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogMakingBinding extends ViewDataBinding {

  public DialogMakingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
