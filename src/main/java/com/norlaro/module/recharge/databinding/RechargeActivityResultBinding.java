/*
 * Defines the typed binding for the recharge_activity_result layout: its image, its two text views
 * and the included title bar are exposed as final fields. The static inflate and bind overloads
 * resolve that layout and return the concrete binding. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.module.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.recharge.R;

public abstract class RechargeActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;


    @NonNull
    public final AppCompatTextView desText;

    @NonNull
    public final AppCompatTextView resultText;

    /**
     * The parameter names differ from the field names: ivImg becomes imageView, tvDes becomes
     * desText and tvResult becomes resultText.
     */
    protected RechargeActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivImg
        , BaseLayoutAppTitlebarBinding TitleBar
        , AppCompatTextView tvDes
        , AppCompatTextView tvResult
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivImg;
        this.titleBar = TitleBar;
        this.desText = tvDes;
        this.resultText = tvResult;
    }
    @NonNull
    public static RechargeActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RechargeActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning the binding registered for
        // recharge_activity_result.
        return (RechargeActivityResultBinding)inflateInternal(inflater, R.layout.recharge_activity_result, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RechargeActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RechargeActivityResultBinding)inflateInternal(inflater, R.layout.recharge_activity_result, null, false, bindingComponent);
    }
    /**
     * bind is for a view that has already been inflated from recharge_activity_result, and it uses
     * the default component.
     */
    public static RechargeActivityResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeActivityResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RechargeActivityResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.recharge_activity_result);
    }

}
