/*
 * Wires the diary_activity_main tree into a content FrameLayout and two included bindings,
 * bottomMain and addView, and drives both from this binding. The constructor maps the views,
 * registers both includes as contained and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then the two includes, bottomMain before addView. Each include has its own dirty bit, set when
 * it reports a change through onFieldChange, and a third bit stands for a full rebind.
 */
package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.module.videodiary.BR;
import com.norlaro.module.videodiary.R;

public class DiaryActivityMainBindingImpl extends DiaryActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final FrameLayout mboundView0;

  static {
    // Four slots: 0 is the root FrameLayout, 1 the bottom bar include, 2 the add view include and
    // 3 fl_content. Both includes hang under the root at index 0, and both layouts, like
    // fl_content, come from this module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"diary_activity_bottom_main", "diary_add_view"},
            new int[] {1, 2},
            new int[] {R.layout.diary_activity_bottom_main, R.layout.diary_add_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 3);
  }

  private long mDirtyFlags = -1L;

  public DiaryActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DiaryActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 2 means local field 0 is bottomMain and 1 is addView, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[3]
        , (DiaryActivityBottomMainBinding) bindings[1]
        , (DiaryAddViewBinding) bindings[2]
        );
    // Registering each include as contained lets its changes reach onFieldChange under its local
    // id.
    setContainedBinding(this.bottomMain);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.addView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are 0x1 for a bottom bar change, 0x2 for an add view change and 0x4 for a full
      // rebind. For example, a BR._all change from addView before the first executeBindings leaves
      // 0x4 | 0x2 = 0x6 until executeBindings zeroes it.
      mDirtyFlags = 0x4L;
    }
    bottomMain.invalidateAll();
    addView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomMain.hasPendingBindings()) {
      return true;
    }
    // This check is reached only when neither this binding nor the bottom bar has anything
    // pending.
    if (addView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomMain.setLifecycleOwner(lifecycleOwner);
    addView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomMain((DiaryActivityBottomMainBinding) object, fieldId);
      case 1 :
        return onChangeAddView((DiaryAddViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomMain(DiaryActivityBottomMainBinding BottomMain, int fieldId) {
    // A BR._all change in the bottom bar sets bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddView(DiaryAddViewBinding AddView, int fieldId) {
    // A BR._all change in the add view sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Runs the includes' pending bindings in the same order as the other methods: bottom bar, then
    // add view.
    executeBindingsOn(bottomMain);
    executeBindingsOn(addView);
  }
}
