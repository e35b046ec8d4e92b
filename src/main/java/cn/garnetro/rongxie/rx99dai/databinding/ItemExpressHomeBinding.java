/*
 * Abstract base for the express home item layout. It exposes the delete button and the detail text
 * view as public final fields and holds two bindable values, the ExpressEntity and the item action
 * listener. Getters return the stored fields, but the setters are abstract, so a subclass decides
 * how a new value reaches the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_express_home, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.adapter.OnExpressHomeItemUserActionListener;

public abstract class ItemExpressHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton actionDelete;

    @NonNull
    public final TextView actionDetail;

    @Bindable
    protected ExpressEntity mExpressEntity;

    @Bindable
    protected OnExpressHomeItemUserActionListener mUserActionListener;

    /**
     * Subclasses pass in the views they located for actionDelete and actionDetail, and this
     * constructor only stores them.
     */
    protected ItemExpressHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton actionDelete, TextView actionDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDelete = actionDelete;
        this.actionDetail = actionDetail;
    }

    public abstract void setExpressEntity(@Nullable ExpressEntity expressEntity);

    @Nullable
    public ExpressEntity getExpressEntity() {
        return mExpressEntity;
    }

    public abstract void setUserActionListener(@Nullable OnExpressHomeItemUserActionListener userActionListener);

    @Nullable
    public OnExpressHomeItemUserActionListener getUserActionListener() {
        return mUserActionListener;
    }

    @NonNull
    public static ItemExpressHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExpressHomeBinding>inflateInternal(inflater, R.layout.item_express_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExpressHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a parent.
        return ViewDataBinding.<ItemExpressHomeBinding>inflateInternal(inflater, R.layout.item_express_home, null, false, component);
    }

    public static ItemExpressHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_express_home, the layout id passed here, for the returned
        // binding to match this type.
        return (ItemExpressHomeBinding)bind(component, view, R.layout.item_express_home);
    }
}
