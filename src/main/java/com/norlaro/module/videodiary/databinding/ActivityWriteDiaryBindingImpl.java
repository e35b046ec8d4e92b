/*
 * Connects an inflated activity_write_diary tree to the fields declared by
 * ActivityWriteDiaryBinding and keeps the included title bar binding in step with it. The static
 * tables tell mapBindings where each view sits, the constructor casts the resulting array into the
 * fields, and a long of dirty bits records what is pending. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on titleBar.
 * executeBindings sets no view values itself; it clears the bits and runs the title bar's
 * bindings.
 */
package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import com.norlaro.module.videodiary.BR;
import com.norlaro.module.videodiary.view.widget.DiaryEditSettingView;
import com.bradalio.richtext.RichTextEditor;

public class ActivityWriteDiaryBindingImpl extends ActivityWriteDiaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;

  static {
    // There are four slots: 0 is the root LinearLayout, 1 the title bar include, 2 the rich editor
    // and 3 the edit view. The include layout comes from the library R imported above, while both
    // ids below name the module R in full.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.rich_editor, 2);
    sViewsWithIds.put(com.norlaro.module.videodiary.R.id.edit_view, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before any call.
   */
  private long mDirtyFlags = -1L;

  public ActivityWriteDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWriteDiaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 1 gives titleBar local field id 0, which is the case handled in onFieldChange.
    super(bindingComponent, root, 1
        , (DiaryEditSettingView) bindings[3]
        , (RichTextEditor) bindings[2]
        , (BaseLayoutAppTitlebarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers titleBar as contained, so its changes come back to this binding through
    // onFieldChange.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and stays separate from 0x1, which onChangeTitleBar sets when
      // the title bar reports a change.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here even when this binding's own bits are
    // zero.
    if (titleBar.hasPendingBindings()) {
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
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((BaseLayoutAppTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
    // Only a change to BR._all marks this binding dirty; other ids are ignored.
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
    executeBindingsOn(titleBar);
  }
}
