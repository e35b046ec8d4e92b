/*
 * Binds the userlogin_activity_user_yzm_login views to a UserYzmLoginViewModel. Two RecyclerViews
 * get their adapters and grid layout managers, one image view and two text views get click
 * commands, and three text views show observable text or enabled state. Observables are registered
 * under local ids 0 to 4, and their notifications set bits 0x1 to 0x10 in mDirtyFlags.
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings clears the flags under the
 * lock, acts only on groups whose masks match, and installs the layout managers only on a full
 * invalidate.
 */
package cn.garnetro.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.login.BR;

public class UserloginActivityUserYzmLoginBindingImpl extends UserloginActivityUserYzmLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because there are no includes and no id-only views; all 7 slots
        // mapped from the root are bound by expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserloginActivityUserYzmLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots. The private constructor casts each entry to its field's
        // type, in the order the abstract constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserloginActivityUserYzmLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable ids, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewNumber.setTag(null);
        this.tvDuanxinYzm.setTag(null);
        this.tvYuyinYzm.setTag(null);
        this.tvYzmFasong.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 (flag 6) is in every mask used by executeBindings, so it forces all reads and updates.
     * It is also the only flag that installs the grid layout managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings here, so pending work is only this binding's dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and stores nothing for any id other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.login.viewmodel.UserYzmLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x20, not 0x40. A new view model gets fresh reads, registrations, adapters and
     * commands, but the layout managers from the first full bind stay in place.
     */
    @Override
    public void setViewModel(@Nullable cn.garnetro.login.viewmodel.UserYzmLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * These ids differ from the other login binding's: here 1 is the title observable and 2 is
     * voiceButtonEnabled, so each case must match the updateRegistration id in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYzmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeYzmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVoiceYzmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVoiceYzm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeYzm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for BR._all, the id ObservableBoolean and ObservableField send from set.
     * Other ids return false, so no rebind is requested.
     */
    private boolean onChangeYzmEnable(androidx.databinding.ObservableBoolean YzmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYzmText(androidx.databinding.ObservableField<java.lang.String> YzmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceYzmEnable(androidx.databinding.ObservableBoolean VoiceYzmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceYzm(androidx.databinding.ObservableField<java.lang.String> VoiceYzm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYzm(androidx.databinding.ObservableField<java.lang.String> Yzm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and resets mDirtyFlags under the lock, so changes arriving during the pass set new
     * bits and schedule another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null or false defaults when the view model or an observable is null,
        // and those defaults are what reach the views.
        androidx.databinding.ObservableBoolean YzmEnable = null;
        boolean YzmEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> VoiceYzm = null;
        java.lang.String VoiceYzmGet = null;
        androidx.databinding.ObservableField<java.lang.String> Yzm = null;
        java.lang.String YzmTextGet = null;
        java.lang.String YzmGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand SwitchToVoice = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand Back = null;
        cn.garnetro.login.view.adapter.YzmNumberInputAdatper KeypadAdapter = null;
        boolean VoiceYzmEnableGet = false;
        androidx.databinding.ObservableBoolean VoiceYzmEnable = null;
        cn.garnetro.login.view.adapter.YzmNumberAdapter DisplayAdapter = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand bindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> YzmText = null;

        // 0x7f covers flags 0 to 6, so any dirty bit leads into the read section.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask pairs an observable's bit with 0x60 (view model and full invalidate). For
            // example, a title change sets 0x2, which matches only 0x62 here and later updates
            // only tvYzmFasong.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.smsButtonEnabled
                        YzmEnable = mViewModel.smsButtonEnabled;
                    }
                    // Registering null drops the listener on the previous view model's observable.
                    updateRegistration(0, YzmEnable);


                    if (YzmEnable != null) {
                        // read mViewModel.smsButtonEnabled.get()
                        YzmEnableGet = YzmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.title
                        YzmText = mViewModel.title;
                    }
                    updateRegistration(1, YzmText);


                    if (YzmText != null) {
                        // read mViewModel.title.get()
                        YzmTextGet = YzmText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.voiceButtonEnabled
                        VoiceYzmEnable = mViewModel.voiceButtonEnabled;
                    }
                    updateRegistration(2, VoiceYzmEnable);


                    if (VoiceYzmEnable != null) {
                        // read mViewModel.voiceButtonEnabled.get()
                        VoiceYzmEnableGet = VoiceYzmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.voiceButtonText
                        VoiceYzm = mViewModel.voiceButtonText;
                    }
                    updateRegistration(3, VoiceYzm);


                    if (VoiceYzm != null) {
                        // read mViewModel.voiceButtonText.get()
                        VoiceYzmGet = VoiceYzm.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.smsButtonText
                        Yzm = mViewModel.smsButtonText;
                    }
                    updateRegistration(4, Yzm);


                    if (Yzm != null) {
                        // read mViewModel.smsButtonText.get()
                        YzmGet = Yzm.get();
                    }
            }
            // createSmsCodeCommand() is a method call, so every new view model or full invalidate
            // takes a command from a fresh call. The other members are plain fields read as they
            // stand.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.displayAdapter
                        DisplayAdapter = mViewModel.displayAdapter;
                        // read mViewModel.backCommand
                        Back = mViewModel.backCommand;
                        // read mViewModel.keypadAdapter
                        KeypadAdapter = mViewModel.keypadAdapter;
                        // read mViewModel.switchToVoiceCommand
                        SwitchToVoice = mViewModel.switchToVoiceCommand;
                        // read mViewModel.createSmsCodeCommand()
                        bindingCommand = mViewModel.createSmsCodeCommand();
                    }
            }
        }
        // With a null view model, these set null adapters on both lists and null commands on the
        // click targets.
        if ((dirtyFlags & 0x60L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, Back, false);
            this.recyclerView.setAdapter(KeypadAdapter);
            this.recyclerViewNumber.setAdapter(DisplayAdapter);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDuanxinYzm, bindingCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvYuyinYzm, SwitchToVoice, false);
        }
        // Runs only on a full invalidate, normally once from the constructor. The keypad list gets
        // a 3-column grid and the code display a 4-column grid, each built by a LayoutManagers
        // factory.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewNumber, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Enabled state and text of tvDuanxinYzm follow separate flags, 0x1 and 0x10, so
            // either can change without rewriting the other.
            this.tvDuanxinYzm.setEnabled(YzmEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuanxinYzm, YzmGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvYuyinYzm.setEnabled(VoiceYzmEnableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYuyinYzm, VoiceYzmGet);
        }
        // The title observable is shown in tvYzmFasong.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYzmFasong, YzmTextGet);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x40 from the constructor's invalidateAll before
     * any bind. Access is guarded by the binding's own lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): YzmEnable
        flag 1 (0x2L): YzmText
        flag 2 (0x4L): VoiceYzmEnable
        flag 3 (0x8L): VoiceYzm
        flag 4 (0x10L): Yzm
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
