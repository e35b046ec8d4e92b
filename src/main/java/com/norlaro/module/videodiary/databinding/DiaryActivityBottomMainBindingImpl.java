/*
 * Builds the bottom bar binding from an inflated diary_activity_bottom_main tree. It locates each
 * view that has an id and hands it to the parent constructor. The layout has no includes and no
 * observed fields, so the dirty bits only record whether an initial or forced rebind is pending.
 * executeBindings has nothing to apply beyond clearing those bits.
 */
package com.norlaro.module.videodiary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.R;

public class DiaryActivityBottomMainBindingImpl extends DiaryActivityBottomMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final FrameLayout mboundView0;

  static {
    sIncludes = null;
    // Eight slots in total: 0 is the root FrameLayout, and 1 to 7 are the views in the order
    // listed here. The constructor reads them back by these same indices, not in argument order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_newest, 1);
    sViewsWithIds.put(R.id.iv_today, 2);
    sViewsWithIds.put(R.id.tv_today, 3);
    sViewsWithIds.put(R.id.ll_note, 4);
    sViewsWithIds.put(R.id.iv_plan, 5);
    sViewsWithIds.put(R.id.tv_plan, 6);
    sViewsWithIds.put(R.id.iv_add, 7);
  }

  private long mDirtyFlags = -1L;

  public DiaryActivityBottomMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DiaryActivityBottomMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of zero observed fields is why onFieldChange below can always return false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings read from the root view. setRootTag then ties this binding
    // to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the only bit in use: it is set here and cleared in executeBindings.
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
