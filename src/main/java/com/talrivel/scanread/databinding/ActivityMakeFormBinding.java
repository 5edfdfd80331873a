package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the input field, two lists and two text labels. No observable fields are tracked.
 */
public abstract class ActivityMakeFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters are stored in this order into final fields. A caller passing views by slot must
   * follow the same order.
   */
  public ActivityMakeFormBinding(Object _bindingComponent, View _root, EditText inputEdit,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView titleText,
      TextView subtitleText) {
    // The 0 passed up is the observable field count.
    super(_bindingComponent, _root, 0);
    this.inputEdit = inputEdit;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
