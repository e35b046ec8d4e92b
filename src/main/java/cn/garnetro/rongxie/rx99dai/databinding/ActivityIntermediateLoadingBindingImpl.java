/*
 * Concrete binding for activity_intermediate_loading. With no includes and no id map, mapBindings
 * fills a one-slot array with just the root LinearLayout. Dirty state is a single bit, set by
 * invalidateAll and cleared by executeBindings, which has nothing to evaluate.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityIntermediateLoadingBindingImpl extends ActivityIntermediateLoadingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout rootContainer;

  public ActivityIntermediateLoadingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityIntermediateLoadingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0)
    ;
    // Starts fully dirty; invalidateAll just below narrows it to 0x1 and schedules a rebind.
    this.mDirtyFlags = -1L;
    // Slot 0 of the array from mapBindings is the root view itself.
    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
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
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the count passed to super is 0), so every id falls to the
    // default and no change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
