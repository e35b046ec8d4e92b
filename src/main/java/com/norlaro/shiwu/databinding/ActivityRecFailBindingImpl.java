/*
 * Binds the activity_rec_fail layout to a RecFailViewModel. The constructor picks out five views,
 * and a rebind is requested whenever the view model is set or everything is invalidated.
 * executeBindings then reads backToRecCommand and publishAppraisalCommand and hands them to
 * ViewAdapter.onClickCommand for the two text views in slots 1 and 2. The mDirtyFlags bit field,
 * guarded by the binding's own lock, tells executeBindings what changed.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecFailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRecFailBindingImpl extends ActivityRecFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two image views are found by id; slots 0 to 2 hold the root and the two
        // clickable text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityRecFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and overwrites any pending 0x1 bit; the mask
                // 0x3 in executeBindings still catches it.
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
        // Any id other than the view model's leaves state untouched and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((RecFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecFailViewModel ViewModel) {
        // A null view model is accepted; the next bind then passes null for both commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Taking and zeroing the flags together means a setViewModel call during the bind
            // raises a new bit and its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecFailViewModel viewModel = mViewModel;
        BindingCommand viewModelBackToRecCommand = null;
        BindingCommand viewModelPublishAppraisalCommand = null;

        // Example: flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, so both commands are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.backToRecCommand
                    viewModelBackToRecCommand = viewModel.backToRecCommand;
                    // read viewModel.publishAppraisalCommand
                    viewModelPublishAppraisalCommand = viewModel.publishAppraisalCommand;
                }
        }
        // bind the click commands, also when there is no view model
        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.onClickCommand(this.mboundView1, viewModelBackToRecCommand, false);
                ViewAdapter.onClickCommand(this.mboundView2, viewModelPublishAppraisalCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
