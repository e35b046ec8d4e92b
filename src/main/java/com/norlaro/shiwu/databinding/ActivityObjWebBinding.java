/*
 * Base type for binding the web page layout. It holds the included title bar binding and the
 * bridge web view as final fields. Its static inflate and bind methods turn the activity_obj_web
 * layout, or an already inflated view of it, into a binding through ViewDataBinding. The methods
 * without a component argument pass in the default component from DataBindingUtil.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;

import com.norlaro.shiwu.R;

public abstract class ActivityObjWebBinding extends ViewDataBinding {

    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final LineBridgeWebView webView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected ActivityObjWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutAppTitlebarBinding titleBar
        , LineBridgeWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityObjWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityObjWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view to a
        // hierarchy.
        return (ActivityObjWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_obj_web, null, false,
                component);
    }

    @NonNull
    public static ActivityObjWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityObjWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (ActivityObjWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_obj_web, root,
                attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_obj_web layout.
     */
    public static ActivityObjWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityObjWebBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityObjWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_obj_web);
    }

}
