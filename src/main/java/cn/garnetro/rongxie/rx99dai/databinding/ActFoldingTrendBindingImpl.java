/*
 * Wires the act_folding_trend view tree into ActFoldingTrendBinding and forwards rebind work to
 * the included title bar binding. mapBindings walks the tree once into a ten-slot array, and the
 * private constructor casts those slots into the base class, links the title bar, tags the root
 * and marks everything dirty. After construction dirtyFlags is read and written only inside
 * synchronized(this): invalidateAll and onTitleBarChanged set bits, hasPendingBindings reads them
 * and executeBindings clears them.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.lineview.MonthPayIncomeLineView;

public class ActFoldingTrendBindingImpl extends ActFoldingTrendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot 1 holds the titlebar_back include, inflated from R.layout.titlebar_back; the size 10
    // must equal the count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, 
      new String[] {"titlebar_back"},
      new int[] {1},
      new int[] {R.layout.titlebar_back});
    // Ids take slots 2 to 9: R.id.hsv is slot 6, so bindings[6] is cast to HorizontalScrollView
    // and ends up as hsvChart.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_shouzhi_yuefen, 2);
    viewsWithIds.put(R.id.iv_xiajiantou, 3);
    viewsWithIds.put(R.id.view_line_shouru, 4);
    viewsWithIds.put(R.id.view_line_zhichu, 5);
    viewsWithIds.put(R.id.hsv, 6);
    viewsWithIds.put(R.id.mpil, 7);
    viewsWithIds.put(R.id.recycler, 8);
    viewsWithIds.put(R.id.ll_nodata, 9);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActFoldingTrendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  private ActFoldingTrendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed slot, read as localFieldId 0 in onFieldChange; a cast that does
    // not match the view at its slot throws ClassCastException.
    super(bindingComponent, root, 1
        , (HorizontalScrollView) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (MonthPayIncomeLineView) bindings[7]
        , (RecyclerView) bindings[8]
        , (TitlebarBackBinding) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[4]
        , (View) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Runs last, since it calls into titleBar and needs that field already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // The child is invalidated before the rebind request so one pass refreshes both.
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
    // Only fieldId 0 sets bit 0 and returns true so the base class schedules a rebind; any other
    // id leaves the flags alone.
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
    synchronized(this) {
      // Clearing before the title bar runs keeps any mark made during that run for the next pass.
      dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // bit 0: title bar changed, bit 1: everything invalidated
  private  long dirtyFlags = -1L;
}
