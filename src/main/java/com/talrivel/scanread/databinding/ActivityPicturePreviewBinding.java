/*
 * Abstract binding base exposing one MagicalView from the picture preview layout. It stores the
 * view handed in by the generated subclass and tracks 0 observed fields.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.magical.MagicalView;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {
    @NonNull
    public final MagicalView magicalView;

    public ActivityPicturePreviewBinding(Object _bindingComponent, View _root
        , MagicalView magicalView) {
        super(_bindingComponent, _root, 0
        );
        this.magicalView = magicalView;
    }
}
