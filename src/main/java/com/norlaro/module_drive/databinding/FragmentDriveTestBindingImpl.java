package com.norlaro.module_drive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.BR;
import com.norlaro.module_drive.R;

public class FragmentDriveTestBindingImpl extends FragmentDriveTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivQuestionImage, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.layoutChoices, 4);
    sViewsWithIds.put(R.id.ivQuestionType, 5);
    sViewsWithIds.put(R.id.layoutChoiceA, 6);
    sViewsWithIds.put(R.id.ivChoiceA, 7);
    sViewsWithIds.put(R.id.tvChoiceA, 8);
    sViewsWithIds.put(R.id.layoutChoiceB, 9);
    sViewsWithIds.put(R.id.ivChoiceB, 10);
    sViewsWithIds.put(R.id.tvChoiceB, 11);
    sViewsWithIds.put(R.id.layoutChoiceC, 12);
    sViewsWithIds.put(R.id.ivChoiceC, 13);
    sViewsWithIds.put(R.id.tvChoiceC, 14);
    sViewsWithIds.put(R.id.layoutChoiceD, 15);
    sViewsWithIds.put(R.id.ivChoiceD, 16);
    sViewsWithIds.put(R.id.tvChoiceD, 17);
    sViewsWithIds.put(R.id.tvSubmit, 18);
    sViewsWithIds.put(R.id.layoutAnswer, 19);
    sViewsWithIds.put(R.id.tvCorrectAnswer, 20);
    sViewsWithIds.put(R.id.tvUserAnswer, 21);
    sViewsWithIds.put(R.id.tvExplain, 22);
    sViewsWithIds.put(R.id.tvPrev, 23);
    sViewsWithIds.put(R.id.tvAnswerSheet, 24);
    sViewsWithIds.put(R.id.tvHandPaper, 25);
    sViewsWithIds.put(R.id.tvNext, 26);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDriveTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentDriveTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.VideoView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]);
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
    if (BR.question == variableId) {
      setQuestion((com.norlaro.module_drive.model.pojo.Question) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(@Nullable com.norlaro.module_drive.model.pojo.Question question) {
    this.question = question;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  public void setVm(@Nullable com.norlaro.module_drive.viewmodel.DriveAnswerModeViewModel vm) {
    this.vm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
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
    com.norlaro.module_drive.model.pojo.Question question = this.question;
    if ((dirtyFlags & 0x5L) != 0) {
      String a = null, b = null, c = null, d = null;
      if (question != null) {
        a = question.getOptionA(); b = question.getOptionB(); c = question.getOptionC(); d = question.getOptionD();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceA, a);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceB, b);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceC, c);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoiceD, d);
      this.layoutChoiceC.setVisibility(android.text.TextUtils.isEmpty(c) ? View.GONE : View.VISIBLE);
      this.layoutChoiceD.setVisibility(android.text.TextUtils.isEmpty(d) ? View.GONE : View.VISIBLE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
