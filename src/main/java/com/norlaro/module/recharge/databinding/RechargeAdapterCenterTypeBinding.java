/*
 * Declares the binding type for the recharge_adapter_center_type layout, with a single bindable
 * String model that subclasses must push into the views through setModel. All of the static
 * inflate and bind helpers end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. When the caller supplies no component, they use DataBindingUtil's default
 * one. The concrete subclass that comes back is chosen by the library's mapper, not here.
 */
package com.norlaro.module.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.recharge.R;

public abstract class RechargeAdapterCenterTypeBinding extends ViewDataBinding {

    @Bindable
    protected String model;
    /**
     * _localFieldCount tells the base class how many observable fields it must track listeners
     * for.
     */
    protected RechargeAdapterCenterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value in model and schedule a rebind; otherwise the view
     * would keep showing the old text.
     */
    public abstract void setModel(@Nullable String model);

    @Nullable
    public String getModel() {
        return model;
    }

    @NonNull
    public static RechargeAdapterCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeAdapterCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RechargeAdapterCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout and wraps it in the matching binding. The cast to this type comes
        // from the generic return of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_adapter_center_type, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RechargeAdapterCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_adapter_center_type, null, false, component);
    }

    /**
     * The view must be the root of this layout and still carry its layout tag, since the mapper
     * picks the binding class from that tag.
     */
    public static RechargeAdapterCenterTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RechargeAdapterCenterTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the mapper resolves this layout id to a subclass of this type.
        return (RechargeAdapterCenterTypeBinding)ViewDataBinding.bind(component, view, R.layout.recharge_adapter_center_type);
    }
}
