/*
 * Declares the typed handles for one comment row in the discover_item_comment layout, plus the
 * bindable DiscoverCommentEntity the row displays. The static inflate and bind factories resolve
 * to ViewDataBinding with that layout id and cast the result. A caller then supplies the entity
 * through setComment, whose implementation marks it dirty and requests the rebind.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;

public abstract class DiscoverItemCommentBinding extends ViewDataBinding {
    /**
     * The constructor parameters are named ivLike, ivReply, tvLike and tvReply, while the fields
     * are likeIcon, replyIcon, likeText and replyText. The argument order pairs them up.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replyIcon;
    /**
     * No binding in this row sets this list's contents.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyText;
    /**
     * Set through setComment. The implementation announces it under BR.model, not a name matching
     * the field.
     */
    @Bindable
    protected DiscoverCommentEntity mComment;

    protected DiscoverItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivLike
        , androidx.appcompat.widget.AppCompatImageView ivReply
        , androidx.recyclerview.widget.RecyclerView recycleView
        , androidx.appcompat.widget.AppCompatTextView tvLike
        , androidx.appcompat.widget.AppCompatTextView tvReply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeIcon = ivLike;
        this.replyIcon = ivReply;
        this.recycleView = recycleView;
        this.likeText = tvLike;
        this.replyText = tvReply;
    }
    /**
     * Implementations store the entity, mark it dirty and request a rebind. With null, the name,
     * time and content texts are set to null.
     */
    public abstract void setComment(@Nullable DiscoverCommentEntity Comment);
    @Nullable
    public DiscoverCommentEntity getComment() {
        return mComment;
    }
    @NonNull
    public static DiscoverItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscoverItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflating discover_item_comment; the tree is attached to root only
        // when attachToRoot is true.
        return (DiscoverItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_item_comment, root, attachToRoot, component);
    }
    @NonNull
    public static DiscoverItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscoverItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (DiscoverItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_item_comment, null, false, component);
    }
    public static DiscoverItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscoverItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from discover_item_comment.
        return (DiscoverItemCommentBinding)ViewDataBinding.bind(component, view, R.layout.discover_item_comment);
    }
}
