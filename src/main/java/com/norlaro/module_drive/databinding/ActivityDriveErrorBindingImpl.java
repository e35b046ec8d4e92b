package com.norlaro.module_drive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.BR;
import com.norlaro.module_drive.R;

public class ActivityDriveErrorBindingImpl extends ActivityDriveErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTop, 1);
    sViewsWithIds.put(R.id.tvErrorToday, 2);
    sViewsWithIds.put(R.id.tvErrorAll, 3);
    sViewsWithIds.put(R.id.actionPractice, 4);
    sViewsWithIds.put(R.id.actionReview, 5);
    sViewsWithIds.put(R.id.errorRemoveButton, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDriveErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDriveErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.errorCount == variableId) {
      setErrorCount((com.norlaro.module_drive.model.pojo.ErrorCount) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlaro.module_drive.viewmodel.DriveErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setErrorCount(@Nullable com.norlaro.module_drive.model.pojo.ErrorCount errorCount) {
    this.errorCount = errorCount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.errorCount);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveErrorViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlaro.module_drive.model.pojo.ErrorCount errorCount = this.errorCount;
    com.norlaro.module_drive.viewmodel.DriveErrorViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorToday, "\u4eca\u65e5\u9519\u9898 " + (errorCount != null ? errorCount.getErrorCountToday() : 0));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorAll, "\u5168\u90e8\u9519\u9898 " + (errorCount != null ? errorCount.getErrorCount() : 0));
    }
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionPractice, viewModel.getPracticeCommand(), false);
      cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionReview, viewModel.getReviewCommand(), false);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
