/*
 * Binds the login screen's views to a UserLoginViewModel using a four-bit dirty mask. A new view
 * model, a change to the phoneNumber ObservableField and a change to the agreementChecked LiveData
 * each set their own bit. executeBindings reads the mask, clears it and reapplies only the
 * bindings those bits touch. The constructor takes views from the array built by mapBindings,
 * clears their tags, creates the checkbox click callback and invalidates everything for a first
 * full pass. Field changes arrive in onFieldChange through the registrations made in
 * executeBindings, and checkbox clicks come back through _internalCallbackOnClick to the view
 * model.
 */
package cn.garnetro.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.login.BR;
import cn.garnetro.login.R;
import cn.garnetro.login.generated.callback.OnClickListener;

public class UserloginActivityUserLoginBindingImpl extends UserloginActivityUserLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are mapped to array slots 11 to 14 of the mapBindings result; only
        // these four are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_zhuce_text, 11);
        sViewsWithIds.put(R.id.tv_shuru, 12);
        sViewsWithIds.put(R.id.tv_86, 13);
        sViewsWithIds.put(R.id.line_view, 14);
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserloginActivityUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserloginActivityUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: slot 0 for phoneNumber and slot 1 for
        // agreementChecked, the same ids onFieldChange switches on. Note slot 9 is the CheckBox
        // held as mboundView10, while slot 10 is tvXieyi.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each of these views' tags is cleared once it has been found.
        this.etPhone.setTag(null);
        this.ivChongzhi.setTag(null);
        this.ivClose.setTag(null);
        this.ivQqLogin.setTag(null);
        this.ivWeiboLogin.setTag(null);
        this.ivWeixinLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[9];
        this.mboundView10.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNext.setTag(null);
        this.tvXieyi.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes everything: it overlaps each mask tested in executeBindings
                // (0xf, 0xc, 0xd, 0xe and 0x8), so the first pass reads every view model property
                // and attaches the checkbox listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.login.viewmodel.UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.garnetro.login.viewmodel.UserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so commands, phone number and agreement
            // state are all reread. It is outside 0x8, so the checkbox listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only a whole-object change (BR._all) marks the phone number dirty; other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        // Same rule as for the phone number, but it sets bit 0x2 for the agreement LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.garnetro.login.viewmodel.UserLoginViewModel viewModel = mViewModel;


        // The field is copied to a local and null-checked, so a click before setViewModel, or
        // after a null view model is set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The cast holds because mCallback1 is attached only to mboundView10, a CheckBox.
            viewModel.onAgreementChanged(((android.widget.CompoundButton) callbackArg_0));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so any bit set while this pass runs
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelClearPhoneCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementChecked = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelQqLoginCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelNavigateMainCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementCheckedGet = false;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelSendCodeCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelAgreementCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelWeiboLoginCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelWechatLoginCommand = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand<java.lang.String> viewModelPhoneChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelEmptyCommand = null;
        cn.garnetro.login.viewmodel.UserLoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc covers bits 0x4 and 0x8: commands are reread only for a new view model or a full
            // invalidate, since none of them is observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneChangeCommand
                        viewModelPhoneChangeCommand = viewModel.phoneChangeCommand;
                        // read viewModel.clearPhoneCommand
                        viewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                        // read viewModel.wechatLoginCommand
                        viewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                        // read viewModel.agreementCommand
                        viewModelAgreementCommand = viewModel.agreementCommand;
                        // read viewModel.navigateMainCommand
                        viewModelNavigateMainCommand = viewModel.navigateMainCommand;
                        // read viewModel.emptyCommand
                        viewModelEmptyCommand = viewModel.emptyCommand;
                        // read viewModel.qqLoginCommand
                        viewModelQqLoginCommand = viewModel.qqLoginCommand;
                        // read viewModel.weiboLoginCommand
                        viewModelWeiboLoginCommand = viewModel.weiboLoginCommand;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    }
            }


            // Example: a phone number change sets 0x1, and 0x1 & 0xd is nonzero while 0x1 & 0xc
            // and 0x1 & 0xe are zero. Only this block and the matching setText run.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Points slot 0 at the current field, so later changes to this field reach
                    // onFieldChange; a null field leaves the slot unobserved.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.agreementChecked
                        viewModelAgreementChecked = viewModel.agreementChecked;
                    }
                    // Points slot 1 at the current LiveData in the same way, so agreement changes
                    // set bit 0x2.
                    updateLiveDataRegistration(1, viewModelAgreementChecked);


                    // safeUnbox turns a null LiveData or a null value into false, so the checkbox
                    // shows unchecked instead of failing on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves every command below null, and those nulls are what the
            // adapters receive.
            cn.garnetro.library.mvvmbase.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, viewModelPhoneChangeCommand);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChongzhi, viewModelClearPhoneCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelNavigateMainCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivQqLogin, viewModelQqLoginCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWeiboLogin, viewModelWeiboLoginCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWeixinLogin, viewModelWechatLoginCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelEmptyCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNext, viewModelSendCodeCommand, false);
            cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvXieyi, viewModelAgreementCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementCheckedGet);
        }
        // The click listener depends on no variable, so only the invalidateAll bit triggers it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.agreementChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
