/*
 * Builds the concrete act_add_car binding. A static table tells mapBindings which of 24 array
 * slots each view goes into, and the constructors cast those slots into the parent's fields. The
 * title bar's nested binding is registered as the only observed child. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets bit 0x2, and a whole-object change reported by the title bar
 * sets bit 0x1. executeBindings clears both flags and only forwards to the title bar, since this
 * layout binds no expressions of its own.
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

public class ActAddCarBindingImpl extends ActAddCarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 24 slots are index 0 for the root, index 1 for the included title bar and indexes 2 to
    // 23 for the id-bearing views below; this matches the 24 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The view in slot 0 holds one include, tagged titlebar_back, whose binding is stored in slot
    // 1; the two int arrays give the slot and the layout id of each include.
    sIncludes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
    // Maps each resource id to the slot where mapBindings stores the found view; the private
    // constructor reads the same slot numbers, so a change on one side alone hands the wrong view
    // to a field or fails a cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_content, 2);
    sViewsWithIds.put(R.id.linearShibie, 3);
    sViewsWithIds.put(R.id.iv_car_question, 4);
    sViewsWithIds.put(R.id.tv_smallcar, 5);
    sViewsWithIds.put(R.id.tv_lagercar, 6);
    sViewsWithIds.put(R.id.linear_csxz, 7);
    sViewsWithIds.put(R.id.tv_city, 8);
    sViewsWithIds.put(R.id.linear_cpnum, 9);
    sViewsWithIds.put(R.id.tv_sh, 10);
    sViewsWithIds.put(R.id.tv_cpnum, 11);
    sViewsWithIds.put(R.id.tv_newny, 12);
    sViewsWithIds.put(R.id.linear_fdjnum, 13);
    sViewsWithIds.put(R.id.iv_fdjquestion, 14);
    sViewsWithIds.put(R.id.tv_fdjnum, 15);
    sViewsWithIds.put(R.id.view_fdjnum, 16);
    sViewsWithIds.put(R.id.linear_cjnum, 17);
    sViewsWithIds.put(R.id.iv_cjhquestion, 18);
    sViewsWithIds.put(R.id.tv_cjnum, 19);
    sViewsWithIds.put(R.id.view_cjnum, 20);
    sViewsWithIds.put(R.id.button_login, 21);
    sViewsWithIds.put(R.id.tv_fwtk, 22);
    sViewsWithIds.put(R.id.layoutContainer, 23);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the view tree once, fills a 24-slot array using the two tables, then hands the array
    // to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for the title bar; the casts follow the parent's parameter
    // order, so slot 21 becomes buttonLogin and slot 1 becomes the nested title bar binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[16]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the title bar binding as this binding's child, so rebind requests from the title
    // bar are routed through this binding.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view, so a later bind or lookup on that view returns this
    // instance.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value with
    // 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so a pending 0x1 from the title bar is dropped here; the title
        // bar is invalidated on the next line in any case.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child before requestRebind makes the coming pass refresh the title bar as
    // well.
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
    // The child is checked after the lock is released, so this binding's lock is never held while
    // calling into the title bar.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    // This layout declares no variables: any id is accepted, nothing is stored, and true is
    // returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the title bar observes lifecycle-aware data under the same lifecycle
    // as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is observed; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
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
      // Flags are cleared before the child runs, so a change that arrives during the pass sets a
      // new bit and leads to another pass.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings right away, inside this same pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
