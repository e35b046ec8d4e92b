/*
 * Fills MindCardEditBannerBinding from a three-slot mapping: the FrameLayout root at 0, the banner
 * at 1 and the image at 2. The layout has no includes and no observed fields, so onFieldChange
 * returns false for every id and executeBindings only resets the dirty bit that invalidateAll sets
 * to 0x1. All reads and writes of the flag happen under synchronized(this).
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.norlaro.module.namecard.R;

public class MindCardEditBannerBindingImpl extends MindCardEditBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no includes, so mapBindings only resolves ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts of bindings[1] and bindings[2] in the private constructor.
    sViewsWithIds.put(R.id.cb_mind_card, 1);
    sViewsWithIds.put(R.id.iv_mind_card_front, 2);
  }

  public MindCardEditBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MindCardEditBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields; bindings[0] is the root FrameLayout, passed in as flEditBanner.
    super(bindingComponent, root, 0
        , (ConvenientBanner) bindings[1]
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        );
    this.flEditBanner.setTag(null);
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
    // Stores nothing and returns true for every variableId.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
