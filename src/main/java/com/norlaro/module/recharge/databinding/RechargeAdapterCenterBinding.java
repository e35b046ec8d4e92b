/*
 * Defines the typed binding for one recharge_adapter_center item: it exposes the item layout and
 * preText views and holds a bindable RechargeCenterInnerEntity. Subclasses store the entity
 * through setInnerEntity and write its fields into the views. The static inflate and bind
 * overloads resolve that layout, and the shorter ones fill in the default component.
 */
package com.norlaro.module.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.recharge.R;
import com.norlaro.module.recharge.model.pojo.RechargeCenterInnerEntity;

public abstract class RechargeAdapterCenterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final AppCompatTextView preText;

    /**
     * The entity is set through setInnerEntity and may be null. getInnerEntity returns whatever
     * was set last.
     */
    @Bindable
    protected RechargeCenterInnerEntity innerEntity;
    /**
     * llItem is stored as itemLayout and tvPre as preText.
     */
    protected RechargeAdapterCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItem
        , AppCompatTextView tvPre
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = llItem;
        this.preText = tvPre;
    }
    /**
     * An implementation stores the entity, marks itself dirty and schedules a rebind.
     */
    public abstract void setInnerEntity(@Nullable RechargeCenterInnerEntity innerEntity);

    @Nullable
    public RechargeCenterInnerEntity getInnerEntity() {
        return innerEntity;
    }

    @NonNull
    public static RechargeAdapterCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeAdapterCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RechargeAdapterCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RechargeAdapterCenterBinding)inflateInternal(inflater, R.layout.recharge_adapter_center, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RechargeAdapterCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RechargeAdapterCenterBinding)inflateInternal(inflater, R.layout.recharge_adapter_center, null, false, bindingComponent);
    }
    /**
     * bind is for a view that has already been inflated from recharge_adapter_center, and it uses
     * the default component.
     */
    public static RechargeAdapterCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeAdapterCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RechargeAdapterCenterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recharge_adapter_center);
    }

}
