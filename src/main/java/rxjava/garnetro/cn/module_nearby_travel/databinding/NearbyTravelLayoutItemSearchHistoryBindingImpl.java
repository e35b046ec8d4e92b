/*
 * Concrete binding for the search history item layout that locates its views once, assigns them to
 * the parent's fields and keeps a one-bit dirty state. The constructor sets that bit through
 * invalidateAll, and executeBindings clears it without touching any view, since no variables or
 * observed fields are declared here. hasPendingBindings simply reports whether the bit is still
 * set.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_nearby_travel.R;

public class NearbyTravelLayoutItemSearchHistoryBindingImpl extends NearbyTravelLayoutItemSearchHistoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 is iv_location and slot 2 tv_city; slot 0 is the root, so mapBindings is asked for 3
   * slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_location, 1);
    sViewsWithIds.put(R.id.tv_city, 2);
  }

  public NearbyTravelLayoutItemSearchHistoryBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NearbyTravelLayoutItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 goes to iconView, slot 0 (the root LinearLayout) to rootLayout and slot 2 to
    // cityView, matching the parent's parameter order.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      );
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so bindView on that root can look it up again.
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
    // Accepts any variable id as set and stores nothing.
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
}
