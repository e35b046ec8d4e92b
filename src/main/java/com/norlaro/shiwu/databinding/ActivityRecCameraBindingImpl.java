/*
 * Connects the camera screen's layout to a RecCameraViewModel. The constructor takes ten views
 * from one pass over the view tree. setViewModel and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits, reads four click commands from
 * the view model and passes each to ViewAdapter.onClickCommand for one image view. Every access to
 * mDirtyFlags is synchronized on the binding.
 */
package com.norlaro.shiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.viewmodel.RecCameraViewModel;
import com.otaliastudios.cameraview.CameraView;

public class ActivityRecCameraBindingImpl extends ActivityRecCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id are mapped to array slots 5 to 9; slot 0 is the root and slots 1 to 4
        // are the clickable images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.iv_flower, 7);
        sViewsWithIds.put(R.id.vr_seek_bar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatImageView ivCapture;

    public ActivityRecCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is one more than the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TabLayout) bindings[9]
            , (VerticalRangeSeekBar) bindings[8]
            );
        this.closeImage.setTag(null);
        this.flashImage.setTag(null);
        this.picImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCapture = (AppCompatImageView) bindings[4];
        this.ivCapture.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 means a full refresh and replaces the all-ones start
                // value.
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
        if (BR.viewModel == variableId) {
            setViewModel((RecCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecCameraViewModel ViewModel) {
        // The field is written before bit 0x1 is set, so the next bind reads the new value; with a
        // null argument, null commands are passed on.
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
            // Copying and zeroing in one locked step means a setter running mid-bind raises a
            // fresh bit and its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecCameraViewModel viewModel = mViewModel;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelFlashCommand = null;
        BindingCommand viewModelCaptureCommand = null;
        BindingCommand viewModelAlbumCommand = null;

        // Example: flags of 0x1 after setViewModel or 0x2 after invalidateAll both give a non-zero
        // result with mask 0x3, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.flashCommand
                    viewModelFlashCommand = viewModel.flashCommand;
                    // read viewModel.captureCommand
                    viewModelCaptureCommand = viewModel.captureCommand;
                    // read viewModel.albumCommand
                    viewModelAlbumCommand = viewModel.albumCommand;
                }
        }
        // bind the click commands, also when there is no view model
        if ((dirtyFlags & 0x3L) != 0) {
                // The pairing is fixed here: closeImage gets finishCommand, flashImage gets
                // flashCommand, picImage gets captureCommand and ivCapture gets albumCommand.
                ViewAdapter.onClickCommand(this.closeImage, viewModelFinishCommand, false);
                ViewAdapter.onClickCommand(this.flashImage, viewModelFlashCommand, false);
                ViewAdapter.onClickCommand(this.picImage, viewModelCaptureCommand, false);
                ViewAdapter.onClickCommand(this.ivCapture, viewModelAlbumCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
