/*
 * Declares the binding type for the item_rec_obj layout: it exposes the image, name and time views
 * and holds one RecObjEntity.DsBean model, while the concrete subclass maps the views and writes
 * the model's values into them. The static inflate and bind methods create instances through
 * ViewDataBinding from the layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.pojo.RecObjEntity;

public abstract class ItemRecObjBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvTime;
    /**
     * Written by the subclass's setModel, which also marks the binding dirty; getModel only
     * returns it, null until set.
     */
    @Bindable
    protected RecObjEntity.DsBean model;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * references arrive already cast from the mapped array.
     */
    protected ItemRecObjBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImg, AppCompatTextView tvName, AppCompatTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * The shown subclass stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setModel(@Nullable RecObjEntity.DsBean model);

    @Nullable
    public RecObjEntity.DsBean getModel() {
        return model;
    }

    @NonNull
    public static ItemRecObjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecObjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemRecObjBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rec_obj, null, false, component);
    }

    @NonNull
    public static ItemRecObjBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithRoot(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecObjBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemRecObjBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rec_obj, root, attachToParent, component);
    }

    public static ItemRecObjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecObjBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects that view to come from item_rec_obj.
        return (ItemRecObjBinding) ViewDataBinding.bind(component, view, R.layout.item_rec_obj);
    }
}
