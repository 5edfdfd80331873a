/*
 * Holds the avatar, tag list and three text views of a comment item. The constructor takes the
 * text views in the order content, name, time, while the fields are declared in a different order,
 * so callers must pass arguments in parameter order.
 */
package com.talrivel.scanread.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvName;
    public ItemCommentBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivAvatar
        , androidx.recyclerview.widget.RecyclerView rvTags
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        // The 0 registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.rvTags = rvTags;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
