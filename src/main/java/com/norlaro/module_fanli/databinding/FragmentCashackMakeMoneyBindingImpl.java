/*
 * Binds a cash-back view model onto a fragment layout: three amount texts, a background value, two
 * click consumers and a refresh consumer, updating only the views whose inputs changed. Each
 * change source sets one bit in mDirtyFlags. setViewModel sets the view-model bit and
 * invalidateAll sets the full-rebind bit, and both call requestRebind. onFieldChange sets one bit
 * per observed field, and its true return lets the base class schedule the rebind. executeBindings
 * later takes and clears the bits, re-reads and re-registers only the dirty fields, and pushes the
 * values into the views. A null view model or field yields null text, 0 and null consumers rather
 * than an error.
 */
package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class FragmentCashackMakeMoneyBindingImpl extends FragmentCashackMakeMoneyBinding {

    /**
     * These three views have no public field in the parent binding, so they are pulled from the
     * bindings array by index here. They are kept because executeBindings writes their background
     * and clicks.
     */
    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final AppCompatTextView firstTextView;
    @NonNull
    private final AppCompatTextView secondTextView;
    /**
     * There are no included layouts, so mapBindings builds no child bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 7 and 8 become the scroll view and web view handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0-3: observable fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.web_view, 8);
    }

    public FragmentCashackMakeMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view index 0 to 8 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCashackMakeMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView) bindings[8]
        );
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.firstTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.firstTextView.setTag(null);
        this.secondTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.secondTextView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTodayAmount.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvInviteAmount.setTag(null);
        // Ties this binding to the root view so a later lookup on the root returns this same
        // object.
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, which passes every mask in
        // executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 alone already matches
                // every mask checked in executeBindings and older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.makemoney.CashackMakeMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlaro.module_fanli.makemoney.CashackMakeMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldStringOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFieldStringTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFieldStringThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldStringOne(androidx.databinding.ObservableField<java.lang.String> FieldInviteAmount, int fieldId) {
        // Only BR._all, the id a plain set() on ObservableField or ObservableInt reports, marks
        // the field dirty. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldInt(androidx.databinding.ObservableInt FieldContentValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldStringTwo(androidx.databinding.ObservableField<java.lang.String> FieldTodayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldStringThree(androidx.databinding.ObservableField<java.lang.String> FieldTotalAmount, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldInviteAmountGet = null;
        com.norlaro.module_fanli.makemoney.CashackMakeMoneyViewModel viewModel = mViewModel;
        int contentValue = 0;
        java.lang.String fieldTodayAmountGet = null;
        java.lang.String fieldTotalAmountGet = null;
        androidx.databinding.ObservableInt fieldContentValue = null;
        androidx.databinding.ObservableField<java.lang.String> fieldInviteAmount = null;
        androidx.databinding.ObservableField<java.lang.String> fieldTodayAmount = null;
        androidx.databinding.ObservableField<java.lang.String> fieldTotalAmount = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> VobserveBc = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<kotlin.Unit> VcopyBc = null;
        cn.garnetro.library.mvvmbase.binding.consumer.BindConsumer<com.scwang.smart.refresh.layout.api.RefreshLayout> SmartrefreshlayoutonRefreshListenerBc = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the invite field (bit 0), the view model (bit 4) and full rebind (bit 5).
            // For example, after only todayAmount.set(...) the flags are 0x4, so only the 0x34
            // branches run and only tvTodayAmount changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        fieldInviteAmount = viewModel.getInviteAmount();
                    }
                    // Registering slot 0 moves the listener onto the current field; passing null
                    // drops the old listener, so a replaced view model's field no longer marks bit
                    // 0.
                    updateRegistration(0, fieldInviteAmount);


                    if (fieldInviteAmount != null) {
                        fieldInviteAmountGet = fieldInviteAmount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        fieldContentValue = viewModel.getContentValue();
                    }
                    updateRegistration(1, fieldContentValue);


                    // With no view model or field, contentValue stays 0, and the background below
                    // is applied with 0.
                    if (fieldContentValue != null) {
                        contentValue = fieldContentValue.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        fieldTodayAmount = viewModel.getTodayAmount();
                    }
                    updateRegistration(2, fieldTodayAmount);


                    if (fieldTodayAmount != null) {
                        fieldTodayAmountGet = fieldTodayAmount.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        fieldTotalAmount = viewModel.getTotalAmount();
                    }
                    updateRegistration(3, fieldTotalAmount);


                    if (fieldTotalAmount != null) {
                        fieldTotalAmountGet = fieldTotalAmount.get();
                    }
            }


            // The consumers come from plain getters, not observables. They are re-fetched only
            // when the view model is replaced or everything is invalidated, not when the view
            // model swaps them internally.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        VobserveBc = viewModel.getObserveClick();
                        VcopyBc = viewModel.getCopyClick();
                        SmartrefreshlayoutonRefreshListenerBc = viewModel.getRefreshConsumer();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This reruns whenever bit 1, 4 or 5 is set, passing contentValue together with the
            // fixed arguments 5, 0, 0.
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.setShapeBackground(this.llContent, contentValue, 5, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // firstTextView fires the copy consumer and secondTextView the observe consumer. With
            // a null view model, both receive null consumers.
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.firstTextView, VcopyBc, 0L);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.secondTextView, VobserveBc, 0L);
            // null is passed as the second consumer, whereas the channel product screen passes a
            // load-more consumer in that position.
            com.zalrevio.mvvm.binding.SmartRefreshLayoutBindingExtKt.bindRefreshLayout(this.refreshLayout, SmartrefreshlayoutonRefreshListenerBc, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayAmount, fieldTodayAmountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, fieldTotalAmountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteAmount, fieldInviteAmountGet);
        }
    }
}
