/*
 * Binds the search-size layout to a MoreSizeViewModel. The clear icon, the search text and the
 * clear-history text get the view model's click commands, and the RecyclerView gets the view
 * model's adapter plus, on a full invalidation, a linear layout manager. The constructor maps 12
 * slots and then calls invalidateAll. Under the instance lock, setViewModel ORs in 0x1 and
 * invalidateAll assigns 0x2. executeBindings snapshots and clears the flags and applies only the
 * groups whose bits are set. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;

/**
 * DataBinder impl
 */
public class IdphotoActivitySearchSizeBindingImpl extends IdphotoActivitySearchSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 4 (clear icon, search text, clear-history text, recycler view) are not
        // listed, so they are found through binding tags; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_sousuo, 5);
        sViewsWithIds.put(R.id.ll_record, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.flowlayout, 8);
        sViewsWithIds.put(R.id.tv_zanwu, 9);
        sViewsWithIds.put(R.id.tv_no_search, 10);
        sViewsWithIds.put(R.id.flowlayout_hot, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IdphotoActivitySearchSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IdphotoActivitySearchSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed for field changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[8]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        this.tvClearHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both the 0x3 mask and the 0x2 mask, so a full pass resets the
                // layout manager as well as the commands and the adapter.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.identification.viewmodel.MoreSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.identification.viewmodel.MoreSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        cn.garnetro.module.identification.viewmodel.MoreSizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClearTextClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClearTextClickCommand = null;
        // viewModel.adapter
        cn.garnetro.module.identification.view.adapter.MoreSizeAdapter viewModelAdapter = null;
        // viewModel.onSearchClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnSearchClickCommand = null;
        // viewModel.onClearHistoryClickCommand
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClearHistoryClickCommand = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Example: setViewModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the commands and
        // adapter are reread; 0x1 & 0x2 = 0, so the layout manager is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onClearTextClickCommand
                    viewModelOnClearTextClickCommand = viewModel.onClearTextClickCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onSearchClickCommand
                    viewModelOnSearchClickCommand = viewModel.onSearchClickCommand;
                    // read viewModel.onClearHistoryClickCommand
                    viewModelOnClearHistoryClickCommand = viewModel.onClearHistoryClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelOnClearTextClickCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchClickCommand, false);
            // With a null view model the adapter is null, and setAdapter(null) detaches any
            // previous adapter.
            this.recyclerview.setAdapter(viewModelAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClearHistory, viewModelOnClearHistoryClickCommand, false);
        }
        // Only full invalidation sets this bit, so the layout manager is installed on the
        // constructor's first pass and again after each invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
