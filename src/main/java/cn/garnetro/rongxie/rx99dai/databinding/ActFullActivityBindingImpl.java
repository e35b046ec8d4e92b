/*
 * Maps the act_full_activity view tree into ActFullActivityBinding, which has one view and no
 * variables or included layouts. mapBindings fills a two-slot array, with slot 0 the root
 * LinearLayout and slot 1 the view with R.id.iv_back. The constructor then tags the root and marks
 * itself dirty.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActFullActivityBindingImpl extends ActFullActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The layout has no include tags, so the include table is null.
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_back, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActFullActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private ActFullActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero observed fields there is no slot for onFieldChange to serve, so it returns false
    // for every call.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0, the only bit this binding uses.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // Clearing the flag is the whole pass, as no expressions are bound here.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // bit 0: everything invalidated
  private  long dirtyFlags = -1L;
}
