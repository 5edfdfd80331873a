/*
 * Copies a DocumentSizeBean into a document row. setVariable routes BR.item to setDocumentSize,
 * which stores the bean, sets dirty bit 0x1, notifies property listeners and queues a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * then, if either bit is set, writes the bean's image id, size and title to the three views.
 * mapBindings gets no id table, so only tagged views are found.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrivel.scanread.BR;
import com.talrivel.scanread.bean.DocumentSizeBean;

public class ItemDocumentBindingImpl extends ItemDocumentBinding  {

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full rebind. -1 keeps everything pending
     * until the constructor resets it.
     */
    public long mDirtyFlags = -1L;

    public ItemDocumentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 becomes documentSizeText and slot 2 documentTitleText.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
        // Each resolved view's lookup tag is cleared, and the root's tag is then replaced by
        // setRootTag.
        this.documentIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.documentSizeText.setTag(null);
        this.documentTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the 0x3 mask in executeBindings treats it like a
                // bean change.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setDocumentSize((DocumentSizeBean) variable);
        }
        else {
            // Any id other than BR.item returns false, so the caller learns that the binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDocumentSize(@Nullable DocumentSizeBean Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.item are told before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a flag set after this point is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int documentImgId = 0;
        String documentTitle = null;
        String documentSize = null;
        DocumentSizeBean document = mDocument;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves image id 0 and null texts, and these are still written to the
            // views.
            if (document != null) {
            documentTitle = document.getTitle();
            documentImgId = document.getImgId();
            documentSize = document.getSize();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is set with setImageResource and both labels with
            // TextViewBindingAdapter.setText.
            this.documentIcon.setImageResource(documentImgId);
            TextViewBindingAdapter.setText(this.documentSizeText, documentSize);
            TextViewBindingAdapter.setText(this.documentTitleText, documentTitle);
        }
    }
}
