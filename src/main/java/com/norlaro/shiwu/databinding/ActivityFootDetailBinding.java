/*
 * Declares the view fields and view model slot for the foot detail layout, plus static helpers
 * that inflate or bind that layout and return the binding for it. The constructor stores each view
 * it is handed, and the concrete subclass supplies setViewModel, which fills mViewModel for
 * getViewModel to read back.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.FootporintViewModel;

public abstract class ActivityFootDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgress circleProgress;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatTextView tvDes;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final AppCompatTextView tvZwyh;
    /**
     * Filled by the subclass's setViewModel; getViewModel returns null until a model has been set.
     */
    @Bindable
    protected FootporintViewModel mViewModel;

    protected ActivityFootDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress circleProgress, AppCompatImageView ivAvatar, AppCompatImageView ivMore, AppCompatTextView tvDes, AppCompatTextView tvName, AppCompatTextView tvUserName, AppCompatTextView tvZwyh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvUserName = tvUserName;
        this.tvZwyh = tvZwyh;
    }

    public abstract void setViewModel(@Nullable FootporintViewModel viewModel);

    @Nullable
    public FootporintViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFootDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated

    public static ActivityFootDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_foot_detail under root; attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<ActivityFootDetailBinding>inflateInternal(inflater, R.layout.activity_foot_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFootDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, delegates to the overload that passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated

    public static ActivityFootDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFootDetailBinding>inflateInternal(inflater, R.layout.activity_foot_detail, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivityFootDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated

    public static ActivityFootDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_foot_detail, the layout id passed here.
        return (ActivityFootDetailBinding)bind(component, view, R.layout.activity_foot_detail);
    }
}
