/*
 * Holds three text views of a dialog layout as final fields, each set once in the constructor. The
 * 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCameraAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  public DialogCameraAlbumSelectBinding(Object _bindingComponent, View _root,
      TextView tvAlbum, TextView tvCamera,
      TextView tvCancel) {
    super(_bindingComponent, _root, 0);
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }
}
