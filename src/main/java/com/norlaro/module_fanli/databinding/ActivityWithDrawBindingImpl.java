/*
 * Binds a WithDrawViewModel to the withdraw form, made up of a balance text, three edit fields and
 * a submit button. Four observable string fields (amount input, withdraw amount, name and account)
 * flow into the views through setText. Four consumers from the view model are attached as
 * text-change and click handlers. Changes are collected as bits in mDirtyFlags by setViewModel,
 * invalidateAll and the onField*Changed handlers. executeBindings takes and clears them, rereads
 * only what the set bits cover, re-registers field listeners and updates the matching views.
 */
package com.norlaro.module_fanli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlaro.module_fanli.BR;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding  {

    /**
     * With no included layouts and no id-only views, both tables stay null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView balanceText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText amountEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText alipayAccountEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText alipayNameEdit;
    @NonNull
    private final com.zalrevio.widget.shape.ShapeTextView submitButton;

    // State
    /* dirty flags
        bits 0-3 (0x1L-0x8L): observable fields registered under local ids 0-3
        bit 4 (0x10L): viewModel
        bit 5 (0x20L): full rebind requested by invalidateAll
    */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings gathers the tagged views into a 6-slot array for the private constructor. Until
     * invalidateAll runs, mDirtyFlags is -1L, so hasPendingBindings reports true.
     */
    public ActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, local ids 0-3: amount input, withdraw amount,
        // name and account. Slot 0 of the bindings array is the root, and slots 1-5 fill the view
        // fields below.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once each view is taken from the array, since they served only to
        // locate the views.
        this.root.setTag(null);
        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.balanceText.setTag(null);
        this.amountEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.amountEdit.setTag(null);
        this.alipayAccountEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.alipayAccountEdit.setTag(null);
        this.alipayNameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.alipayNameEdit.setTag(null);
        this.submitButton = (com.zalrevio.widget.shape.ShapeTextView) bindings[5];
        this.submitButton.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask of executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38), so this single bit makes the next pass rebind all views and handlers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is a variable of this layout. Other ids return false and change nothing,
        // and a value of another type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.purse.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits beside 0x20 in every mask, so the next pass rereads all four fields
            // and all four consumers from the new object. A null view model yields null texts and
            // handlers and removes the field listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the @Bindable viewModel property, then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 amountInput, 1
        // withdrawAmount, 2 name and 3 account. Other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountInput, int fieldId) {
        // Only whole-value changes (BR._all, sent by ObservableField.set) set a bit, and returning
        // true makes the base class request a rebind. For example, a set on amountInput sets 0x1,
        // and the next pass runs only the 0x31 blocks, rereading the field and calling setText on
        // amountEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawAmount, int fieldId) {
        // Bit 0x2 feeds the 0x32 blocks, which refresh balanceText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelAlipayName, int fieldId) {
        // Bit 0x4 feeds the 0x34 blocks for the name edit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelAlipayAccount, int fieldId) {
        // Bit 0x8 feeds the 0x38 blocks for the account edit.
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
        // Copying and clearing under the lock means a field change during this pass sets a new bit
        // and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelAmountInputGet = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> ViewModelSubmitConsumer = null;
        java.lang.String ViewModelAlipayAccountGet = null;
        com.norlaro.module_fanli.mine.purse.WithDrawViewModel ViewModel = mViewModel;
        java.lang.String ViewModelAlipayNameGet = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> ViewModelAmountConsumer = null;
        java.lang.String ViewModelWithdrawAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAmountInput = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> ViewModelAlipayAccountConsumer = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawAmount = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<java.lang.String> ViewModelAlipayNameConsumer = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAlipayName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAlipayAccount = null;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {



            // This block runs on bit 0x1 or on either of 0x30. For example, flags 0x1 or 0x10
            // enter, while 0x2 alone does not.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.amountInput : null
                    ViewModelAmountInput = ((ViewModel) != (null)) ? ViewModel.getAmountInput() : null;
                    // read viewModel.amountInput.get()
                    ViewModelAmountInputGet = ViewModelAmountInput != null ? ViewModelAmountInput.get() : null;
                    // Moves the slot-0 listener to the field just read, or removes it when the
                    // field is null, so later sets reach onField0Changed.
                    this.updateRegistration(0, ViewModelAmountInput);
            }
            // The consumers are plain properties, not observables. They are reread only for a new
            // view model or a full rebind, and no listener is registered for them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null ? viewModel.alipayNameConsumer : null
                    ViewModelAlipayNameConsumer = ((ViewModel) != (null)) ? ViewModel.getAlipayNameConsumer() : null;
                    // read viewModel != null ? viewModel.submitConsumer : null
                    ViewModelSubmitConsumer = ((ViewModel) != (null)) ? ViewModel.getSubmitConsumer() : null;
                    // read viewModel != null ? viewModel.amountConsumer : null
                    ViewModelAmountConsumer = ((ViewModel) != (null)) ? ViewModel.getAmountConsumer() : null;
                    // read viewModel != null ? viewModel.alipayAccountConsumer : null
                    ViewModelAlipayAccountConsumer = ((ViewModel) != (null)) ? ViewModel.getAlipayAccountConsumer() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.withdrawAmount : null
                    ViewModelWithdrawAmount = ((ViewModel) != (null)) ? ViewModel.getWithdrawAmount() : null;
                    // read viewModel.withdrawAmount.get()
                    ViewModelWithdrawAmountGet = ViewModelWithdrawAmount != null ? ViewModelWithdrawAmount.get() : null;
                    this.updateRegistration(1, ViewModelWithdrawAmount);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.alipayName : null
                    ViewModelAlipayName = ((ViewModel) != (null)) ? ViewModel.getAlipayName() : null;
                    // read viewModel.alipayName.get()
                    ViewModelAlipayNameGet = ViewModelAlipayName != null ? ViewModelAlipayName.get() : null;
                    this.updateRegistration(2, ViewModelAlipayName);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.alipayAccount : null
                    ViewModelAlipayAccount = ((ViewModel) != (null)) ? ViewModel.getAlipayAccount() : null;
                    // read viewModel.alipayAccount.get()
                    ViewModelAlipayAccountGet = ViewModelAlipayAccount != null ? ViewModelAlipayAccount.get() : null;
                    this.updateRegistration(3, ViewModelAlipayAccount);
            }
        }

        // Writes follow, each guarded by the same mask as the read that filled its local, so no
        // view is set from a value skipped in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, ViewModelWithdrawAmountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns early when the edit already holds equal text,
            // with null counting as empty, so an equal value does not replace the edit's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, ViewModelAmountInputGet);
        }
        // Handlers are rebound only for a new view model or a full rebind. In a pass where both
        // run, setText on amountEdit above happens before its text-change consumer is attached
        // here.
        if ((dirtyFlags & 0x30L) != 0) {

            com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindTextChanged(this.amountEdit, ViewModelAmountConsumer);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.submitButton, ViewModelSubmitConsumer, 0L);
            com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindTextChanged(this.alipayAccountEdit, ViewModelAlipayAccountConsumer);
            com.zalrevio.mvvm.binding.TextViewBindingExtKt.bindTextChanged(this.alipayNameEdit, ViewModelAlipayNameConsumer);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same adapter as above: account text equal to the current content is left in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayAccountEdit, ViewModelAlipayAccountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayNameEdit, ViewModelAlipayNameGet);
        }
    }
}
