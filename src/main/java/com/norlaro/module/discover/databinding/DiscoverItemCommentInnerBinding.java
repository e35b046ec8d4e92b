/*
 * Declares the abstract binding for the discover_item_comment_inner layout: it holds the bound
 * DiscoverCommentEntity and the two text views, and offers static bind and inflate entry points.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take a component, and those call ViewDataBinding's bind or inflateInternal with this layout id
 * and cast the result. The concrete subclass supplies setComment and decides how the entity
 * reaches the views.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;

public abstract class DiscoverItemCommentInnerBinding extends ViewDataBinding {
    /**
     * Last entity passed to setComment; the subclass reads it when it rebinds, and getComment
     * exposes it.
     */
    @Bindable
    protected DiscoverCommentEntity comment;

    @NonNull
    public final AppCompatTextView buildName;
    @NonNull
    public final AppCompatTextView uidName;

    protected DiscoverItemCommentInnerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvBuildName, AppCompatTextView tvUidName) {
        // The local field count is the number of observable fields the binding watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildName = tvBuildName;
        this.uidName = tvUidName;
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static DiscoverItemCommentInnerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoverItemCommentInnerBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from discover_item_comment_inner, because bind
        // returns the generated binding for that layout id.
        return (DiscoverItemCommentInnerBinding) bind(component, view,
                R.layout.discover_item_comment_inner);
    }

    @NonNull
    public static DiscoverItemCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout params.
     */
    @NonNull
    public static DiscoverItemCommentInnerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverItemCommentInnerBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DiscoverItemCommentInnerBinding) inflateInternal(inflater,
                R.layout.discover_item_comment_inner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DiscoverItemCommentInnerBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates a detached view that gets no parent layout params.
        return (DiscoverItemCommentInnerBinding) inflateInternal(inflater,
                R.layout.discover_item_comment_inner, null, false, component);
    }

    public abstract void setComment(@Nullable DiscoverCommentEntity comment);

    @Nullable
    public DiscoverCommentEntity getComment() {
        return comment;
    }
}
