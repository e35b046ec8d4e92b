/*
 * Declares the binding type for the integral_fragment_paly layout: two view fields, a bindable
 * PlayViewModel, and static inflate and bind helpers that all go through ViewDataBinding with that
 * layout id. setViewModel is left to a subclass, which receives the views through the protected
 * constructor.
 */
package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.viewModel.PlayViewModel;

public abstract class IntegralFragmentPalyBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final ImageView signInImage;

    /**
     * Set only by subclasses; getViewModel returns it as is, so it stays null until setViewModel
     * runs.
     */
    @Bindable
    protected PlayViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected IntegralFragmentPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RoundImageView headImage, ImageView signInImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.signInImage = signInImage;
    }

    public abstract void setViewModel(@Nullable PlayViewModel viewModel);

    @Nullable
    public PlayViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Both non-deprecated inflate overloads delegate with the default component from
     * DataBindingUtil.
     */
    @NonNull
    public static IntegralFragmentPalyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralFragmentPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntegralFragmentPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go to the inflater unchanged; the cast needs
        // integral_fragment_paly to map to this binding type.
        return (IntegralFragmentPalyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_fragment_paly, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static IntegralFragmentPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IntegralFragmentPalyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_fragment_paly, null, false, bindingComponent);
    }
    public static IntegralFragmentPalyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntegralFragmentPalyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (IntegralFragmentPalyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.integral_fragment_paly);
    }
}
