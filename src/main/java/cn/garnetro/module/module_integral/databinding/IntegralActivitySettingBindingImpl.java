/*
 * Binds the settings screen's views to a SettingViewModel: click commands on the rows and the
 * logout text, the cache-size and login/logout texts, and the divider's visibility. setViewModel,
 * invalidateAll and the onChange handlers for observable slots 0 to 3 collect changes in the
 * mDirtyFlags bit mask under the object lock. executeBindings swaps the mask for zero, reads only
 * the view model members the set bits cover and writes them to the views. The included title bar
 * binding shares invalidation, the lifecycle owner and each bind pass.
 */
package cn.garnetro.module.module_integral.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.BR;

public class IntegralActivitySettingBindingImpl extends IntegralActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, and the included title bar lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {9},
            new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // No views are looked up by id, so every slot from 0 to 8 must come from a tagged view in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llLogin;
    @NonNull
    private final android.widget.LinearLayout llAccount;
    @NonNull
    private final android.view.View viewDivider;

    public IntegralActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntegralActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four cases in onFieldChange. Slot 5 is the gesture row, 4 the rating
        // row, 1 the cache row, 2 the cache text and 8 the logout text; slots 0, 3, 6 and 7 go to
        // the private fields below.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.llGesture.setTag(null);
        this.llPinfen.setTag(null);
        this.llQingchuHuancun.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llLogin = (android.widget.LinearLayout) bindings[3];
        this.llLogin.setTag(null);
        this.llAccount = (android.widget.LinearLayout) bindings[6];
        this.llAccount.setTag(null);
        this.viewDivider = (android.view.View) bindings[7];
        this.viewDivider.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvQingchuHuancun.setTag(null);
        this.tvTuichu.setTag(null);
        setRootTag(root);
        // This must run after every field is assigned, since the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone. Every mask tested in executeBindings
                // includes 0x20, so this one bit rebinds all views.
                mDirtyFlags = 0x20L;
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
        // Any id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.module_integral.mvvm.viewModel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.module.module_integral.mvvm.viewModel.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x30, 0x32 and 0x38, so a new view model re-reads every
            // member. Unlike invalidateAll, this uses OR, which keeps any bits already pending.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is isAuditVisible, 1 is cache and
        // 3 is loginOrLogout, while slot 2 is handled as the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeIsAuditVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeLoginOrLogout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAuditVisible(androidx.databinding.ObservableBoolean ViewModelIsAuditVisible, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; other field ids return false and mark
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCache(androidx.databinding.ObservableField<java.lang.String> ViewModelCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Bit 0x4 is in none of the masks that executeBindings tests; the title bar is refreshed
        // by executeBindingsOn on each pass instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginOrLogout(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginOrLogout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one lock lets a change that lands mid-bind set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.garnetro.module.module_integral.mvvm.viewModel.SettingViewModel viewModel = this.viewModel;
        int viewModelIsAuditVisibleViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelIsAuditVisible = null;
        boolean viewModelIsAuditVisibleGet = false;
        java.lang.String viewModelCacheGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelPrivacyCommand = null;
        java.lang.String viewModelLoginOrLogoutGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCache = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelGestureCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelClearCacheCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelRateCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelLogoutCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginOrLogout = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelPhoneVerifyCommand = null;

        // 0x3b joins the four read masks below, so a pass started only by the title bar bit 0x4
        // reads nothing from the view model.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Taken for an isAuditVisible change (0x1), a new view model (0x10) or a full
            // invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuditVisible
                        viewModelIsAuditVisible = viewModel.isAuditVisible;
                    }
                    // Moves slot 0's listener to the current field, so after a model swap only the
                    // new field's changes reach onChangeIsAuditVisible.
                    updateRegistration(0, viewModelIsAuditVisible);


                    // With no view model or no field, the value stays false, which hides the
                    // divider below.
                    if (viewModelIsAuditVisible != null) {
                        // read viewModel.isAuditVisible.get()
                        viewModelIsAuditVisibleGet = viewModelIsAuditVisible.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAuditVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.isAuditVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsAuditVisibleViewVisibleViewGone = ((viewModelIsAuditVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, not observables, so they are read again only for a
            // new view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.gestureCommand
                        viewModelGestureCommand = viewModel.gestureCommand;
                        // read viewModel.clearCacheCommand
                        viewModelClearCacheCommand = viewModel.clearCacheCommand;
                        // read viewModel.rateCommand
                        viewModelRateCommand = viewModel.rateCommand;
                        // read viewModel.logoutCommand
                        viewModelLogoutCommand = viewModel.logoutCommand;
                        // read viewModel.phoneVerifyCommand
                        viewModelPhoneVerifyCommand = viewModel.phoneVerifyCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cache
                        viewModelCache = viewModel.cache;
                    }
                    // Slot 1 follows the current cache field, so later changes to it set bit 0x2
                    // through onChangeViewModelCache.
                    updateRegistration(1, viewModelCache);


                    // Without a view model the text stays null, and setText receives null.
                    if (viewModelCache != null) {
                        // read viewModel.cache.get()
                        viewModelCacheGet = viewModelCache.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOrLogout
                        viewModelLoginOrLogout = viewModel.loginOrLogout;
                    }
                    // Slot 3 follows the current loginOrLogout field, whose changes set bit 0x8.
                    updateRegistration(3, viewModelLoginOrLogout);


                    if (viewModelLoginOrLogout != null) {
                        // read viewModel.loginOrLogout.get()
                        viewModelLoginOrLogoutGet = viewModelLoginOrLogout.get();
                    }
            }
        }
        // Each view gets its own command: gesture, rating and cache clearing on their rows,
        // privacy on the login row, phone verification on the account row, and logout on the
        // logout text.
        if ((dirtyFlags & 0x30L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llGesture, viewModelGestureCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPinfen, viewModelRateCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llQingchuHuancun, viewModelClearCacheCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLogin, viewModelPrivacyCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAccount, viewModelPhoneVerifyCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTuichu, viewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // For example, isAuditVisible true gives View.VISIBLE, while false or no model gives
            // View.GONE, so the divider takes no space.
            this.viewDivider.setVisibility(viewModelIsAuditVisibleViewVisibleViewGone);
        }
        // Only a cache change (0x2), a new model or a full invalidate rewrites the cache text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQingchuHuancun, viewModelCacheGet);
        }
        // The logout text receives both its click command above and this text, each driven by
        // separate bits.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTuichu, viewModelLoginOrLogoutGet);
        }
        // Runs on every pass, so the title bar is rebound even when only its own bit was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAuditVisible
        flag 1 (0x2L): viewModel.cache
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.loginOrLogout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): viewModel.isAuditVisible.get() false, divider gone
        flag 7 (0x80L): viewModel.isAuditVisible.get() true, divider visible
    flag mapping end*/
}
