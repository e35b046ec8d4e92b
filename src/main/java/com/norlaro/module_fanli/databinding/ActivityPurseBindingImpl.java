package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityPurseBindingImpl extends ActivityPurseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }


    public ActivityPurseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPurseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zalrevio.library.tab.AdvancedTabLayout) bindings[15]
            , (com.zalrevio.widget.shape.ShapeTextView) bindings[16]
            );
        this.balanceText.setTag(null);
        this.accumulatedText.setTag(null);
        this.settledText.setTag(null);
        this.lastMonthText.setTag(null);
        this.remainingText.setTag(null);
        this.orderCountText.setTag(null);
        this.incomeText.setTag(null);
        this.settlementText.setTag(null);
        this.teamCountText.setTag(null);
        this.teamIncomeText.setTag(null);
        this.teamSettlementText.setTag(null);
        this.shareCountText.setTag(null);
        this.shareIncomeText.setTag(null);
        this.shareSettlementText.setTag(null);
        this.tabLayout.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norlaro.module_fanli.mine.purse.PurseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.purse.PurseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observable field of the view model rebinds the whole layout
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.norlaro.module_fanli.mine.purse.PurseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.getBalance());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModel.getBalance().get());
            updateRegistration(1, viewModel.getAccumulatedText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accumulatedText, viewModel.getAccumulatedText().get());
            updateRegistration(2, viewModel.getSettledText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settledText, viewModel.getSettledText().get());
            updateRegistration(3, viewModel.getLastMonthEstimate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthText, viewModel.getLastMonthEstimate().get());
            updateRegistration(4, viewModel.getRemainingEstimate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingText, viewModel.getRemainingEstimate().get());
            updateRegistration(5, viewModel.getOrderCount());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountText, viewModel.getOrderCount().get());
            updateRegistration(6, viewModel.getIncome());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, viewModel.getIncome().get());
            updateRegistration(7, viewModel.getSettlementEstimate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settlementText, viewModel.getSettlementEstimate().get());
            updateRegistration(8, viewModel.getTeamCount());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamCountText, viewModel.getTeamCount().get());
            updateRegistration(9, viewModel.getTeamIncome());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamIncomeText, viewModel.getTeamIncome().get());
            updateRegistration(10, viewModel.getTeamSettlementEstimate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamSettlementText, viewModel.getTeamSettlementEstimate().get());
            updateRegistration(11, viewModel.getShareCount());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, viewModel.getShareCount().get());
            updateRegistration(12, viewModel.getShareIncome());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareIncomeText, viewModel.getShareIncome().get());
            updateRegistration(13, viewModel.getShareSettlementEstimate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareSettlementText, viewModel.getShareSettlementEstimate().get());
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabNames(this.tabLayout, viewModel.getTabs());
            com.zalrevio.mvvm.binding.AdvancedTabLayoutExtKt.bindTabSelect(this.tabLayout, viewModel.getTabSelectClick(), null);
            com.zalrevio.mvvm.binding.ViewBindingsExtKt.bindClick(this.withdrawButton, viewModel.getWithdrawClick(), 500L);
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
