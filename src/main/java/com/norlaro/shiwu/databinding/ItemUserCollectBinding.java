/*
 * Declares the binding type for the item_user_collect layout, exposing its RecyclerView and
 * holding one bindable UserCollectionEntity. A concrete subclass implements setCollection and the
 * binding work. The static inflate and bind methods build instances from the layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.pojo.UserCollectionEntity;

public abstract class ItemUserCollectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set only through setCollection in a subclass; getCollection returns it as is, null until it
     * is set.
     */
    @Bindable
    protected UserCollectionEntity collection;

    /**
     * The RecyclerView arrives already found by the subclass's view mapping; this class only keeps
     * the reference.
     */
    protected ItemUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setCollection(@Nullable UserCollectionEntity collection);

    @Nullable
    public UserCollectionEntity getCollection() {
        return collection;
    }

    @NonNull
    public static ItemUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemUserCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_collect, null, false, component);
    }

    @NonNull
    public static ItemUserCollectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithRoot(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserCollectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, root only supplies layout params and the inflated view is
        // returned unattached.
        return (ItemUserCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_collect, root, attachToParent, component);
    }

    public static ItemUserCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserCollectBinding) ViewDataBinding.bind(component, view, R.layout.item_user_collect);
    }
}
