/*
 * Binds the pay screen layout to a PayVipViewModel. Two check boxes follow the view model's
 * wxSelected and zfbSelected observable booleans, and the next button and the two option rows pass
 * their clicks to the view model's commands. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. The included title bar is a child binding that is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package cn.garnetro.module_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.module_vip.BR;

public class VipActPayVipBindingImpl extends VipActPayVipBinding  {

    /**
     * Slot layout for mapBindings: 11 entries, where the root at index 0 includes the title bar
     * layout into slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {6},
            new int[] {R.layout.base_layout_app_titlebar});
        // Views that have no binding expressions are found by id and stored in slots 7 to 10,
        // after the included title bar in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.ll_dqtime, 7);
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.tv_dq_time, 8);
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.tv_time, 9);
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.tv_money, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root once and fills an 11-slot array, which the private constructor casts
     * into the typed view fields.
     */
    public VipActPayVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VipActPayVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: wxSelected, titleBarBinding and zfbSelected, matching
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Once these views are stored in fields, the tags that mapBindings read to locate them are
        // cleared.
        this.buttonNext.setTag(null);
        this.wxCheckBox.setTag(null);
        this.zfbCheckBox.setTag(null);
        this.wxLayout.setTag(null);
        this.zfbLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title bar binding; setRootTag then links root
        // back to this binding, and invalidateAll schedules the first full bind.
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Flag 4 (0x10) is inside every mask that executeBindings
        // tests (0x1d, 0x19, 0x1c, 0x18), so the next pass rereads the view model and rebinds
        // every view. The all-ones start value is replaced here.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own dirty bit is set or the title bar still has bindings it has
        // not executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell it was
        // not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module_vip.viewModel.PayVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module_vip.viewModel.PayVipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the masks 0x19, 0x1c and 0x18, so a new view model rebinds both
            // check boxes and all three click commands. A null view model leaves the boxes
            // unchecked and the commands null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the child; unknown ids return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWxSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelZfbSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWxSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWxSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Bit 0x2 is outside every own-view mask, so a title bar change alone only leads to
        // executeBindingsOn(titleBarBinding) on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZfbSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelZfbSelected, int fieldId) {
        if (fieldId == BR._all) {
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
        // The copy and reset happen together under the lock, so bits set by changes that arrive
        // during this pass stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelWxSelectedGet = null;
        cn.garnetro.module_vip.viewModel.PayVipViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelZfbSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWxSelected = null;
        boolean viewModelWxSelectedGet_ = false;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand selectAlipayCommand = null;
        java.lang.Boolean viewModelZfbSelectedGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand selectWeChatCommand = null;
        boolean viewModelZfbSelectedGet_ = false;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand payCommand = null;

        // 0x1d covers wxSelected, zfbSelected, viewModel and the full-refresh bit. A change to
        // titleBarBinding alone (0x2) skips this whole block.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a wxSelected change alone gives dirtyFlags 0x1. 0x1 & 0x19 is nonzero, so
            // this branch runs. 0x1 & 0x1c and 0x1 & 0x18 are zero, so the Alipay box and the
            // click commands are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wxSelected
                    viewModelWxSelected = viewModel.wxSelected;
                }
                // Registering slot 0 again moves the listener to the current view model's field,
                // or drops it when the field is null, so later changes reach
                // onChangeViewModelWxSelected.
                updateRegistration(0, viewModelWxSelected);


                // A null field or a null value ends as false through safeUnbox, so the box is
                // unchecked.
                if (viewModelWxSelected != null) {
                    // read viewModel.wxSelected.get()
                    viewModelWxSelectedGet = viewModelWxSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wxSelected.get())
                viewModelWxSelectedGet_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWxSelectedGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.zfbSelected
                    viewModelZfbSelected = viewModel.zfbSelected;
                }
                // Slot 2 tracks zfbSelected the same way and feeds onChangeViewModelZfbSelected.
                updateRegistration(2, viewModelZfbSelected);


                if (viewModelZfbSelected != null) {
                    // read viewModel.zfbSelected.get()
                    viewModelZfbSelectedGet = viewModelZfbSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.zfbSelected.get())
                viewModelZfbSelectedGet_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelZfbSelectedGet);
            }
        }
        // The commands are plain fields, not observables, so they are read only when the view
        // model itself changes (0x8) or on a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.alipayLayoutClick
                    selectAlipayCommand = viewModel.alipayLayoutClick;
                    // read viewModel.wechatLayoutClick
                    selectWeChatCommand = viewModel.wechatLayoutClick;
                    // read viewModel.payButtonClick
                    payCommand = viewModel.payButtonClick;
                }
        }
        // Applied under the same mask as the reads above; with a null view model, each of the
        // three views gets a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buttonNext, payCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wxLayout, selectWeChatCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.zfbLayout, selectAlipayCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wxCheckBox, viewModelWxSelectedGet_);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.zfbCheckBox, viewModelZfbSelectedGet_);
        }
        // Runs the title bar's pending bindings last, even when this pass changed none of this
        // binding's own views.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wxSelected
        flag 1 (0x2L): titleBarBinding
        flag 2 (0x4L): viewModel.zfbSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
