/*
 * Binds the renew-VIP screen to a BuyVipViewModel. Two buttons take their text and click commands
 * from the view model, and a button container takes its visibility from an ObservableInt. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values whose bits are set, and pushes them
 * to the views. The title bar and VIP type layouts are child bindings: invalidation, lifecycle
 * owner and pending-binding checks are forwarded to them, and they run at the end of every pass.
 */
package cn.garnetro.module_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module_vip.BR;

public class VipActiRenewVipBindingImpl extends VipActiRenewVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8-slot bindings array. The root (index 0) includes the title bar
        // into slot 5, and the LinearLayout at index 1 includes the VIP type item into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {5},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"vip_layout_item_vip_type"},
            new int[] {6},
            new int[] {cn.garnetro.module_vip.R.layout.vip_layout_item_vip_type});
        // The web view is found by its id rather than by a binding tag, and lands in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module_vip.R.id.webView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VipActiRenewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 8-entry array, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VipActiRenewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches localFieldIds 0 to 4 in onFieldChange. Slots 3 and 4
        // are the two buttons, 2 is the container, 5 and 6 are the included bindings and 7 is the
        // web view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[5]
            , (cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBinding) bindings[6]
            , (cn.garnetro.module_vip.view.widget.ScrollWebView) bindings[7]
            );
        // Once these views are mapped, the binding tags used to locate them are cleared from the
        // views.
        this.buyHjButton.setTag(null);
        this.buyHtButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included bindings ties them to this binding's rebind cycle.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewTypeBinding);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this object.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass pushes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x40 is the full-refresh bit, and every
                // mask in executeBindings (0x7a, 0x60, 0x62, 0x68, 0x70) contains it, so the next
                // pass recomputes everything.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own next pass also refreshes fully.
        titleBar.invalidateAll();
        viewTypeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bits
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewTypeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.viewModel is accepted; any other id returns false so the caller can
        // report an unknown variable.
        if (BR.viewModel == variableId) {
            // A value of the wrong type passed with BR.viewModel fails at this cast with a
            // ClassCastException.
            setViewModel((cn.garnetro.module_vip.viewModel.BuyVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module_vip.viewModel.BuyVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in the masks 0x60, 0x62, 0x68 and 0x70, so a new view model re-reads
            // both commands, the visibility and both texts.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding itself that its viewModel property changed. This is
        // separate from the view updates that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both included bindings so they use the same lifecycle as this
        // one.
        viewTypeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3 and 4 match the first argument that executeBindings passes to
        // updateRegistration. Ids 0 and 2 map to dirty bits 0x1 and 0x4, which no mask in
        // executeBindings contains, so changes there lead only to the child bindings being run.
        switch (localFieldId) {
            case 0 :
                return onVipTypeChange((cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBinding) object, fieldId);
            case 1 :
                return onLlBtnVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTitleBarChange((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onSjHzTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSjHjTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVipTypeChange(cn.garnetro.module_vip.databinding.VipLayoutItemVipTypeBinding VipType, int fieldId) {
        // Only a whole-object change of the field (BR._all) marks it dirty; other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. Each handler below sets only
     * its own bit: 0x2, 0x4, 0x8 or 0x10.
     */
    private boolean onLlBtnVisibleChange(androidx.databinding.ObservableInt LlBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChange(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSjHzTextChange(androidx.databinding.ObservableField<java.lang.String> SjHzText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSjHjTextChange(androidx.databinding.ObservableField<java.lang.String> SjHjText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sjHzTextViewModelGetValue = null;
        // The view model is read once into a local, so a setViewModel call during the pass cannot
        // mix values from two models.
        cn.garnetro.module_vip.viewModel.BuyVipViewModel viewModel = mViewModel;
        java.lang.String sjHjTextViewModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> sjHjTextViewModel = null;
        androidx.databinding.ObservableInt llBtnVisiableViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> sjHzTextViewModel = null;
        int llBtnVisiableViewModelGet = 0;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelUpgradeGoldCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelUpgradeDiamondCommand = null;

        // 0x7a combines the bits for llBtnVisiable (0x2), sjHzText (0x8), sjHjText (0x10),
        // viewModel (0x20) and full refresh (0x40).
        if ((dirtyFlags & 0x7aL) != 0) {
            // The commands depend only on the view model or a full refresh. A change to one
            // observable alone never rebinds the click handlers.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.upgradeGoldCommand
                        viewModelUpgradeGoldCommand = viewModel.upgradeGoldCommand;
                        // read viewModel.upgradeDiamondCommand
                        viewModelUpgradeDiamondCommand = viewModel.upgradeDiamondCommand;
                    }
            }
            // 0x62 adds the llBtnVisiable bit. If only that ObservableInt fired (0x2), this block
            // and the visibility update run, and the commands and texts are skipped.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.llBtnVisiable
                        llBtnVisiableViewModel = viewModel.llBtnVisiable;
                    }
                    // This runs even when the view model is null, so the listener on an old
                    // observable is dropped. The current observable's callbacks come back as
                    // localFieldId 1.
                    updateRegistration(1, llBtnVisiableViewModel);
                    // With a null view model or observable, the value stays 0, which equals
                    // View.VISIBLE, so the container is shown.
                    if (llBtnVisiableViewModel != null) {
                        // read viewModel.llBtnVisiable.get()
                        llBtnVisiableViewModelGet = llBtnVisiableViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sjHzText
                        sjHzTextViewModel = viewModel.sjHzText;
                    }
                    // Registers sjHzText under localFieldId 3, whose callbacks set bit 0x8.
                    updateRegistration(3, sjHzTextViewModel);
                    if (sjHzTextViewModel != null) {
                        // read viewModel.sjHzText.get()
                        sjHzTextViewModelGetValue = sjHzTextViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sjHjText
                        sjHjTextViewModel = viewModel.sjHjText;
                    }
                    // Registers sjHjText under localFieldId 4, whose callbacks set bit 0x10.
                    updateRegistration(4, sjHjTextViewModel);
                    if (sjHjTextViewModel != null) {
                        // read viewModel.sjHjText.get()
                        sjHjTextViewModelGetValue = sjHjTextViewModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The sjHjText value goes to buyHjButton, and at the 0x68 step below the sjHzText
            // value goes to buyHtButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyHjButton, sjHjTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both click commands are rebound together. When the view model is null, both receive
            // null commands.
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyHjButton, viewModelUpgradeGoldCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyHtButton, viewModelUpgradeDiamondCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyHtButton, sjHzTextViewModelGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The raw int is passed to setVisibility, so the ObservableInt must hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.buttonContainer.setVisibility(llBtnVisiableViewModelGet);
        }
        // The children run on every pass, whatever bits this binding had set.
        executeBindingsOn(titleBar);
        executeBindingsOn(viewTypeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VipType
        flag 1 (0x2L): llBtnVisiable
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): sjHzText
        flag 4 (0x10L): sjHjText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
