/*
 * Binds the balance-detail screen's view model to its list, refresh layout and tab strip.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings takes and clears
 * both under the object's lock. Either bit wires the adapter, the refresh consumer, the tab titles
 * and the tab-select consumer from the model. Only bit 0x2 paints the tab strip's shape background
 * and selects tab 0, so swapping in a new model later does not reset the chosen tab.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityYuEDetailBindingImpl extends ActivityYuEDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither table set, all four views are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. The field starts
     * at -1L until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityYuEDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the container, 1 for the tabs, 2 for the refresh layout and 3 for the
        // list, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityYuEDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[1]
            );
        // All four views were found by tag, so all four tags are cleared before setRootTag ties
        // this binding to the root view.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits, because a full pass covers them.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2; a model set before the first pass leaves 0x3, so both blocks
            // below run.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel viewModel = this.viewModel;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshConsumer = null;
        cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory comCrimsonWidgetRecyclerviewLineManagersBGetB = null;
        java.util.List<java.lang.String> viewModelTabTitles = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.Integer> viewModelTabConsumer = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory comCrimsonWidgetRecyclerviewLayoutManagersCGetC = null;
        com.norlaro.module_fanli.mine.purse.YuEdetailAdapter adapterViewModelGetAdapter = null;

        // Bit 0x1 or 0x2 rebinds everything taken from the model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all four values stay null and are still passed to the list,
                // refresh and tab bindings.
                if (viewModel != null) {
                    // read com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel.adapter
                    adapterViewModelGetAdapter = viewModel.getAdapter();
                    // read com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel.tabConsumer
                    viewModelTabConsumer = viewModel.getTabConsumer();
                    // read com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel.tabTitles
                    viewModelTabTitles = viewModel.getTabTitles();
                    // read com.norlaro.module_fanli.mine.purse.BalanceDetailViewModel.refreshConsumer
                    viewModelRefreshConsumer = viewModel.getRefreshConsumer();
                }

                // read me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()
                comCrimsonWidgetRecyclerviewLayoutManagersCGetC = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
                // read cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider()
                comCrimsonWidgetRecyclerviewLineManagersBGetB = cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider();

                com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(recyclerView, adapterViewModelGetAdapter, comCrimsonWidgetRecyclerviewLayoutManagersCGetC, comCrimsonWidgetRecyclerviewLineManagersBGetB, null, null);

                com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(refreshLayout, null, viewModelRefreshConsumer);
                com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabNames(tabLayout, viewModelTabTitles);
                com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(tabLayout, viewModelTabConsumer, null);
        }
        // Only a full invalidate reaches this block. For example, a later setViewModel alone
        // leaves 0x1, and 0x1 & 0x2 = 0, so the background and the selected tab are left as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

                com.zalrevio.library.tab.AdvancedTabLayout tabLayoutView = tabLayout;
                // read @color/divideLine
                int tabLayoutAndroidColorDivideLine = androidx.databinding.ViewDataBinding.getColorFromResource(tabLayout, R.color.divideLine);

                com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(tabLayoutView, tabLayoutAndroidColorDivideLine, 5, 0, 0);
            // Selection is forced back to the first tab on every full invalidate.
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.setSelectedIndex(tabLayout, 0);
        }
    }
}
