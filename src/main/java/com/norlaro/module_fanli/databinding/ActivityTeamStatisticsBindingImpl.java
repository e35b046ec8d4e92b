package com.norlaro.module_fanli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.BR;
import com.norlaro.module_fanli.R;

public class ActivityTeamStatisticsBindingImpl extends ActivityTeamStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }


    public ActivityTeamStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeamStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.referrerText.setTag(null);
        this.totalText.setTag(null);
        this.todayTotalText.setTag(null);
        this.firstLevelTotalText.setTag(null);
        this.firstLevelTodayText.setTag(null);
        this.secondLevelTotalText.setTag(null);
        this.secondLevelTodayText.setTag(null);
        this.outerTotalText.setTag(null);
        this.outerTodayText.setTag(null);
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
            setViewModel((com.norlaro.module_fanli.mine.team.TeamStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norlaro.module_fanli.mine.team.TeamStatisticsViewModel viewModel) {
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
        com.norlaro.module_fanli.mine.team.TeamStatisticsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.getReferrer());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referrerText, viewModel.getReferrer().get());
            updateRegistration(1, viewModel.getTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModel.getTotal().get());
            updateRegistration(2, viewModel.getTodayTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTotalText, viewModel.getTodayTotal().get());
            updateRegistration(3, viewModel.getFirstLevelTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLevelTotalText, viewModel.getFirstLevelTotal().get());
            updateRegistration(4, viewModel.getFirstLevelToday());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLevelTodayText, viewModel.getFirstLevelToday().get());
            updateRegistration(5, viewModel.getSecondLevelTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLevelTotalText, viewModel.getSecondLevelTotal().get());
            updateRegistration(6, viewModel.getSecondLevelToday());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLevelTodayText, viewModel.getSecondLevelToday().get());
            updateRegistration(7, viewModel.getOuterSecondLevelTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outerTotalText, viewModel.getOuterSecondLevelTotal().get());
            updateRegistration(8, viewModel.getOuterSecondLevelToday());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outerTodayText, viewModel.getOuterSecondLevelToday().get());
        }

    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
