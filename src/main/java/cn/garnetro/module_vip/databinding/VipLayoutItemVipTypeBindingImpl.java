/*
 * Implements the binding for the same layout. A static table gives each view with an id an index,
 * mapBindings gathers the views into an array of five, and the private constructor passes them to
 * the base fields in the order the base constructor expects. No variables or observed fields
 * exist, so invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags.
 */
package cn.garnetro.module_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module_vip.R;

public class VipLayoutItemVipTypeBindingImpl extends VipLayoutItemVipTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 1 to 4 must match the bindings[] positions read in the private constructor; index 0
    // is the root view, and the count 5 passed to mapBindings covers 0 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.ll_ljkt, 3);
    sViewsWithIds.put(R.id.tv_xufei, 4);
  }

  public VipLayoutItemVipTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VipLayoutItemVipTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate after setting all bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used; any nonzero value makes hasPendingBindings report true until
      // executeBindings sets it back to zero.
      mDirtyFlags = 0x1;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
