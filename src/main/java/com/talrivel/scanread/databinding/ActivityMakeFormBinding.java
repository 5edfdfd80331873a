/*
 * Declares the final view references of its layout (one EditText, two RecyclerViews and two
 * TextViews), which a subclass passes in already cast from its bindings array.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMakeFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFormName;

  public ActivityMakeFormBinding(Object _bindingComponent, View _root, EditText etRemark,
      RecyclerView rvCategory, RecyclerView rvRecord, TextView tvCompanyName,
      TextView tvFormName) {
    // Passing 0 means ViewDataBinding keeps no observable-field listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.etRemark = etRemark;
    this.rvCategory = rvCategory;
    this.rvRecord = rvRecord;
    this.tvCompanyName = tvCompanyName;
    this.tvFormName = tvFormName;
  }
}
