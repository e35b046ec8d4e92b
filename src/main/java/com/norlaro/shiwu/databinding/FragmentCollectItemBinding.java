package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.viewmodel.UserCollectionViewModel;

/**
 * Binding for fragment_collect_item: one category page of the favourites.
 */
public abstract class FragmentCollectItemBinding extends ViewDataBinding {
    @Bindable
    protected UserCollectionViewModel mViewModel;

    protected FragmentCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UserCollectionViewModel viewModel);

    @Nullable
    public UserCollectionViewModel getViewModel() {
        return mViewModel;
    }
}
