/*
 * Binds a DreamDetailViewModel to the detail screen: the empty panel's visibility, a subtitle, a
 * result text, the list adapter with its load-more command, and an included top bar. Setters and
 * change callbacks only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. On each pass the model's ObservableInt and LiveData holders are re-registered under
 * local ids 0, 1 and 3, so a new model or holder replaces the old subscription. The included top
 * bar is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;

public class ActivityDreamDetailBindingImpl extends ActivityDreamDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: 0 root layout, 1 tip text, 2 analysis text, 3 refresh
        // layout, 4 empty panel, 5 list, 6 included top bar, and 7 and 8 for the views found by id
        // through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The top bar layout is included under the root (slot 0), and its binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_top_bar"},
            new int[] {6},
            new int[] {com.norlaro.dream.R.layout.layout_base_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView topTipView;

    public ActivityDreamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDreamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable sources, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.norlaro.dream.databinding.LayoutBaseTopBarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.layoutTop);
        // Each view's tag is cleared once the view has been captured into a field.
        this.noDataLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topTipView = (android.widget.TextView) bindings[1];
        this.topTipView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.topAnalysisResult.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show defaults before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings,
                // so on its own it forces every view to rebind, including the layout manager,
                // which is set only under that bit. It also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set or while the included top bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.DreamDetailViewModel) variable);
        }
        else {
            // Any other variable id reports false, so a caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.DreamDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new model. Every mask except the lone 0x20 includes it, so all
            // model-derived views refresh while the layout manager is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested; the views change at the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers here and in the top bar need the owner, so it is passed down to both.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one observed source; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopAnalysisResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTop((com.norlaro.dream.databinding.LayoutBaseTopBarBinding) object, fieldId);
            case 3 :
                return onChangeTopTipName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataVisible(androidx.databinding.ObservableInt ViewModelEmptyViewVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; any other field id is ignored and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopAnalysisResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.norlaro.dream.databinding.LayoutBaseTopBarBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTipName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmptyViewVisibilityGet = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopResult = null;
        int viewModelEmptyViewVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibilityGet = 0;
        com.norlaro.dream.view.adapter.DreamDetailAdapter viewModelDetailAdapter = null;
        com.norlaro.dream.viewmodel.DreamDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelTopResultGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> viewModelLoadMoreCommand = null;

        // 0x31 is the visibility bit 0x1, the model bit 0x10 or the full-refresh bit 0x20. For
        // example, a change on the ObservableInt alone (0x1) re-reads only this block and the
        // visibility update below.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibilityGet = viewModel.getEmptyViewVisibility();
                }
                // Re-subscribes id 0 to the current ObservableInt; with no model the holder is
                // null and the id's registration is cleared.
                updateRegistration(0, viewModelEmptyViewVisibilityGet);


                // With no model or no holder the value stays 0, which is View.VISIBLE, so the
                // empty panel shows.
                if (viewModelEmptyViewVisibilityGet != null) {
                    // read viewModel.emptyViewVisibility.get()
                    viewModelEmptyViewVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibilityGet = viewModelEmptyViewVisibilityGet.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, viewModelSubtitle);


                // A holder with no value yet leaves the subtitle null, which clears the text.
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topResult
                    viewModelTopResult = viewModel.getTopResult();
                }
                updateLiveDataRegistration(1, viewModelTopResult);


                if (viewModelTopResult != null) {
                    // read viewModel.topResult.getValue()
                    viewModelTopResultGet = viewModelTopResult.getValue();
                }
        }
        // The adapter and load-more command are not observed, so they are read only when the model
        // itself changes or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailAdapter
                    viewModelDetailAdapter = viewModel.getDetailAdapter();
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.noDataLayout.setVisibility(viewModelEmptyViewVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTipView, viewModelSubtitleGet);
        }
        // The layout manager depends on no model value, so it is set only under the full-refresh
        // bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.recyclerView.setAdapter(viewModelDetailAdapter);
            // No refresh command is passed, only the load-more one; with a null model that command
            // is null too.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topAnalysisResult, viewModelTopResultGet);
        }
        // Runs the included top bar's pending bindings in the same pass, after this binding's own
        // views.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyViewVisibility
        flag 1 (0x2L): viewModel.topResult
        flag 2 (0x4L): layoutTop
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
