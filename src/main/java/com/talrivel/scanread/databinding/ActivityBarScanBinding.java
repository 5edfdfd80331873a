/*
 * Keeps one typed reference for each view of the bar code product screen, so callers reach them
 * without looking views up by id. A subclass builds it once, handing over the root and every view
 * in constructor order; the fields are final and nothing here changes them afterwards.
 */
package com.talrivel.scanread.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_bar_scan (product details of a scanned bar code). No variables.
 * Constructor parameters are in the order ActivityBarScanBindingImpl passes them.
 */
public abstract class ActivityBarScanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDepth;

    @NonNull
    public final LinearLayout llHeight;

    @NonNull
    public final LinearLayout llWidth;

    /**
     * No adapter or layout manager is attached to rvImages by this class.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvDepth;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvManufacturerName;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWidth;

    protected ActivityBarScanBinding(Object _bindingComponent, View _root
        , LinearLayout llDepth
        , LinearLayout llHeight
        , LinearLayout llWidth
        , RecyclerView rvImages
        , TextView tvBrandName
        , TextView tvDepth
        , TextView tvDescription
        , TextView tvHeight
        , TextView tvManufacturerName
        , TextView tvProductName
        , TextView tvType
        , TextView tvWidth
    ) {
        // The 0 is the number of observable fields the parent tracks; it has to stay in step with
        // what the subclass registers, or a registration would index past the parent's observer
        // table.
        super(_bindingComponent, _root, 0);
        // Parameters arrive in the same order as the fields, so each view lands in the field of
        // the same name; swapping two TextView arguments here or in the subclass's call would
        // still compile and put one view under another's name.
        this.llDepth = llDepth;
        this.llHeight = llHeight;
        this.llWidth = llWidth;
        this.rvImages = rvImages;
        this.tvBrandName = tvBrandName;
        this.tvDepth = tvDepth;
        this.tvDescription = tvDescription;
        this.tvHeight = tvHeight;
        this.tvManufacturerName = tvManufacturerName;
        this.tvProductName = tvProductName;
        this.tvType = tvType;
        this.tvWidth = tvWidth;
    }
}
