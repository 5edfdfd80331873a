/*
 * Holds the icon, size label and title label of a document row, together with the DocumentSizeBean
 * they display. A subclass implements setDocumentSize to store the bean and queue a rebind that
 * copies the bean's fields into these views.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.scanread.bean.DocumentSizeBean;

public abstract class ItemDocumentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final TextView documentSizeText;

    @NonNull
    public final TextView documentTitleText;

    /**
     * The last bean given to setDocumentSize; may be null.
     */
    @Bindable
    public DocumentSizeBean mDocument;

    /**
     * Takes the root first and the binding component last, then hands both to the superclass with
     * 0 observed fields.
     */
    public ItemDocumentBinding(View _root, ImageView documentIcon,
        TextView documentSizeText, TextView documentTitleText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.documentIcon = documentIcon;
        this.documentSizeText = documentSizeText;
        this.documentTitleText = documentTitleText;
    }

    public abstract void setDocumentSize(@Nullable DocumentSizeBean document);
}
