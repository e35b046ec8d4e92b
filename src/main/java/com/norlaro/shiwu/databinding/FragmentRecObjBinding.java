package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.viewmodel.RecObjViewModel;

/**
 * Binding for fragment_rec_obj: one category's record list with its empty state.
 */
public abstract class FragmentRecObjBinding extends ViewDataBinding {
    @Bindable
    protected RecObjViewModel mViewModel;

    protected FragmentRecObjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RecObjViewModel viewModel);

    @Nullable
    public RecObjViewModel getViewModel() {
        return mViewModel;
    }
}
