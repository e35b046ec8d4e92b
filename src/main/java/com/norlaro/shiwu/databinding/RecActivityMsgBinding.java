/*
 * Abstract binding for a message screen that exposes an included title bar binding and an
 * emptyText view, and holds a bindable RecMsgViewModel. A concrete subclass must implement
 * setViewModel to store the model and bind it, and getViewModel returns what was stored. All
 * static inflate and bind overloads use R.layout.rec_activity_msg, with DataBindingUtil's default
 * component when none is given.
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

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecMsgViewModel;

public abstract class RecActivityMsgBinding extends ViewDataBinding {
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final AppCompatTextView emptyText;

    @Bindable
    protected RecMsgViewModel mViewModel;

    protected RecActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tvEmpty) {
        // The tvEmpty argument becomes emptyText.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.emptyText = tvEmpty;
    }

    public abstract void setViewModel(@Nullable RecMsgViewModel viewModel);

    @Nullable

    public RecMsgViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }

    @NonNull
    public static RecActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the deprecated overload called with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so nothing is attached and no parent layout params apply.
        return (RecActivityMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rec_activity_msg, null, false, component);
    }

    @NonNull
    public static RecActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (RecActivityMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rec_activity_msg, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static RecActivityMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecActivityMsgBinding) ViewDataBinding.bind(component, view, R.layout.rec_activity_msg);
    }
}
