/*
 * Declares the express detail screen's binding: a card container, a list of process entries, the
 * included base title bar, and a bindable viewModel. Static factories either bind an existing tree
 * or inflate activity_express_detail, with the plain forms passing the default binding component
 * to the deprecated ones. The getter returns the stored viewModel, and storing a new one is left
 * to a subclass through setViewModel.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel;

public abstract class ActivityExpressDetailBinding extends ViewDataBinding {

    @Bindable
    protected ExpressDetailViewModel viewModel;
    // viewbinder
    @NonNull
    public final androidx.cardview.widget.CardView layoutContainer;
    @NonNull
    public final cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView processList;
    // methods
    protected ActivityExpressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView layoutContainer, androidx.recyclerview.widget.RecyclerView processList, cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding titleBar
        ) {
        // Views are passed in order as container, list, then title bar, and stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.processList = processList;
        this.titleBar = titleBar;
    }

    public static ActivityExpressDetailBinding fromView(@NonNull View view) {
    // Binds a tree already holding this layout, using the global default component.
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressDetailBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_express_detail.
    return (ActivityExpressDetailBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail);
    }

    @NonNull
    public static ActivityExpressDetailBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpressDetailBinding fromInflaterAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view joins it immediately.
    return fromInflaterAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExpressDetailBinding fromInflaterAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExpressDetailBinding)inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityExpressDetailBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the attached form with a null root and attachToRoot false.
    return (ActivityExpressDetailBinding)inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_detail,
                null,
                false,
                component);
    }
    /**
    * Return the value of the viewModel property.
    */
    @Nullable
    public ExpressDetailViewModel getViewModel() {
    // Returns the stored reference as is; null if no model has been set.
    return viewModel;
    }
    /**
    * Sets the viewModel property.
    */
    public abstract void setViewModel(@Nullable ExpressDetailViewModel viewModel);
}
