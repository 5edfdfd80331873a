/*
 * Maps the frame's layouts to their generated bindings: a layout id plus the root view's tag
 * select the binding class, a tag alone gives the layout id back, and binding variable ids map to
 * names. Unknown layouts and tags yield null or 0, so the merged mapper can ask the next one.
 */
package com.common.frame;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.databinding.DialogCommomTipsBindingImpl;
import com.common.frame.databinding.RootLayoutBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Mapper for the frame's two bound layouts, root_layout and dialog_commom_tips; the app's mapper
 * lists it among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are binding variable ids; an id not put here gives null.
     */
    private static final SparseArray<String> NAME_BY_ID = new SparseArray<>();

    static {
        NAME_BY_ID.put(0, "_all");
        NAME_BY_ID.put(4, "listener");
        NAME_BY_ID.put(8, "viewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returning null rather than throwing lets MergedDataBinderMapper try its other mappers
        // for this layout.
        if (layoutId != R.layout.root_layout && layoutId != R.layout.dialog_commom_tips) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is what links the inflated view to its layout, so an untagged view cannot be
        // bound.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.root_layout) {
            // Only the "_0" tag is accepted; any other tag on this layout throws.
            if ("layout/root_layout_0".equals(tag)) {
                return new RootLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
        }
        if ("layout/dialog_commom_tips_0".equals(tag)) {
            return new DialogCommomTipsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_commom_tips is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding over several root views is produced for these layouts.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/root_layout_0".equals(tag)) {
            return R.layout.root_layout;
        }
        if ("layout/dialog_commom_tips_0".equals(tag)) {
            return R.layout.dialog_commom_tips;
        }
        // 0 means this mapper does not know the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return NAME_BY_ID.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
