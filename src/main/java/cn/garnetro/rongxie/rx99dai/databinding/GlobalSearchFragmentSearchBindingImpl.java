/*
 * Keeps the search fragment's no-data panel, result layout and prompt text in step with a
 * SearchViewModel. Three observable fields of the model are watched under local ids 0 to 2. A
 * change in any of them, a new model or invalidateAll only sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then takes and clears the bits at once, and
 * re-reads, re-registers and writes only what those bits select.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlobalSearchFragmentSearchBindingImpl extends GlobalSearchFragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views found by id alone, so each of the four views comes
        // from the bindings array by index.
        sViewsWithIds = null;
    }

    public GlobalSearchFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GlobalSearchFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CanOverScrollView used as the root scroll view; the 3 is the number of
        // watched observables.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.noDataLayout.setTag(null);
        this.rootScrollView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 4, so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so this single bit is enough to refresh all three
                // views.
                mDirtyFlags = 0x10L;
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
        // Variable id 8 is the only one accepted; any other returns false.
        if (8 == variableId) {
            setViewModel((cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in all three masks, so setting a model, or null, re-reads every
            // observable and moves the observers onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id tells which of the three registered observables fired; the mapping matches
        // the updateRegistration calls in executeBindings.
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
        // Only field id 0 marks the no-data visibility dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoDataStringChange(androidx.databinding.ObservableField<java.lang.String> ViewModelNoDataString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecycleVisibilityChange(androidx.databinding.ObservableInt ViewModelRecycleVisibility, int fieldId) {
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
        // Snapshots and clears the bits under the lock; a change during the pass sets new bits and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a model or observable these defaults apply: visibility 0, which is View.VISIBLE,
        // and null text.
        int ViewModelNoDataVisibilityGet = 0;
        java.lang.String ViewModelNoDataStringGet = null;
        androidx.databinding.ObservableInt ViewModelNoDataVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNoDataString = null;
        androidx.databinding.ObservableInt ViewModelRecycleVisibility = null;
        int ViewModelRecycleVisibilityGet = 0;
        cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel viewModel = mViewModel;

        // 0x1f is all five bits; if none is set, the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, if only mRecyclewVisi fired, dirtyFlags is
            // 0x4; both 0x4 & 0x19 and 0x4 & 0x1a are 0, so only the 0x1c block and the visibility
            // write for rootLayout run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mNodataVisi
                        ViewModelNoDataVisibility = viewModel.mNodataVisi;
                    }
                    // Called even with null, so an observer on an earlier model's field is dropped
                    // or moved.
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
            // 0x1c is bits 2, 3 and 4, covering the result layout.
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
        // Each write uses the same mask as its read, so a view is written only when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.noDataLayout.setVisibility(ViewModelNoDataVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rootLayout.setVisibility(ViewModelRecycleVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, ViewModelNoDataStringGet);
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
