/*
 * Declares the typed binding for the global_search_fragment_search layout. It holds a
 * SearchViewModel and four views that callers can reach directly, and offers static factories that
 * either inflate the layout or bind an existing root, casting each result to this type. The
 * subclass fills the view fields from its bindings array and implements setViewModel.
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

public abstract class GlobalSearchFragmentSearchBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SearchViewModel mViewModel;
    /**
     * The no-data panel; in the subclass its visibility follows the model's mNodataVisi.
     */
    @NonNull
    public final android.widget.LinearLayout noDataLayout;
    @NonNull
    public final cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView rootScrollView;
    /**
     * In the subclass, this layout's visibility follows the model's mRecyclewVisi.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * In the subclass, this view shows the model's mNoDataString.
     */
    @NonNull
    public final android.widget.TextView searchTextView;

    /**
     * The views arrive already cast, so the fields can be final and set once for the whole life of
     * the binding.
     */
    protected GlobalSearchFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout noDataLayout, cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView rootScrollView, android.widget.LinearLayout rootLayout, android.widget.TextView searchTextView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.noDataLayout = noDataLayout;
        this.rootScrollView = rootScrollView;
        this.rootLayout = rootLayout;
        this.searchTextView = searchTextView;
    }
    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel ViewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GlobalSearchFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching it; the caller adds the root view.
     */
    @Deprecated
    @NonNull
    public static GlobalSearchFragmentSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GlobalSearchFragmentSearchBinding)ViewDataBinding.
            inflateInternal(inflater, R.layout.global_search_fragment_search, null, false, component);
    }


    /**
     * attachToParent decides whether the root is added to parent during inflation.
     */
    @NonNull
    public static GlobalSearchFragmentSearchBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GlobalSearchFragmentSearchBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (GlobalSearchFragmentSearchBinding)ViewDataBinding.
            inflateInternal(inflater, R.layout.global_search_fragment_search, parent, attachToParent, component);
    }



    /**
     * Binds an existing view with the default component.
     */
    public static GlobalSearchFragmentSearchBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GlobalSearchFragmentSearchBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that view is the root of global_search_fragment_search.
        return (GlobalSearchFragmentSearchBinding)bind(component, view, R.layout.global_search_fragment_search);
    }

}
