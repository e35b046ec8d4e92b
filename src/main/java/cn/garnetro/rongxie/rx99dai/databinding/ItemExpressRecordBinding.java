/*
 * Abstract base for the express record card layout. It keeps the copy icon and a spacer view as
 * public final fields and holds one bindable ExpressEntity. The getter returns the stored entity,
 * while the setter is left to a subclass. The inflate overloads inflate
 * R.layout.item_express_record through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view of that layout. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity;

public abstract class ItemExpressRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionCopy;

    @NonNull
    public final View spaceBetween;

    @Bindable
    protected ExpressEntity mExpressEntity;

    /**
     * Stores the two views the subclass located. spaceBetween is typed as a plain View, so only
     * View methods are available on it.
     */
    protected ItemExpressRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView actionCopy, View spaceBetween) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCopy = actionCopy;
        this.spaceBetween = spaceBetween;
    }

    public abstract void setExpressEntity(@Nullable ExpressEntity expressEntity);

    @Nullable
    public ExpressEntity getExpressEntity() {
        return mExpressEntity;
    }

    @NonNull
    public static ItemExpressRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpressRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExpressRecordBinding>inflateInternal(inflater, R.layout.item_express_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExpressRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return ViewDataBinding.<ItemExpressRecordBinding>inflateInternal(inflater, R.layout.item_express_record, null, false, component);
    }

    public static ItemExpressRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_express_record, the layout id passed here.
        return (ItemExpressRecordBinding)bind(component, view, R.layout.item_express_record);
    }
}
