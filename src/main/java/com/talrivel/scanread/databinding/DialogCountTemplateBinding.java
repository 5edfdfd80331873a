/*
 * Holds a close image view and a recycler view of a dialog layout as final fields, each assigned
 * once. The super call passes 0 observed fields, so the binding watches no data.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCountTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogCountTemplateBinding(Object _bindingComponent, View _root,
      ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }
}
