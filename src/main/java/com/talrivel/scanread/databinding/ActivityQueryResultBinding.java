/*
 * Holds typed, non-null references to five views: two image views, a group, a list and a scroll
 * container. Callers can use them without lookups, and a subclass supplies them from its mapped
 * view array.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQueryResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Group groupFailed;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView topImage;

  public ActivityQueryResultBinding(Object _bindingComponent, View _root, ImageView btnClose,
      Group groupFailed, ImageView topImage, RecyclerView resultList,
      NestedScrollView scrollContainer) {
    // The 0 tells the base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.groupFailed = groupFailed;
    this.topImage = topImage;
    this.resultList = resultList;
    this.scrollContainer = scrollContainer;
  }
}
