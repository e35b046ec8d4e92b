/*
 * Declares the binding type for the recobj_fragment_rec_obj_home layout: a no-data container, a
 * RecyclerView, the included title bar binding and a RecObjHomeFragmentViewModel variable. Static
 * methods inflate the layout or bind an existing view, both through the default component unless
 * one is passed. The view model is held in a protected field that getViewModel returns;
 * setViewModel is left abstract, so a subclass decides how storing it triggers a rebind.
 */
package com.norlaro.shiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecObjHomeFragmentViewModel;

public abstract class RecobjFragmentRecObjHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected RecObjHomeFragmentViewModel mViewModel;
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    /**
     * Stores the views found by the subclass; titleBar is the binding of the included title bar
     * layout, not a plain view.
     */
    protected RecobjFragmentRecObjHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNodata, RecyclerView recyclerView, BaseLayoutAppTitlebarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNodata = llNodata;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    @NonNull
    public static RecobjFragmentRecObjHomeBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecobjFragmentRecObjHomeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, returning the detached root inside its
        // binding.
        return (RecobjFragmentRecObjHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recobj_fragment_rec_obj_home, null, false, component);
    }

    @NonNull
    public static RecobjFragmentRecObjHomeBinding inflateViewAttachedToRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedToRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecobjFragmentRecObjHomeBinding inflateViewAttachedToRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (RecobjFragmentRecObjHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recobj_fragment_rec_obj_home, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static RecobjFragmentRecObjHomeBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecobjFragmentRecObjHomeBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (RecobjFragmentRecObjHomeBinding)bind(component, view, R.layout.recobj_fragment_rec_obj_home);
    }

    /**
     * The subclass stores the value in mViewModel and schedules the views to be refreshed.
     */
    public abstract void setViewModel(@Nullable RecObjHomeFragmentViewModel viewModel);
    @Nullable
    public RecObjHomeFragmentViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }
}
