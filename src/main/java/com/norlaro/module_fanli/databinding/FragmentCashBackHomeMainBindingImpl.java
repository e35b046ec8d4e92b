package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class FragmentCashBackHomeMainBindingImpl extends FragmentCashBackHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
    }


    public FragmentCashBackHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCashBackHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.searchText.setTag(null);
        this.refreshLayout.setTag(null);
        this.channelList.setTag(null);
        this.tabLayout.setTag(null);
        this.productList.setTag(null);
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
            setViewModel((com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel viewModel) {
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
        com.norlaro.module_fanli.home.main.CashBackHomeMainViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.searchText, viewModel.getSearchClick(), 0L);
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, viewModel.getRefreshConsumer(), viewModel.getLoadMoreConsumer());
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.channelList, viewModel.getChannelAdapter(), me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5), null, null, null);
            updateRegistration(0, viewModel.getTabNames());
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabNames(this.tabLayout, viewModel.getTabNames().get());
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, viewModel.getTabSelectConsumer(), null);
            com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(this.productList, viewModel.getProductListAdapter(), me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), null, null, null);
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
