/*
 * Declares the typed binding for the global_search_fragment_initial layout. It holds the
 * SearchViewModel variable and offers static factories that either inflate that layout or bind an
 * existing root view, casting each result to this type. The concrete subclass supplies
 * setViewModel and the view wiring.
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

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel;

public abstract class GlobalSearchFragmentInitialBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * No view fields are passed up; the count of watched observables comes from the subclass.
     */
    protected GlobalSearchFragmentInitialBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel ViewModel);

    @Nullable
    public cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates using the default binding component.
     */
    @NonNull
    public static GlobalSearchFragmentInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and without attaching it, so the caller must add the root
     * view to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static GlobalSearchFragmentInitialBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GlobalSearchFragmentInitialBinding)ViewDataBinding.
            inflateInternal(inflater, R.layout.global_search_fragment_initial, null, false, component);
    }


    /**
     * attachToParent decides whether the inflated root is added to parent right away.
     */
    @NonNull
    public static GlobalSearchFragmentInitialBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GlobalSearchFragmentInitialBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (GlobalSearchFragmentInitialBinding)ViewDataBinding.
            inflateInternal(inflater, R.layout.global_search_fragment_initial, parent, attachToParent, component);
    }



    /**
     * Binds an already inflated view with the default component.
     */
    public static GlobalSearchFragmentInitialBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GlobalSearchFragmentInitialBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that view is the root of global_search_fragment_initial.
        return (GlobalSearchFragmentInitialBinding)bind(component, view, R.layout.global_search_fragment_initial);
    }

}
