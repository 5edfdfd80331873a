/*
 * Holds the EditText, RecyclerView and TextView that ActivityLastInputBindingImpl casts from its
 * bindings array, each in a final field.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLastInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  public ActivityLastInputBinding(Object _bindingComponent, View _root, EditText etSearch,
      RecyclerView recyclerView, TextView tvSure) {
    // The 0 tells ViewDataBinding there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
  }
}
