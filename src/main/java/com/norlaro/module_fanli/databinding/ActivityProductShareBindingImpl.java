package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityProductShareBindingImpl extends ActivityProductShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }


    public ActivityProductShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProductShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.zalrevio.widget.shape.ShapeTextView) bindings[2]
            , (com.zalrevio.widget.shape.ShapeTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.shareText.setTag(null);
        this.copyButton.setTag(null);
        this.shareButton.setTag(null);
        this.imageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.product.share.ProductShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.product.share.ProductShareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observable field of the view model rebinds the whole layout
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.norlaro.module_fanli.product.share.ProductShareViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.getShareText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, viewModel.getShareText().get());
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.copyButton, viewModel.getCopyClick(), 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.shareButton, viewModel.getShareClick(), 0L);
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.imageList, viewModel.getAdapter(), me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3), null, null, null);
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
