/*
 * Binds the collection list screen: a refresh layout, an empty-state text, a recycler view and an
 * included title bar, all fed from RecObjUserCollectionViewModel. mDirtyFlags holds four bits, 0x1
 * for the empty-view visibility observable, 0x2 for the title bar, 0x4 for the view model and 0x8
 * for a full invalidation, and executeBindings tests masks of them to redo only the affected
 * views. The visibility is an ObservableInt registered as local field 0, so its changes reach
 * onFieldChange and cause a partial rebind, while the adapter and refresh command are plain fields
 * reread only when the model changes.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.shiwu.BR;

public class RecobjActivityRecObjCollectBindingImpl extends RecobjActivityRecObjCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots; the title bar layout sits in the root (slot 0) and its binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"base_layout_app_titlebar"},
                new int[]{4},
                new int[]{cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // Every referenced view is tagged, so no id lookup is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    private long mDirtyFlags = -1L;

    public RecobjActivityRecObjCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecobjActivityRecObjCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the visibility observable and 1 the title bar binding, which
        // comes from slot 4.
        super(bindingComponent, root, 2
                , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.idEight == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.RecObjUserCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.RecObjUserCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both the 0xc and 0xd masks, so a new model reruns every model-driven
            // step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.idEight);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 sets only the full-invalidation bit, the sole bit that triggers the
            // layout-manager step.
            mDirtyFlags = 8;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableInt registered in executeBindings.
                return onNoDataVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onTitleBarChange((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onNoDataVisibleChange(androidx.databinding.ObservableInt noDataVisible, int fieldId) {
        // Only BR.idZero counts; other ids return false and schedule nothing.
        if (fieldId == BR.idZero) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleBarChange(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR.idZero) {
            synchronized (this) {
                // Only recorded; executeBindings runs the title bar's bindings on every pass
                // whatever bits are set.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noDataVisibleGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> refreshCommand = null;
        com.norlaro.shiwu.viewmodel.RecObjUserCollectionViewModel viewModel = mViewModel;
        com.norlaro.shiwu.view.adapter.RecObjUserCollectAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelNoDataVisible = null;

        // 0xd is 0x1|0x4|0x8. Example: a change to emptyViewVisibility sets 0x1; 0x1 & 0xd = 0x1
        // so visibility is reread, while 0x1 & 0xc = 0 so adapter and refresh wiring are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.noDataVisible
                    viewModelNoDataVisible = viewModel.emptyViewVisibility;
                }
                // Runs even when the model is null; registering null drops the listener on the
                // previous observable, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelNoDataVisible);


                // With no model or no observable the value stays 0, which equals View.VISIBLE, so
                // the empty-state text is shown.
                if (viewModelNoDataVisible != null) {
                    // read viewModel.noDataVisible.get()
                    noDataVisibleGet = viewModelNoDataVisible.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    refreshCommand = viewModel.refreshCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null goes in as the second command; only the refresh command is supplied.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, refreshCommand, null);
            // A null model sets a null adapter, detaching any previous one.
            this.mboundView3.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(noDataVisibleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on full invalidation, so the linear layout manager is not recreated on
                // each model change.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs on every pass, including passes triggered only by bit 0x2, after this binding's own
        // views.
        executeBindingsOn(titleBar);
    }
}
// flag mapping
//   flag 0 (0x1L): noDataVisible
//   flag 1 (0x2L): titleBar
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
