/*
 * Concrete binding for activity_gong_ju_user_list. mapBindings fills a 4-slot array with the root,
 * the title bar include, the refresh layout and the list, and the private constructor passes these
 * to the parent. The parent is told to track one local field, and onFieldChange maps a change of
 * all fields on local field 0, the title bar, to bit 0x1 of dirtyFlags. Bit 0x2 is the
 * invalidate-all bit. executeBindings clears both bits and then runs only the title bar's pending
 * bindings.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityGongJuUserListBindingImpl extends ActivityGongJuUserListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // Root view of the layout
  @NonNull
  private final LinearLayout rootLayout;

  // Pending rebind flags; -1 marks everything dirty
  private long dirtyFlags = -1L;

  static {
    // Four slots: 0 is the root, 1 is the titlebar_back include, and 2 and 3 come from viewIdMap.
    includedLayouts = new IncludedLayouts(4);

    // The root in slot 0 contains a single include of titlebar_back, whose binding is placed in
    // slot 1.
    includedLayouts.setIncludes(0, new String[] { "titlebar_back" }, new int[] { 1 }, new int[] { R.layout.titlebar_back } );

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.refresh_layout, 2);
    viewIdMap.put(R.id.rv_user_list, 3);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }

    executeBindingsOn(uiTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (uiTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 sets only bit 0x2, which leaves bit 0x1 to record a change reported by the title bar, so
      // the two causes stay distinguishable in dirtyFlags.
      dirtyFlags = 2L;
    }

    uiTitle.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar, matching the field count of 1 given to the parent. Any other
    // id falls through and returns false.
    switch (localFieldId) {
      case 0 :
      return onTitleFieldChange((TitlebarBackBinding) object, fieldId);
    }
    return false;
  }

  private boolean onTitleFieldChange(final TitlebarBackBinding uiTitle, final int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all fields
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change mattered, and the base class then
        // requests a rebind.
        return true;
      }
    }
    // Changes to individual fields of the title bar are ignored; only a change of all fields marks
    // this binding dirty.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    uiTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  public ActivityGongJuUserListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private ActivityGongJuUserListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TitlebarBackBinding) bindings[1]
        );
    // The root is kept as a private field, because callers reach it through getRoot().
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers uiTitle as a child binding of this one.
    setContainedBinding(uiTitle);
    setRootTag(root);
    // Starts with every bit dirty and a rebind scheduled, so the first pass runs without any
    // request from a caller.
    invalidateAll();
  }

}
