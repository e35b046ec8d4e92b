/*
 * Concrete act_add_category binding, built around a 4-slot array: slot 0 is the root LinearLayout,
 * slot 1 the included title bar's binding, and slots 2 and 3 the name field and the icon. The
 * title bar is the only observed child (local field 0). mDirtyFlags uses bit 0x2 for a full
 * invalidation and bit 0x1 for a whole-object change from the title bar. A binding pass clears the
 * flags and runs the title bar's bindings, since this layout binds no expressions itself.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActAddCategoryBindingImpl extends ActAddCategoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root, one include and two id-bearing views, matching the 4 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root view in slot 0 holds one titlebar_back include, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
    // Resource id to slot; the private constructor casts slots 2 and 3 to match, so both sides
    // must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActAddCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActAddCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for the title bar; slot 2 becomes etName, slot 3 ivIcon and
    // slot 1 titleBar.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Routes the title bar's rebind requests through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1; the child is invalidated next anyway.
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
    // Called after the lock is released, so no lock is held while calling into the child.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    // No variables are declared; any id is reported as set and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed slot, so every other id yields false and no rebind.
        return updateTitleBarField((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean updateTitleBarField(cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding TitleBar, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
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
      // Clearing first lets a change made during the pass schedule a new one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
