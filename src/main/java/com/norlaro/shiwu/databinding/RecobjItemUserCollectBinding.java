package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.shiwu.model.pojo.RecObjUserCollectionEntity;

/**
 * Binding for recobj_item_user_collect: a month header over its grid of collected results.
 */
public abstract class RecobjItemUserCollectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected RecObjUserCollectionEntity mModel;

    protected RecobjItemUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable RecObjUserCollectionEntity model);

    @Nullable
    public RecObjUserCollectionEntity getModel() {
        return mModel;
    }
}
