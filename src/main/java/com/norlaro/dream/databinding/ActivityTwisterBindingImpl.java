/*
 * Binds the twister list screen to a TwisterViewModel: the search row click, the list adapter and
 * its load-more command, and the visibility of the empty view. mDirtyFlags uses three bits: 0x1
 * when the observed empty-view ObservableInt changes, 0x2 when a new view model is set and 0x4 for
 * a full invalidate. executeBindings reads those bits to choose what to refetch and which views to
 * update, and only one field is observed, under local id 0.
 */
package com.norlaro.dream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

import com.norlaro.dream.BR;
import com.norlaro.dream.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ActivityTwisterBindingImpl extends ActivityTwisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4. Guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray()
        ;
        sViewsWithIds.put(R.id.layoutTop,5);
        sViewsWithIds.put(R.id.topBack,6);
        sViewsWithIds.put(R.id.title,7);
        sViewsWithIds.put(R.id.action_cancel,8);
        sViewsWithIds.put(R.id.moreMenu,9);
        sViewsWithIds.put(R.id.top_div,10);
        sViewsWithIds.put(R.id.scroll,11);
    }

    public ActivityTwisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root LinearLayout, 1–4 are bound views, and 5–11 are the id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTwisterBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Passes 1 as the observed field count, matching the single registration under id 0.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11],
                (android.widget.TextView) bindings[7],
                (android.widget.ImageView) bindings[6],
                (android.view.View) bindings[10]
        );
        // Clears the tags mapBindings used to find these views.
        this.llNodata.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.dream.viewmodel.TwisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.dream.viewmodel.TwisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the commands and adapter and re-register the
            // empty-view field against the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNodataView((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNodataView(androidx.databinding.ObservableInt ViewModelNodataView, int fieldId) {
        // Only a BR._all notification marks 0x1; other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        int viewModelNodataViewGet = 0;
        androidx.databinding.ObservableInt viewModelNodataView = null;
        com.norlaro.dream.viewmodel.TwisterViewModel viewModel = this.viewModel;
        BindingCommand<RefreshLayout> viewModelOnRefreshClickViewModelOnLoadMoreClick = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<kotlin.Unit> viewModelOnSearchClick = null;
        com.norlaro.dream.view.adapter.TwisterListAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // 0x6 is a new view model or a full invalidate; these getters are not observed, so
                // a field change alone (0x1) does not refetch them.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            viewModelOnSearchClick = viewModel.getOnSearchClick();
                            // Only getOnLoadMoreCommand is read here; no refresh command is
                            // fetched.
                            viewModelOnRefreshClickViewModelOnLoadMoreClick = viewModel.getOnLoadMoreCommand();
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                // This fetch has no mask of its own, so it runs on any dirty bit; for example,
                // flags 0x1 re-read and re-register mNodataViewVisible, then only llNodata
                // visibility changes, because 0x1 & 0x6 and 0x1 & 0x4 are both zero.
                if (viewModel != null) {
                    viewModelNodataView = viewModel.getMNodataViewVisible();
                }
                updateRegistration(0, viewModelNodataView);


                if (viewModelNodataView != null) {
                    viewModelNodataViewGet = viewModelNodataView.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClick(this.llSearch, viewModelOnSearchClick, false);
            this.recyclerView.setAdapter(viewModelAdapter);
            // The refresh argument is null, so the layout is given only the load-more command.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMore(this.refreshLayout, null, viewModelOnRefreshClickViewModelOnLoadMoreClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is set only on a full invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses mask 0x7, so visibility is reapplied on every pass; a null observable leaves 0,
            // which is View.VISIBLE.
            this.llNodata.setVisibility(viewModelNodataViewGet);
        }
    }
}
