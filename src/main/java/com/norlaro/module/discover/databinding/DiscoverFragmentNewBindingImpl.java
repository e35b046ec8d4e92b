/*
 * Binds discover_fragment_new to a DiscoverNewViewModel. It wires the retry button's click command
 * and visibility from the model and runs the included progress wheel's bindings. setViewModel,
 * invalidateAll and change callbacks from the observed ObservableInt each set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits, and uses masks to
 * decide which model values to read and which view setters to call. The listener on
 * retryBtnVisible is re-registered in each pass that reads it, so replacing the model moves
 * observation to the new model's field.
 */
package com.norlaro.module.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.norlaro.module.discover.BR;
import com.norlaro.module.discover.R;

public class DiscoverFragmentNewBindingImpl extends DiscoverFragmentNewBinding {

    /**
     * Five slots. The root, slot 0, contains the progress wheel include, whose binding goes in
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * slidingTabLayout and viewPager are located by id, in slots 3 and 4, and get no bound values
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progressBar. Field 1 is the model's retryBtnVisible,
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRetryVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding ProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryVisible(androidx.databinding.ObservableInt ViewModelRetryBtnVisible, int fieldId) {
        // An ObservableInt change arrives as BR._all and sets flag 0x2, which refreshes only the
        // visibility on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_progress_wheel"},
            new int[] {2},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_progress_wheel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the retry button. Its click command and visibility are the only view values this
     * binding sets.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    public DiscoverFragmentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscoverFragmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count: progressBar and retryBtnVisible.
        super(bindingComponent, root, 2
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding) bindings[2]
            , (cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root and the button are kept in private fields, and their mapping tags are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and sits in both masks, 0xc and 0xe, so the next
                // pass re-reads the click command and the visibility.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. The cast throws
        // ClassCastException for an object of the wrong type.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module.discover.viewmodel.DiscoverNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module.discover.viewmodel.DiscoverNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in both masks, so a new model, or null, rebinds both the click command
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelRetryVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelRetryVisible = null;
        BindingCommand viewModelRetryClick = null;

        synchronized(this) {
            // Snapshots and clears under the lock, so flags set while this pass runs are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.module.discover.viewmodel.DiscoverNewViewModel viewModel = mViewModel;
        // 0xc is the viewModel bit (0x4) or the full refresh (0x8). The click command is therefore
        // read again only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.retryClick
                        viewModelRetryClick = viewModel.retryClick;
                    }
        }
        // 0xe adds retryBtnVisible's own bit, 0x2. After setViewModel the mask is 0x4: 0x4 & 0xc
        // and 0x4 & 0xe are both non-zero, so both values are read. After the ObservableInt alone
        // changes it is 0x2: 0x2 & 0xc is zero, so only this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                        // read viewModel.retryBtnVisible
                        viewModelRetryVisible = viewModel.retryBtnVisible;
                    }
                // Moves the field-1 listener to the current ObservableInt, or drops it when the
                // model or its field is null.
                updateRegistration(1, viewModelRetryVisible);

                // With no model or field, the value stays 0, which equals View.VISIBLE, so the
                // button is shown.
                if (viewModelRetryVisible != null) {
                    // read viewModel.retryBtnVisible.get()
                    viewModelRetryVisibleGet = viewModelRetryVisible.get();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the same mask as the read, so clearing the model also passes a null command
            // here.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelRetryClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int is passed straight through as a View visibility value.
            this.mboundView1.setVisibility(viewModelRetryVisibleGet);
        }
        // Runs the included progress wheel's pending bindings after this layout's own.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.retryBtnVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
