/*
 * Binds the withdrawal-record screen's view model to a pull-to-refresh layout and the record list
 * inside it. The constructor collects three views by their binding tags, clears those tags and
 * calls invalidateAll, which sets bit 0x2 and asks for a rebind. setViewModel stores the model and
 * sets bit 0x1. When executeBindings runs, it takes and clears dirtyFlags under the object's lock.
 * If either bit was set, it reads the adapter and refresh consumer from the model and passes them
 * to the list and refresh bindings, along with a linear layout manager factory and a divider
 * factory.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;

public class ActivityWithDrawRecordBindingImpl extends ActivityWithDrawRecordBinding {

    /**
     * No included layouts and no views looked up by id, so mapBindings has to find all three views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. The field starts
     * at -1L, with every bit set, until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityWithDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root LinearLayout in 0, the refresh layout in 1 and the list in
        // 2, which is the order the private constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The tags mapBindings used to locate these views are cleared so they are not read as
        // binding tags again; setRootTag then ties this binding to the root view.
        this.root.setTag(null);
        this.recordList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any earlier bits, because a full pass
                // covers them anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares. Any other id returns false so the caller
        // can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; for example, a model set right after
            // construction takes the flags from 0x2 to 0x3, so both causes are handled in one
            // pass.
            dirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property hear of the swap before the rebind is scheduled.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel viewModel = mViewModel;
        com.norlaro.module_fanli.mine.purse.WithDrawRecordAdapter adapterViewModelGetAdapter = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelRefreshConsumer = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory comCrimsonWidgetRecyclerviewLayoutManagersCGetC = null;
        cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory comCrimsonWidgetRecyclerviewLineManagersBGetB = null;

        // Mask 0x3 runs the block for a new model or for a full invalidate; for example, flags 0x1
        // give 0x1 & 0x3 = 1, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the adapter and consumer stay null, and those nulls are
                // still handed to the bindings below.
                if (viewModel != null) {
                    // read com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel.adapter
                    adapterViewModelGetAdapter = viewModel.getAdapter();
                    // read com.norlaro.module_fanli.mine.purse.WithDrawRecordViewModel.refreshConsumer
                    viewModelRefreshConsumer = viewModel.getRefreshConsumer();
                }

                // read me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()
                comCrimsonWidgetRecyclerviewLayoutManagersCGetC = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
                // read cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider()
                comCrimsonWidgetRecyclerviewLineManagersBGetB = cn.garnetro.library.mvvmbase.binding.viewadapter.recyclerview.LineManagers.divider();

                // The list gets a fresh linear layout manager factory and divider factory on each
                // pass, along with whatever adapter was read.
                com.zalrevio.mvvm.binding.RecyclerViewBindingExtKt.bindAdapter(recordList, adapterViewModelGetAdapter, comCrimsonWidgetRecyclerviewLayoutManagersCGetC, comCrimsonWidgetRecyclerviewLineManagersBGetB, null, null);

                com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(refreshLayout, null, viewModelRefreshConsumer);
        }
    }
}
