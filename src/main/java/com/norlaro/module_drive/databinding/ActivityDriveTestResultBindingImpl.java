package com.norlaro.module_drive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.BR;
import com.norlaro.module_drive.R;

public class ActivityDriveTestResultBindingImpl extends ActivityDriveTestResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTop, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tvLastScore, 3);
    sViewsWithIds.put(R.id.tvBestScore, 4);
    sViewsWithIds.put(R.id.rvHistory, 5);
    sViewsWithIds.put(R.id.actionRetry, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDriveTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDriveTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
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
    if (BR.lastTest == variableId) {
      setLastTest((com.norlaro.module_drive.model.pojo.History) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.norlaro.module_drive.viewmodel.DriveTestResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLastTest(@Nullable com.norlaro.module_drive.model.pojo.History lastTest) {
    this.lastTest = lastTest;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lastTest);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.norlaro.module_drive.viewmodel.DriveTestResultViewModel viewModel) {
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
    com.norlaro.module_drive.model.pojo.History lastTest = this.lastTest;
    com.norlaro.module_drive.viewmodel.DriveTestResultViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastScore, String.valueOf(lastTest != null ? lastTest.getScore() : 0));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestScore, String.valueOf(viewModel != null ? viewModel.getBestScore().getValue() : 0));
    }
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      this.rvHistory.setAdapter(viewModel.getHistoryAdapter());
      cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionRetry, viewModel.getStartCommand(), false);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
