package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norlaro.module.videodiary.BR;
import com.otaliastudios.cameraview.CameraView;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.camera_view, 1);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.rl_title, 2);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.tv_time, 3);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_close, 4);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_flash, 5);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_facing, 6);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_record, 7);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.rl_edit_video, 8);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_delete, 9);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.iv_save, 10);
  }

  private long mDirtyFlags = -1L;

  public ActivityVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CameraView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[9]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[10]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
