/*
 * Wires the camera screen's four click targets to commands read from RecCameraViewModel. Setting
 * the model through setViewModel or setVariable sets bit 0 and schedules a rebind; invalidateAll
 * sets bit 1; executeBindings consumes both and attaches the close, flash, capture and
 * bottom-image handlers. No observable fields are registered, so the commands are plain fields
 * reread only when the model is set again or the binding is invalidated.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;

public class RecobjActivityRecCameraBindingImpl extends RecobjActivityRecCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views in slots 5 to 8 are reached by id only; slots 1 to 4 are the tagged views that
        // carry click bindings, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.iv_flower, 7);
        sViewsWithIds.put(R.id.vr_seek_bar, 8);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivBottomImage;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RecobjActivityRecCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecobjActivityRecCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false. The argument order
        // fixes the slot-to-field pairing, e.g. slot 1 becomes ivClose and slot 7 becomes
        // ivFlower.
        super(bindingComponent, root, 0
                , (com.otaliastudios.cameraview.CameraView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[8]
        );
        this.ivClose.setTag(null);
        this.ivFlash.setTag(null);
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bottom image has a click binding but no public field, so it is kept privately from
        // slot 4.
        this.ivBottomImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivBottomImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone; since executeBindings tests 0x3, this rebinds every click handler.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.idEight == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.RecCameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.RecCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the view-model change before the rebind is queued.
        notifyPropertyChanged(BR.idEight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setViewModel racing with this pass sets bit 0
        // again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlaro.shiwu.viewmodel.RecCameraViewModel viewModel = mViewModel;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand albumCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand finishCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand captureCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand flashCommand = null;

        // Mask 0x3 covers both bits. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3
        // = 1, so the four commands are read; with a null model they stay null and null is what
        // each onClickCommand receives.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.albumCommand
                albumCommand = viewModel.albumCommand;
                // read viewModel.finishCommand
                finishCommand = viewModel.finishCommand;
                // read viewModel.captureCommand
                captureCommand = viewModel.captureCommand;
                // read viewModel.flashCommand
                flashCommand = viewModel.flashCommand;
            }
        }
        // Same mask as the read step, so handlers are applied exactly when the commands were just
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, finishCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFlash, flashCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPic, captureCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBottomImage, albumCommand, false);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
