/*
 * Binds a list screen to a MimeAppraisalViewModel. The constructor maps the inflated layout into
 * five slots, links the included title bar as a child binding and marks everything dirty. Setting
 * the view model, or a change in either of its two ObservableInt visibility values, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock and reads only the values whose bits are set. It sends the refresh and load-more commands
 * to the refresh layout and the two visibility values to the list and the empty text. The title
 * bar's own bindings run at the end of every pass.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

import com.norlaro.shiwu.BR;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ActivityMimeAppraisalBindingImpl extends ActivityMimeAppraisalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0 (the root) includes the title bar layout, whose
        // binding object is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {4},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // A null map means mapBindings gets no id-to-index entries for this layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

    public ActivityMimeAppraisalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of five entries (indexes 0
        // to 4), which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMimeAppraisalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable slots: 0 for the title bar, 1 for the empty-view
        // visibility and 2 for the list visibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed while mapBindings located these views; they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Marks this binding as the container of the title bar binding.
        setContainedBinding(this.titleBar);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask in executeBindings (0x1e, 0x18, 0x1a, 0x1c), so a
                // full invalidate refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        // The child binding keeps its own dirty state, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, so the caller can tell
        // that nothing was stored.
        if (BR.idEight == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.MimeAppraisalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.MimeAppraisalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 stands for the model reference itself and is part of the masks 0x18, 0x1a
            // and 0x1c. A new model therefore re-reads both commands and both ObservableInts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.idEight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRecyclerVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a notification whose fieldId equals BR.idZero sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR.idZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisible(androidx.databinding.ObservableInt ViewModelNoDataVisible, int fieldId) {
        if (fieldId == BR.idZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerVisible(androidx.databinding.ObservableInt ViewModelRecyclerVisible, int fieldId) {
        if (fieldId == BR.idZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar binding uses the same lifecycle owner as this
        // one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the same lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.shiwu.viewmodel.MimeAppraisalViewModel viewModel = mViewModel;
        BindingCommand<RefreshLayout> viewModelOnLoadMoreCommand = null;
        BindingCommand<RefreshLayout> viewModelOnRefreshCommand = null;
        // These defaults are used when the model or an ObservableInt is null. 0 equals
        // View.VISIBLE, so in that case both views are shown.
        int viewModelRecyclerVisibleGet = 0;
        int viewModelNoDataVisibleGet = 0;

        // Mask 0x1e covers bits 1 to 4, meaning every change except a title-bar-only change (0x1)
        // needs the model read.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Mask 0x18 covers the model bit and the full-invalidate bit. The commands are plain
            // fields with no observer, so they are re-read only then.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            }
            // Mask 0x1a covers bits 1, 3 and 4. For example, a set() on the empty-view
            // ObservableInt gives 0x2, and 0x2 & 0x1a is non-zero, so only this block and the
            // empty text update.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableInt viewModelNoDataVisible = null;
                if (viewModel != null) {
                    // read viewModel.noDataVisible
                    viewModelNoDataVisible = viewModel.emptyViewVisibility;
                }
                // Moves the observer in slot 1 onto the current ObservableInt, or drops it when
                // null, so later set() calls reach onChangeViewModelNoDataVisible.
                updateRegistration(1, viewModelNoDataVisible);
                if (viewModelNoDataVisible != null) {
                    // read viewModel.noDataVisible.get()
                    viewModelNoDataVisibleGet = viewModelNoDataVisible.get();
                }
            }
            // Mask 0x1c covers bits 2, 3 and 4: a change in the list visibility value, a new
            // model, or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableInt viewModelRecyclerVisible = null;
                if (viewModel != null) {
                    // read viewModel.recyclerVisible
                    viewModelRecyclerVisible = viewModel.listVisibility;
                }
                updateRegistration(2, viewModelRecyclerVisible);
                if (viewModelRecyclerVisible != null) {
                    // read viewModel.recyclerVisible.get()
                    viewModelRecyclerVisibleGet = viewModelRecyclerVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both commands are handed over in one call, so a model change rebinds refresh and
            // load-more together, with nulls when there is no model.
            cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.recyclerView.setVisibility(viewModelRecyclerVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyText.setVisibility(viewModelNoDataVisibleGet);
        }
        // Runs the title bar's pending bindings even when no bit of this binding was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.noDataVisible
        flag 2 (0x4L): viewModel.recyclerVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
