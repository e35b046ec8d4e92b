/*
 * Fills ErweimaTitlebarBackBinding from an inflated tree of six slots: the RelativeLayout root at
 * 0 and five children with ids at 1 to 5. The layout has no includes and no observed fields, so
 * onFieldChange always returns false and executeBindings only clears the single dirty bit. Dirty
 * state is one synchronized long: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings sets it to zero.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public class ErweimaTitlebarBackBindingImpl extends ErweimaTitlebarBackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null tells mapBindings there are no included layouts to expand.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor, such as
    // iv_gongju_add_icon at 4.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_titlebar_title, 2);
    sViewsWithIds.put(R.id.iv_xiajiantou, 3);
    sViewsWithIds.put(R.id.iv_gongju_add_icon, 4);
    sViewsWithIds.put(R.id.tv_save, 5);
  }

  public ErweimaTitlebarBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ErweimaTitlebarBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    this.rlTitleBar.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and queues the first bind.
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
    // Stores nothing and returns true for any variableId.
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
        // There is nothing to apply, so clearing the flag is all it takes to make
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
