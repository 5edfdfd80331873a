/*
 * Holds the RecyclerView and ViewPager2 that ActivityMainBindingImpl casts from its bindings
 * array, as final non-null fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      ViewPager2 viewPager) {
    // 0 local observable fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
