/*
 * Implements the home binding: it locates the layout's views once, then on each pass takes three
 * values from IdPhotoHomeFragmentViewModel. These are a click command for the inner row, a click
 * command for the text view and an adapter for the recycler. A grid layout manager is installed
 * only on a full invalidation, so swapping the view model keeps the existing one. Dirty bits in
 * mDirtyFlags, read and cleared under synchronized(this), decide what a pass redoes: setViewModel
 * sets 0x1 and invalidateAll sets 0x2.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.IdPhotoHomeFragmentViewModel;

public class IdphotoFragmentHomeBindingImpl extends IdphotoFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 4 to 6. Slots 0 to 3 hold the root scroll view, an inner
        // LinearLayout, the RecyclerView and a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.layoutContainer, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IdphotoFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots, one past the highest index, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IdphotoFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // These views are kept private: they receive click commands below but are not exposed as
        // fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns 0x2 instead of ORing, which clears a pending 0x1. Both bits lead to
                // the same work except the layout manager, which needs 0x2.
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
        // It returns true only for BR.viewModel; any other id is ignored and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IdPhotoHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdPhotoHomeFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is raised, so the next pass reads the model again without resetting the
            // layout manager.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and reset together, so flags raised during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnSizeItemClick = null;
        cn.garnetro.module.identification.view.adapter.SizeImageAdapter viewModelSizeAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelMoreCommand = null;
        cn.garnetro.module.identification.viewmodel.IdPhotoHomeFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, all three values stay null: both views get null commands and the
                // recycler gets a null adapter.
                if (viewModel != null) {
                    // read viewModel.onSizeItemClick
                    viewModelOnSizeItemClick = viewModel.onSizeItemClick;
                    // read viewModel.moreCommand
                    viewModelMoreCommand = viewModel.moreCommand;
                    // read viewModel.sizeAdapter
                    viewModelSizeAdapter = viewModel.sizeAdapter;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSizeItemClick, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMoreCommand, false);
            // setAdapter replaces any adapter already on the recycler, and a null value clears it.
            this.recycler.setAdapter(viewModelSizeAdapter);
        }
        // For example, after the constructor the flags are 0x2, and 0x2 & 0x2 = 2, so the grid is
        // set. After setViewModel alone the flags are 0x1, and 0x1 & 0x2 = 0, so the grid is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // This applies a grid with 4 spans through the bindingcollectionadapter2 helper.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
