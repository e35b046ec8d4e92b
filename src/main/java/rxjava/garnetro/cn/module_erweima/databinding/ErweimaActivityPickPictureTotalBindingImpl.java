/*
 * Concrete binding for the pick-picture-total layout, built from a 3-slot array that mapBindings
 * fills. Slot 0 is the LinearLayout root that holds the include, slot 1 the title bar binding and
 * slot 2 the ListView, placed by its id. The layout has no variables, so a pass only clears the
 * dirty flags and runs the title bar's bindings. The lifecycle owner and invalidation are
 * forwarded to that included binding.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivityPickPictureTotalBindingImpl extends ErweimaActivityPickPictureTotalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdIndex;
  static {
    // Three slots: the root, the title bar binding at 1, and the list view at 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_layout_app_titlebar});
    viewIdIndex = new SparseIntArray();
    // The list view is found by id, and its slot must match bindings[2] in the constructor.
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.pick_picture_total_listView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // dirty flag bits: 0x1 title bar changed, 0x2 everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ErweimaActivityPickPictureTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the tree once through mapBindings and hands the slot array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndex));
  }
  private ErweimaActivityPickPictureTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed field, handled in onFieldChange as id 0.
    super(bindingComponent, root, 1
        , (android.widget.ListView) bindings[2]
        , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the leftover tag on the root once it is mapped.
    this.rootLayout.setTag(null);
    // Links the title bar binding so the two are treated as one binding.
    setContainedBinding(this.titleBar);
    // Lets this binding be looked up from the root view later.
    setRootTag(root);
    // Resets the all-ones starting flags to 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags, dropping any 0x1 title bar bit.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    // Schedules executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending title bar alone is enough to report pending work.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the title bar the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return updateTitleBarField((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean updateTitleBarField(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
    // Only BR._all sets the 0x1 bit and returns true; any other field id returns false.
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
      // Cleared first, so changes made during the pass mark the binding dirty again.
      mDirtyFlags = 0;
    }
    // The only work in a pass is the title bar's pending bindings.
    executeBindingsOn(titleBar);
  }
}
