/*
 * Concrete binding for activity_xm_pay_boutique. The static tables tell mapBindings where each
 * view goes in a 9-slot array: slot 0 holds the root LinearLayout, slot 1 the binding of the
 * included titlebar_back layout, and slots 2 to 8 the views found by id. The constructor registers
 * that child binding, and invalidation, pending checks, lifecycle owner and binding execution are
 * then forwarded to it. titleBar is the one observed field, with field id 0.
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

public class ActivityXmPayBoutiqueBindingImpl extends ActivityXmPayBoutiqueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Capacity 9 equals the slot count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    // Within the view at slot 0, the include tagged titlebar_back is bound with the titlebar_back
    // layout and stored at slot 1.
    includedLayouts.setIncludes(0, 
      new String[] {"titlebar_back"},
      new int[] {1},
      new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
    viewIdMap = new SparseIntArray();
    // Covers slots 2 to 8. Example: R.id.recycler_view -> 6 -> bindings[6] -> rvAlbums, while
    // recycler_view_tag -> 5 -> rvTags. Any index change here must match the casts in the private
    // constructor.
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.refreshLayout, 2);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.appbar, 3);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.convenientBanner, 4);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.recycler_view_tag, 5);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.recycler_view, 6);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.slidingTabLayout, 7);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.viewPager, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  public ActivityXmPayBoutiqueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private ActivityXmPayBoutiqueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field id 0 for titleBar, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout) bindings[7]
        , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes titleBar a contained binding, so rebind requests from the title bar go through this
    // binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation, and bit 0x1 is set separately when the title bar
      // reports a change. The child is invalidated too, so both bindings rebind.
      dirtyFlags = 0x2L;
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
    // Pending work in the title bar counts as pending here even when this binding's own flags are
    // zero.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar uses the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is titleBar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitlebarBackBinding TitleBar, int fieldId) {
    // Only a change reported as BR._all marks this binding dirty; other field ids return false and
    // leave dirtyFlags unchanged.
    if (fieldId == cn.garnetro.rongxie.rx99dai.BR._all) {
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
      this.dirtyFlags = 0;
    }
    // Clears this binding's flags first, then runs the pending bindings of the title bar.
    executeBindingsOn(titleBar);
  }
}
