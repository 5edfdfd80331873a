/*
 * Holds the four id-found views of a layout with a back button, an error panel, a progress bar and
 * a nested-scrolling web view, for code that drives them directly.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout error;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.common.frame.widget.NestedScrollWebView webView;
    public FragmentWebBinding(Object _bindingComponent, View _root
        , android.widget.ImageView btnBack
        , android.widget.RelativeLayout error
        , android.widget.ProgressBar progressBar
        , com.common.frame.widget.NestedScrollWebView webView
    ) {
        // Zero observable fields, since this layout binds no expressions.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.error = error;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
