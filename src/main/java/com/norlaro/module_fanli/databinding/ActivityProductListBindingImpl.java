package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
    }


    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[5]
            );
        this.searchEdit.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.layoutContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.listRecyclerView.setTag(null);
        this.tabLayout.setTag(null);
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
            setViewModel((com.norlaro.module_fanli.product.list.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.product.list.ProductListViewModel viewModel) {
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
        com.norlaro.module_fanli.product.list.ProductListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModel.getKeyWord().get());
            com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindTextChanged(this.searchEdit, viewModel.getTextChanged());
            com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindEditorAction(this.searchEdit, viewModel.getEditorAction());
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.imageFirst, (cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer) viewModel.getEditorAction(), 0L);
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabNames(this.tabLayout, viewModel.getTabTitles());
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.setSelectedIndex(this.tabLayout, viewModel.currentTabIndex().get());
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, viewModel.getTabSelect(), null);
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, viewModel.getRefreshConsumer(), viewModel.getLoadMoreConsumer());
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.listRecyclerView, viewModel.getAdapter(), me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), null, null, null);
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
