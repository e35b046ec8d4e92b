/*
 * Concrete binding for the road item layout that finds the layout's views once, hands them to the
 * parent's public fields and tracks a single dirty bit. The bit is set by the constructor through
 * invalidateAll and cleared when executeBindings runs. No variables or observed fields exist here,
 * so running the bindings updates no view and only marks the binding as clean.
 */
package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rxjava.garnetro.cn.module_nearby_travel.R;

public class NearbyTravelLayoutItemRoadBindingImpl extends NearbyTravelLayoutItemRoadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
   * mapBindings is asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_discrition, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_distance, 3);
  }

  public NearbyTravelLayoutItemRoadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NearbyTravelLayoutItemRoadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into the parent's parameter order: slot 1 (tv_discrition) becomes
    // descriptionView, slot 3 (tv_distance) distanceView and slot 2 (tv_time) timeView. The local
    // field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bindView on the same root can find it.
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
    // Reports any variable id as set without storing anything.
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
