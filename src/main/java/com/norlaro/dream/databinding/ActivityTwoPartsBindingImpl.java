/*
 * Implements the two-parts screen binding, with the top bar supplied by an included layout whose
 * own binding becomes a child of this one. Dirty bits in mDirtyFlags record a child change (0x1),
 * a model swap (0x2) and a full invalidation (0x4). executeBindings applies the search-area click
 * command, the group adapter and a three-column grid layout manager, then runs the child's pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are forwarded to the
 * child so both stay in step.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityTwoPartsBindingImpl extends ActivityTwoPartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the bindings array; the top-bar layout included in the root (slot 0) is
        // bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {3},
            new int[] {com.norlaro.dream.R.layout.layout_base_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.layoutContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTwoPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTwoPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included layoutTop binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Links the child to this binding, so a rebind the child requests is scheduled through
        // this one.
        setContainedBinding(this.layoutTop);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both groups in executeBindings, because 0x6 contains it; the
                // child is invalidated too, so the first pass also rebinds the top bar.
                mDirtyFlags = 0x4L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work, since the child's bindings run only inside this
        // binding's pass.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwoPartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwoPartsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData expressions in the top bar observe with the same
        // lifecycle.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTop(LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        // Sets bit 0x1 and returns true so the base schedules a pass, during which
        // executeBindingsOn updates the child.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelClickCommand = null;
        com.norlaro.dream.viewmodel.TwoPartsViewModel viewModel = mViewModel;
        com.norlaro.dream.view.adapter.TwoPartsGroupAdapter viewModelGroupAdapter = null;

        // Reads both model values on a model swap or a full invalidation; with a null model both
        // stay null and reach the views as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getClickCommand()
                    viewModelClickCommand = viewModel.getClickCommand();
                    // read viewModel.getGroupAdapter()
                    viewModelGroupAdapter = viewModel.getGroupAdapter();
                }


            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSearch, viewModelClickCommand, false);
            this.recyclerview.setAdapter(viewModelGroupAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three-column grid layout manager is set only on full invalidation, not on every
            // model swap.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        // Runs after this binding's own updates, so the child's pending bindings are applied in
        // the same pass.
        executeBindingsOn(layoutTop);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
