/*
 * Implements the take-photo binding: it locates the views once, then pushes the six click commands
 * of a TakePhotoViewModel onto the six image views. The constructor runs mapBindings over the
 * root, keeps the views, clears their tags and calls invalidateAll, so the first executeBindings
 * applies everything. After that, setViewModel raises a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, then reads the commands and
 * wires them. mDirtyFlags is the only shared mutable state, and every read or write of it is
 * guarded by synchronized(this).
 */
package cn.garnetro.module.identification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.TakePhotoViewModel;

public class IdphotoActivityTakePhotoBindingImpl extends IdphotoActivityTakePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id, and the value is their slot in
        // the bindings array. Slot 0 holds the root, and slots 1 to 6 hold the tagged image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview_layout, 7);
        sViewsWithIds.put(R.id.camera_view, 8);
        sViewsWithIds.put(R.id.ll_title_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IdphotoActivityTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10, one past the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IdphotoActivityTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slot order does not follow parameter order: ivPaizhao is slot 5,
        // ivShuoming is slot 6 and ivXiangce is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.otaliastudios.cameraview.CameraView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // These calls clear the tags that mapBindings used to find the views, leaving each view's
        // tag free.
        this.ivBack.setTag(null);
        this.ivFanzhuan.setTag(null);
        this.ivFlash.setTag(null);
        this.ivPaizhao.setTag(null);
        this.ivShuoming.setTag(null);
        this.ivXiangce.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is stored on the root view's tag.
        setRootTag(root);
        // This forces a full first pass even though no view model is set yet; with a null model,
        // every command handed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // It assigns rather than ORs: bit 0x2 alone is enough to redo all work, because
        // executeBindings tests the mask 0x3.
        synchronized(this) {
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
        // It returns true only for BR.viewModel; the value is cast, so an object of another type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TakePhotoViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass that runs after the lock is
        // released sees the new value. requestRebind schedules executeBindings rather than running
        // it now.
        this.viewModel = ViewModel;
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
        // The flags are copied and reset together under the lock, so a flag raised while the views
        // are being updated waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClickBackCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClickFanzhuanCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClickXiangceCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClickFlashCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClickPaizhaoCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnClickShuomingCommand = null;
        cn.garnetro.module.identification.viewmodel.TakePhotoViewModel viewModel = this.viewModel;

        // The mask 0x3 covers both a new model (0x1) and invalidateAll (0x2). For example, flags
        // of 0x1 give 0x1 & 0x3 = 1, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, all six commands stay null and are still handed on below.
                if (viewModel != null) {
                    viewModelOnClickFlashCommand = viewModel.onClickFlashCommand;
                    viewModelOnClickXiangceCommand = viewModel.onClickXiangceCommand;
                    viewModelOnClickPaizhaoCommand = viewModel.onClickPaizhaoCommand;
                    viewModelOnClickShuomingCommand = viewModel.onClickShuomingCommand;
                    viewModelOnClickFanzhuanCommand = viewModel.onClickFanzhuanCommand;
                    viewModelOnClickBackCommand = viewModel.onClickBackCommand;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call hands one command to ViewAdapter.onClickCommand for its view, with the
            // same third argument, false, every time.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnClickBackCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFanzhuan, viewModelOnClickFanzhuanCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFlash, viewModelOnClickFlashCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPaizhao, viewModelOnClickPaizhaoCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShuoming, viewModelOnClickShuomingCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivXiangce, viewModelOnClickXiangceCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
