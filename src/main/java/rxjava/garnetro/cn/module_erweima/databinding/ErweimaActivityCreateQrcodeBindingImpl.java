/*
 * Concrete binding for the create-QR-code layout, filling the abstract class's fields from a slot
 * array that mapBindings builds. The static tables decide the slot layout: 13 slots, where slot 0
 * is the FrameLayout root, slot 1 the LinearLayout that holds the include, slot 2 the title bar
 * binding, and slots 3 to 12 the ten views found by id. The layout binds no variables. Rebinding
 * only clears the dirty flags and forwards execution, invalidation and lifecycle owner to the
 * included title bar binding.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;

import rxjava.garnetro.cn.module_erweima.BR;

public class ErweimaActivityCreateQrcodeBindingImpl extends ErweimaActivityCreateQrcodeBinding {

  /**
   * Sized to the 13 slots; describes which slot receives the included title bar binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdIndex;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    // Marks the view in slot 1 as the parent of the include and puts its binding in slot 2.
    includedLayouts.setIncludes(1, 
            new String[] {"base_layout_app_titlebar"},
            new int[] {2},
            new int[] {R.layout.base_layout_app_titlebar});
    // Maps each view id to its slot, so mapBindings can place views that carry an id but no
    // binding tag.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.ll_create_qr_code, 3);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.iv_create_qr_code, 4);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.tv_qr_code_color, 5);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.tv_add_logo, 6);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.fl_bottom_code, 7);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.rl_name, 8);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.tv_name, 9);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.et_qc_code_name, 10);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.tv_save, 11);
    viewIdIndex.put(rxjava.garnetro.cn.module_erweima.R.id.tv_cancel, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout frameRoot;
  /**
   * The LinearLayout in slot 1, kept as its own field because it hosts the include.
   */
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // dirty flag bits: 0x1 title bar changed, 0x2 everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ErweimaActivityCreateQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns the filled 13-slot array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
  }
  private ErweimaActivityCreateQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives the base class one observed field, which onFieldChange handles as id 0. The slot
    // numbers here must match viewIdIndex; for example et_qc_code_name is put at 10 there and read
    // from bindings[10] here.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    // Clears the tag left on the view once it has been mapped.
    this.frameRoot.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Links the included binding to this one, so the two are treated as one binding.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the all-ones starting flags with the single invalidated bit and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so the title bar bit 0x1 is dropped here.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar alone makes this binding count as pending.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * No variables are stored; the value is ignored and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included title bar follows the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the only observed field; the object is cast to the title bar binding type.
        return updateTitleBarField((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean updateTitleBarField(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) marks the title bar dirty and returns true; any other
    // field id returns false.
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
      // The flags are cleared before any work is done, so a change that arrives during the pass
      // sets them again.
      mDirtyFlags = 0;
    }
    // This layout sets nothing of its own; the pass only runs the title bar's pending bindings.
    executeBindingsOn(titleBar);
  }
}
