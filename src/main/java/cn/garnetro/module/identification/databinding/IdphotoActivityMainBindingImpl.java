/*
 * Concrete binding for the main layout, whose one job is to keep the included bottom bar binding
 * in step with this one. The constructor registers mainBottom as observed field 0, and
 * invalidateAll and hasPendingBindings cascade to it. executeBindings clears this binding's flags
 * and then runs the child's pending bindings.
 */
package cn.garnetro.module.identification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.module.identification.R;

public class IdphotoActivityMainBindingImpl extends IdphotoActivityMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // States that the root, slot 0, holds one include of idphoto_activity_bottom_main whose
    // binding goes into slot 1; fl_content takes slot 2, so mapBindings needs 3 slots.
    sIncludes.setIncludes(0, 
            new String[] {"idphoto_activity_bottom_main"},
            new int[] {1},
            new int[] {R.layout.idphoto_activity_bottom_main});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  public IdphotoActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IdphotoActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field, id 0, which setContainedBinding below ties to mainBottom
    // so that its changes arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (cn.garnetro.module.identification.databinding.IdphotoActivityBottomMainBinding) bindings[1]
        );
    this.flLayout.setTag(null);
    setContainedBinding(this.mainBottom);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the catch-all flag; flag 0 is set only by a change in mainBottom.
        mDirtyFlags = 0x2L;
    }
    mainBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mainBottom.hasPendingBindings()) {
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
    mainBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMainBottom((cn.garnetro.module.identification.databinding.IdphotoActivityBottomMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainBottom(cn.garnetro.module.identification.databinding.IdphotoActivityBottomMainBinding MainBottom, int fieldId) {
    // Only a change of the whole child object sets flag 0 and returns true so a rebind follows;
    // any other field id is ignored.
    if (fieldId == cn.garnetro.module.identification.BR._all) {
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
    // Executes mainBottom's pending bindings as part of this binding's pass.
    executeBindingsOn(mainBottom);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainBottom
      flag 1 (0x2L): null
    flag mapping end*/
}
