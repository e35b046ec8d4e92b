/*
 * Keeps the search-result screen's views in step with a SearchOneViewModel. It watches three
 * observable fields of the model and records what changed as bits in mDirtyFlags. On the next
 * rebind it writes the new values into the no-data panel, the result container, the prompt text,
 * the refresh layout and the cancel text. Every change path (setViewModel, an observable firing,
 * invalidateAll) only sets bits under the object's lock and requests a rebind. executeBindings
 * then takes and clears the bits in one step and touches only the views whose masks overlap them,
 * so the flag numbering and the masks must change together.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.rongxie.rx99dai.R;

public class GlobalSearchActivitySearchOneBindingImpl extends GlobalSearchActivitySearchOneBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views found by their id into fixed slots 6, 7 and 8 of the bindings array, so
        // the constructor can read the edit text, the clear icon and the scroll view by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_sousuo, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.ll_root, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept as a field because the refresh and load-more commands are attached to it in
     * executeBindings; it is the view in slot 2.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;

    public GlobalSearchActivitySearchOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 9-slot array, indices 0 to 8, which covers the
        // highest index used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GlobalSearchActivitySearchOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, one for each local id 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Resets each bound view's tag to null once the view has been located.
        this.noDataLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.cancelText.setTag(null);
        this.searchText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initialisers run before this body, so mDirtyFlags is all ones here. invalidateAll
        // overwrites it with bit 4 alone, which still overlaps every mask in executeBindings and
        // so forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 (0x10) is in every mask checked in
                // executeBindings, so any pending field bits are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the check uses the same lock
            // as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, by routing it to setViewModel. Any other id leaves the
        // state unchanged and returns false, so the caller knows the variable was not accepted.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchOneViewModel ViewModel) {
        // Null is allowed; executeBindings then falls back to zero visibilities, null text and
        // null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) lies in the 0x19, 0x1a, 0x18 and 0x1c masks, so a new model re-reads and
            // re-registers every observable and rebinds the commands.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 8 changed, before the rebind is
        // requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the first argument of the updateRegistration calls in
        // executeBindings; an unknown id is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onNoDataVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNoDataStringChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRecycleVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onNoDataVisibilityChange(androidx.databinding.ObservableInt ViewModelNoDataVisibility, int fieldId) {
        // Only field id 0 from the observable sets bit 0; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoDataStringChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNoDataString, int fieldId) {
        // Same rule as above, but it sets bit 1, so only the prompt text is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecycleVisibilityChange(androidx.databinding.ObservableInt ViewModelRecycleVisibility, int fieldId) {
        // Same rule again, setting bit 2 for the visibility of rootLayout.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the pending bits and clears them under the lock. A change that arrives during
        // this pass sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: visibility 0
        // (View.VISIBLE) and null text. So a binding with no model shows both layouts and an empty
        // prompt.
        int ViewModelNoDataVisibilityGet = 0;
        java.lang.String ViewModelNoDataStringGet = null;
        androidx.databinding.ObservableInt ViewModelNoDataVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNoDataString = null;
        androidx.databinding.ObservableInt ViewModelRecycleVisibility = null;
        int ViewModelRecycleVisibilityGet = 0;
        cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchOneViewModel viewModel = mViewModel;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> ViewModelRefreshCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<com.scwang.smart.refresh.layout.api.RefreshLayout> ViewModelLoadMoreCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ViewModelBackCommand = null;

        // 0x1f covers all five bits; if none is set, nothing is read and every view update below
        // is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, a change to mNodataVisi alone leaves
            // dirtyFlags at 0x1, and 0x1 & 0x19 = 0x1, so only this block and the matching
            // setVisibility call run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mNodataVisi
                        ViewModelNoDataVisibility = viewModel.mNodataVisi;
                    }
                    // This runs even when the field is null, so an observer left on an earlier
                    // model's observable is moved or dropped.
                    updateRegistration(0, ViewModelNoDataVisibility);


                    if (ViewModelNoDataVisibility != null) {
                        // read viewModel.mNodataVisi.get()
                        ViewModelNoDataVisibilityGet = ViewModelNoDataVisibility.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4, covering the prompt text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNoDataString
                        ViewModelNoDataString = viewModel.mNoDataString;
                    }
                    updateRegistration(1, ViewModelNoDataString);


                    if (ViewModelNoDataString != null) {
                        // read viewModel.mNoDataString.get()
                        ViewModelNoDataStringGet = ViewModelNoDataString.get();
                    }
            }
            // 0x18 is bits 3 and 4 only. The three commands are plain fields with no observer, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        ViewModelBackCommand = viewModel.backCommand;
                        // read viewModel.refreshCommand
                        ViewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        ViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // 0x1c is bits 2, 3 and 4, covering the result container's visibility.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRecyclewVisi
                        ViewModelRecycleVisibility = viewModel.mRecyclewVisi;
                    }
                    updateRegistration(2, ViewModelRecycleVisibility);


                    if (ViewModelRecycleVisibility != null) {
                        // read viewModel.mRecyclewVisi.get()
                        ViewModelRecycleVisibilityGet = ViewModelRecycleVisibility.get();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is written only when its
        // value was just computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.noDataLayout.setVisibility(ViewModelNoDataVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rootLayout.setVisibility(ViewModelRecycleVisibilityGet);
        }
        // With a null model, null commands are passed to both adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelText, ViewModelBackCommand, false);
        }
        // TextViewBindingAdapter.setText skips the write when the text has not changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, ViewModelNoDataStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNodataVisi
        flag 1 (0x2L): viewModel.mNoDataString
        flag 2 (0x4L): viewModel.mRecyclewVisi
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
