/*
 * Concrete binding for the bottom bar layout: it locates the seven views that have ids once and
 * has no variables or expressions to evaluate. The constructor maps the views into an 8-slot
 * array, hands them to the parent's fields and then marks itself dirty; executeBindings only
 * clears that flag.
 */
package cn.garnetro.module.identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garnetro.module.identification.R;

public class IdphotoActivityBottomMainBindingImpl extends IdphotoActivityBottomMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers are indexes into the array built by mapBindings, and slot 0 is the root. For
    // example, R.id.iv_home lands in slot 3, which the private constructor passes as ivHome.
    sViewsWithIds.put(R.id.iv_rec, 1);
    sViewsWithIds.put(R.id.ll_home, 2);
    sViewsWithIds.put(R.id.iv_home, 3);
    sViewsWithIds.put(R.id.tv_home, 4);
    sViewsWithIds.put(R.id.ll_mine, 5);
    sViewsWithIds.put(R.id.iv_shenghuo, 6);
    sViewsWithIds.put(R.id.tv_shenghuo, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public IdphotoActivityBottomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is one root slot plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IdphotoActivityBottomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag from the root once its views have been found; setRootTag then records
    // this binding on the root.
    this.rootLayout.setTag(null);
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
