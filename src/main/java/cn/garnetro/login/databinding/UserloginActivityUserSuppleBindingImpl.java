/*
 * Binds a ConstraintLayout screen with an included title bar to a UserSupplementViewModel. The
 * constructor maps 13 view slots out of the root, clears their tags and schedules a full bind.
 * Each bind reads the view model's observables and registers them under local ids 0 to 6, with the
 * title bar binding as id 7. When one of them notifies, onFieldChange sets its bit in mDirtyFlags
 * and asks for a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the members whose masks match, and pushes values and click or text commands into the views. It
 * then runs the title bar's own bindings.
 */
package cn.garnetro.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.login.BR;

public class UserloginActivityUserSuppleBindingImpl extends UserloginActivityUserSuppleBinding {

    /**
     * Describes the one included layout: root slot 0 holds the title bar layout, whose binding
     * lands in slot 9 of the 13-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"base_layout_app_titlebar"}
            , new int[] {9}
            , new int[] {cn.garnetro.library.mvvmbase.R.layout.base_layout_app_titlebar});
        // Views that carry an id but no expression get the slots after the bound views and the
        // include, here 10 to 12, so the base class can still hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.garnetro.login.R.id.tv_yonghuming, 10);
        sViewsWithIds.put(cn.garnetro.login.R.id.tv_86, 11);
        sViewsWithIds.put(cn.garnetro.login.R.id.iv_right, 12);
    }
    /**
     * Slot 0 of the mapped array, which is the root layout itself; it is kept only so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserloginActivityUserSuppleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 13 entries indexed by the
        // slot numbers used below; the private constructor then casts each entry to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserloginActivityUserSuppleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, 0 to 7, that onFieldChange handles. Each
        // cast must match the view type the layout put at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.btnWancheng.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etYzm.setTag(null);
        this.ivChongzhi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title bar as a child binding, so its changes are tied to this one
        // and reach onChangeTitleBar.
        setContainedBinding(this.titleBar);
        this.ivRight.setTag(null);
        this.tvYuyinYzm.setTag(null);
        this.tvYzm.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x200 (flag 9) rather than ORing it in. That bit is part of every group mask in
     * executeBindings, so it alone forces every read and view update, which makes any earlier
     * pending bits redundant. The title bar is invalidated too, because it keeps its own dirty
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included title bar still has dirty bits, so a caller
     * waiting for a settled screen gets both checked.
     */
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and stores nothing. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.login.viewmodel.UserSupplementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100), which every group mask includes, so the next pass re-reads all
     * observables and commands from the new object and moves the listener registrations to it. A
     * null view model is allowed: every read is skipped, and the views get null text, false
     * enabled states and null commands.
     */
    @Override
    public void setViewModel(@Nullable cn.garnetro.login.viewmodel.UserSupplementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar binding so it shares this binding's lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so cases 0 to 6 must
     * stay in step with those calls. A true return tells the base class to schedule a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYzmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVoiceYzmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVoiceYzm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserYzm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeYzm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the bit; that is BR._all, the id ObservableBoolean and
     * ObservableField send from set. Other field ids are ignored. Example:
     * smsButtonEnabled.set(false) sets 0x1, and the next pass matches mask 0x301, re-reads the
     * value and disables tvYzm.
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
    private boolean onChangeVoiceYzmEnable(androidx.databinding.ObservableBoolean VoiceYzmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceYzm(androidx.databinding.ObservableField<java.lang.String> VoiceYzm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPhone(androidx.databinding.ObservableField<java.lang.String> UserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserYzm(androidx.databinding.ObservableField<java.lang.String> UserYzm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYzm(androidx.databinding.ObservableField<java.lang.String> Yzm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 lies outside mask 0x37f, so a title bar change reads nothing from the view model; the
     * title bar's own pass still runs through executeBindingsOn.
     */
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives while views are
     * being updated sets a fresh bit and triggers another pass, instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a read skipped because the view model or an
        // observable is null leaves these defaults to be written to the views.
        androidx.databinding.ObservableBoolean YzmEnable = null;
        androidx.databinding.ObservableBoolean VoiceYzmEnable = null;
        androidx.databinding.ObservableField<java.lang.String> VoiceYzm = null;
        boolean YzmEnableGet = false;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> CodeChange = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand Login = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand UserA = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand VoiceYzmClick = null;
        java.lang.String VoiceYzmGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserName = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> PhoneChange = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand YzmClick = null;
        java.lang.String UserPhoneGet = null;
        java.lang.String UserYzmGet = null;
        java.lang.String UserNameGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand ClearUser = null;
        androidx.databinding.ObservableField<java.lang.String> UserYzm = null;
        java.lang.String YzmGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> UsernameChange = null;
        boolean VoiceYzmEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> Yzm = null;
        androidx.databinding.ObservableField<java.lang.String> UserPhone = null;

        // 0x37f covers flags 0 to 6, 8 and 9; only a lone title bar change (flag 7) skips all view
        // model reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each group mask is its own flag ORed with 0x300 (view model and full invalidate).
            // Here 0x301 runs when smsButtonEnabled notified, when the view model was replaced, or
            // when everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.smsButtonEnabled
                        YzmEnable = mViewModel.smsButtonEnabled;
                    }
                    // Called even with null, which drops the listener on the previous view model's
                    // observable; id 0 routes later notifications to case 0 of onFieldChange.
                    updateRegistration(0, YzmEnable);


                    if (YzmEnable != null) {
                        // read mViewModel.smsButtonEnabled.get()
                        YzmEnableGet = YzmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.voiceButtonEnabled
                        VoiceYzmEnable = mViewModel.voiceButtonEnabled;
                    }
                    updateRegistration(1, VoiceYzmEnable);


                    if (VoiceYzmEnable != null) {
                        // read mViewModel.voiceButtonEnabled.get()
                        VoiceYzmEnableGet = VoiceYzmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.voiceButtonText
                        VoiceYzm = mViewModel.voiceButtonText;
                    }
                    updateRegistration(2, VoiceYzm);


                    if (VoiceYzm != null) {
                        // read mViewModel.voiceButtonText.get()
                        VoiceYzmGet = VoiceYzm.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.phone
                        UserPhone = mViewModel.phone;
                    }
                    updateRegistration(3, UserPhone);


                    if (UserPhone != null) {
                        // read mViewModel.phone.get()
                        UserPhoneGet = UserPhone.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.username
                        UserName = mViewModel.username;
                    }
                    updateRegistration(4, UserName);


                    if (UserName != null) {
                        // read mViewModel.username.get()
                        UserNameGet = UserName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.code
                        UserYzm = mViewModel.code;
                    }
                    updateRegistration(5, UserYzm);


                    if (UserYzm != null) {
                        // read mViewModel.code.get()
                        UserYzmGet = UserYzm.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (mViewModel != null) {
                        // read mViewModel.smsButtonText
                        Yzm = mViewModel.smsButtonText;
                    }
                    updateRegistration(6, Yzm);


                    if (Yzm != null) {
                        // read mViewModel.smsButtonText.get()
                        YzmGet = Yzm.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read only when the view
            // model is set or everything is invalidated. Reassigning one later on the same view
            // model is not picked up.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.codeChangeCommand
                        CodeChange = mViewModel.codeChangeCommand;
                        // read mViewModel.loginCommand
                        Login = mViewModel.loginCommand;
                        // read mViewModel.sendSmsCodeCommand
                        YzmClick = mViewModel.sendSmsCodeCommand;
                        // read mViewModel.phoneChangeCommand
                        PhoneChange = mViewModel.phoneChangeCommand;
                        // read mViewModel.usernameChangeCommand
                        UsernameChange = mViewModel.usernameChangeCommand;
                        // read mViewModel.userAgreementCommand
                        UserA = mViewModel.userAgreementCommand;
                        // read mViewModel.sendVoiceCodeCommand
                        VoiceYzmClick = mViewModel.sendVoiceCodeCommand;
                        // read mViewModel.clearUsernameCommand
                        ClearUser = mViewModel.clearUsernameCommand;
                    }
            }
        }
        // Click and text-change commands are attached only under 0x300; a null view model passes
        // null commands to the adapters.
        if ((dirtyFlags & 0x300L) != 0) {

            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnWancheng, Login, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etName, UsernameChange);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, PhoneChange);
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etYzm, CodeChange);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChongzhi, ClearUser, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, UserA, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvYuyinYzm, VoiceYzmClick, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvYzm, YzmClick, false);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows, so writing back a value the field itself produced does not reset it.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, UserNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, UserPhoneGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYzm, UserYzmGet);
        }
        // Enabled state and text of the same view are driven by separate flags, so changing only
        // the label does not rewrite the enabled state, and the reverse.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvYuyinYzm.setEnabled(VoiceYzmEnableGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYuyinYzm, VoiceYzmGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.tvYzm.setEnabled(YzmEnableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYzm, YzmGet);
        }
        // Runs on every pass; the title bar binding decides from its own dirty bits whether
        // anything needs doing.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x200 before any
     * bind. Every read and write of it holds the binding's own lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): YzmEnable
        flag 1 (0x2L): VoiceYzmEnable
        flag 2 (0x4L): VoiceYzm
        flag 3 (0x8L): UserPhone
        flag 4 (0x10L): UserName
        flag 5 (0x20L): UserYzm
        flag 6 (0x40L): Yzm
        flag 7 (0x80L): titleBar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
