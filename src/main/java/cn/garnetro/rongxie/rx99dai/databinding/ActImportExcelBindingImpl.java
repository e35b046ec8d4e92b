/*
 * Binds the act_import_excel view tree to ActImportExcelBinding and forwards rebind work to the
 * included title bar binding. mapBindings fills a seven-slot array: slot 0 the root LinearLayout,
 * slot 1 the titlebar_back include, and slots 2 to 6 the views with ids. The private constructor
 * casts these into the base class, links titleBar, tags the root and marks all dirty. After
 * construction dirtyFlags is read and written only inside synchronized(this).
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;

public class ActImportExcelBindingImpl extends ActImportExcelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, 
      new String[] {"titlebar_back"},
      new int[] {1},
      new int[] {R.layout.titlebar_back});
    // For example, R.id.button_import is slot 6, so bindings[6] is cast to Button and stored as
    // btnExport; the start and end items take slots 2 and 4.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_start, 2);
    viewsWithIds.put(R.id.tv_start_time, 3);
    viewsWithIds.put(R.id.ll_end, 4);
    viewsWithIds.put(R.id.tv_end_time, 5);
    viewsWithIds.put(R.id.button_import, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActImportExcelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private ActImportExcelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observed slot that onFieldChange reads as localFieldId 0.
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (TitlebarBackBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Called last because it uses titleBar, which must already be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending title bar makes this binding report pending work too.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitlebarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitlebarBackBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing before the title bar runs keeps any mark set during that run for the next pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // bit 0: title bar changed, bit 1: everything invalidated
  private  long dirtyFlags = -1L;
}
