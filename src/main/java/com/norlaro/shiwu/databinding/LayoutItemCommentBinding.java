/*
 * Abstract binding for a comment row layout that exposes three views (dianzanNumText, iconView,
 * zanView) and holds the bindable CommentEntity. The concrete subclass implements setComment and
 * fills the views. All static inflate and bind overloads resolve to inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_item_comment, using DataBindingUtil's default
 * component when none is given.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.pojo.CommentEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView dianzanNumText;
    @NonNull
    public final CircleImageView iconView;
    @NonNull
    public final ImageView zanView;

    @Bindable
    protected CommentEntity mComment;

    /**
     * The parameter order (ivIcon, ivZan, tvDianzanNum) differs from the field order, so
     * subclasses must pass views in this parameter order. The two ImageView-typed arguments would
     * not be caught by the compiler if swapped.
     */
    protected LayoutItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivIcon, ImageView ivZan, TextView tvDianzanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dianzanNumText = tvDianzanNum;
        this.iconView = ivIcon;
        this.zanView = ivZan;
    }

    /**
     * The implementation in this document stores the comment in mComment, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setComment(@Nullable CommentEntity comment);

    @Nullable

    public CommentEntity getComment() {
        // Returns the last stored comment, or null before any setComment.
        return mComment;
    }

    @NonNull
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overload called with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and no attach, so no parent layout params are applied to the
        // root view.
        return (LayoutItemCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_comment, null, false, component);
    }

    @NonNull
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (LayoutItemCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_comment, root, attachToRoot, component);
    }

    public static LayoutItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (LayoutItemCommentBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_comment);
    }
}
