/*
 * Builds the act_edit_password binding. mapBindings fills four slots: the root LinearLayout, the
 * included title bar's binding, the RecyclerView and the save button. The title bar binding is
 * then registered as a child. The layout has no variables, so rebinding only forwards to the title
 * bar. mDirtyFlags uses bit 0 for a change in the title bar and bit 1 for a full invalidation, and
 * every access to it synchronizes on this binding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public class ActEditPasswordBindingImpl extends ActEditPasswordBinding {
  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // The include sits directly in the root (slot 0), and its binding goes to slot 1; 4 is the
    // total slot count used by mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0, 
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
    // recycler maps to slot 2 and button_save to slot 3.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycler, 2);
    viewIdMap.put(R.id.button_save, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private ActEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // The 1 reserves observed local field 0, which setContainedBinding assigns to the title bar.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (RecyclerView) bindings[2]
        , (TitlebarBackBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the child so its changes reach onFieldChange as localFieldId 0.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated separately because its pending state lives in its own binding, not
    // in mDirtyFlags.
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
    // A pending child counts as pending here because executeBindings is what runs it.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since no variable is read here.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included title bar the same lifecycle owner as this binding.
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
    switch (fieldId) {
      // fieldId 0 means the whole child changed; setting bit 0 and returning true makes the base
      // class schedule a rebind, and other ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing before running the child means a change made during that run leaves a new bit set
    // rather than being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
