/*
 * Base binding with no view fields; it forwards the root and component and declares zero observed
 * fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextQrCodeBinding extends ViewDataBinding {

  public ActivityTextQrCodeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
