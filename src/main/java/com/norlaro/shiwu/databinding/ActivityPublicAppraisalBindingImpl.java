/*
 * Concrete binding for the publish form. The constructor maps ten view slots, keeps the root
 * layout, links the title bar as a child and invalidates everything. Its only data binding sends
 * the view model's pickImageCommand to the add image's click handler. Setting the model sets bit
 * 0x2, a title bar change sets 0x1 and a full invalidate sets 0x4. executeBindings copies and
 * clears these bits, applies the click command when 0x2 or 0x4 is set, and then runs the title
 * bar's bindings.
 */
package com.norlaro.shiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.shiwu.BR;

public class ActivityPublicAppraisalBindingImpl extends ActivityPublicAppraisalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the add image, 2 the title bar include, and 3 to 9 views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {2},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // The add image at slot 1 is not in this map; it is found through its tag, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlaro.shiwu.R.id.tv_zy, 3);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.tv_dy, 4);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.tv_gs, 5);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.tv_cp, 6);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.et_title, 7);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.iv_fabu, 8);
        sViewsWithIds.put(com.norlaro.shiwu.R.id.tv_location, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublicAppraisalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublicAppraisalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, etTitle
        // comes from slot 7 and tvZy from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The add image and the root were located through tags; both tags are cleared once the
        // references are held.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask, so a full invalidate reapplies the click
                // command.
                mDirtyFlags = 0x4L;
        }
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
        // Only the view model id is stored; any other id returns false.
        if (BR.idEight == variableId) {
            setViewModel((com.norlaro.shiwu.viewmodel.AppraisalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.shiwu.viewmodel.AppraisalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read pickImageCommand from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.idEight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only fieldId BR.idZero sets bit 0x1. That bit is outside the 0x6 mask, so a title bar
        // change alone leaves the add image untouched.
        if (fieldId == BR.idZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no model, so the click handler is then rebound with a null
        // command.
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelOnAddClickCommand = null;
        com.norlaro.shiwu.viewmodel.AppraisalViewModel viewModel = mViewModel;
        // Mask 0x6 covers the model bit (0x2) and the full-invalidate bit (0x4). For example,
        // flags 0x1 & 0x6 give 0, so the read is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onAddClickCommand
                    viewModelOnAddClickCommand = viewModel.pickImageCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAdd, viewModelOnAddClickCommand, false);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
