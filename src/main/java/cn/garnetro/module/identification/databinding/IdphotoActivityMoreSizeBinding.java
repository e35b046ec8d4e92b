/*
 * Declares the typed handle for the idphoto_activity_more_size layout. It holds the nested title
 * bar binding and a bindable MoreSizeViewModel, while the concrete subclass does the binding work.
 * Callers get an instance through the static inflate or bind methods, which resolve the layout
 * resource and cast the result, and then hand over the view model through setViewModel.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.MoreSizeViewModel;

public abstract class IdphotoActivityMoreSizeBinding extends ViewDataBinding {
    /**
     * Read by the subclass's bind pass. Change it only through setViewModel, so that the dirty bit
     * and the property-change notice are raised.
     */
    @Bindable
    protected MoreSizeViewModel mViewModel;
    /**
     * Binding of the included title bar layout, supplied once by the subclass constructor.
     */
    @NonNull
    public final BaseLayoutAppTitlebarBinding titleBar;

    protected IdphotoActivityMoreSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLayoutAppTitlebarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @Nullable
    public MoreSizeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, ORs bit 0x2 into its dirty flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MoreSizeViewModel viewModel);

    @NonNull
    public static IdphotoActivityMoreSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdphotoActivityMoreSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IdphotoActivityMoreSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idphoto_activity_more_size, root, attachToRoot, component);
    }

    @NonNull
    public static IdphotoActivityMoreSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdphotoActivityMoreSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters have nothing to apply
        // to.
        return (IdphotoActivityMoreSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.idphoto_activity_more_size, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static IdphotoActivityMoreSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdphotoActivityMoreSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (IdphotoActivityMoreSizeBinding) ViewDataBinding.bind(component, view, R.layout.idphoto_activity_more_size);
    }
}
