/*
 * Concrete binding for the punch clock screen that wires a TargetPunchClockViewModel into two
 * image views and a RecyclerView. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then attaches the add and reduce
 * commands and the adapter whenever either bit is set. The linear layout manager is applied only
 * for the invalidate-all bit, which the constructor sets, so it is installed on the first pass and
 * not again after a view model change.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.view.adapter.TargetPunchListAdapter;
import cn.garnetro.module.target.viewmodel.TargetPunchClockViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TargetFragmentPunchClockBindingImpl extends TargetFragmentPunchClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The date text and calendar are located by id into slots 4
        // and 5; the rest are found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.calendar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public TargetFragmentPunchClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the two image views 1 and 2, the RecyclerView 3, and the id-mapped
        // views 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TargetFragmentPunchClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.necer.calendar.Miui10Calendar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared only on views found by tag; dateText and calendar came from the id map.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which matches both the 0x3 mask and the 0x2
                // layout manager check.
                mDirtyFlags = 0x2L;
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
            setViewModel((cn.garnetro.module.target.viewmodel.TargetPunchClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetPunchClockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside 0x3, so a new view model rebinds the commands and the adapter
            // but leaves the layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is registered as an observed field, so every change is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelAdd = null;
        BindingCommand viewModelReduce1 = null;
        TargetPunchListAdapter dAdapterToDbTempBindingCollectionAdapter = null;
        TargetPunchClockViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the commands and the adapter stay null and are still
                // applied, so the RecyclerView receives a null adapter.
                if (viewModel != null) {
                    // read viewModel.addCommand
                    viewModelAdd = viewModel.addCommand;
                    // read viewModel.reduceCommand
                    viewModelReduce1 = viewModel.reduceCommand;
                    // read viewModel.adapter
                    dAdapterToDbTempBindingCollectionAdapter = viewModel.adapter;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelAdd, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelReduce1, false);
            // The adapter is read from the view model on each pass, so swapping view models swaps
            // the adapter.
            this.recyclerView.setAdapter(dAdapterToDbTempBindingCollectionAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: the constructor's flags of 0x2 pass both checks. A later setViewModel gives
            // 0x1, which passes 0x3 but not 0x2, so LayoutManagers.linear() is applied only once.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
