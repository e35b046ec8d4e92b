/*
 * Fills ActivityWhoHasSeenMeBinding from an inflated view tree and keeps its included title bar
 * binding in step. The public constructor has mapBindings collect seven slots: the root, the
 * include and five views with ids. The private constructor then casts each slot to the parent's
 * field type. Dirty bits in one synchronized long record pending work: invalidateAll sets bit 1, a
 * whole-object change in uiTitle sets bit 0, hasPendingBindings checks those bits and then
 * uiTitle, and executeBindings clears them before flushing uiTitle. setVariable stores nothing, so
 * the title bar is the only thing a rebind updates.
 */
package com.norlaro.module.namecard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.daivd.chart.core.LineChart;
import com.norlaro.module.namecard.BR;
import com.norlaro.module.namecard.R;

public class ActivityWhoHasSeenMeBindingImpl extends ActivityWhoHasSeenMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven matches the mapBindings count; the include sits in the root, slot 0, and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"namecard_titlebar_back_card_mind"},
        new int[] {1},
        new int[] {R.layout.namecard_titlebar_back_card_mind});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 must match the casts in the private constructor; for example, lineChart is slot
    // 4 and rvLookAtMe is slot 6.
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.tv_30_fw, 3);
    sViewsWithIds.put(R.id.lineChart, 4);
    sViewsWithIds.put(R.id.tv_look_at_me_number, 5);
    sViewsWithIds.put(R.id.rv_look_at_me, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWhoHasSeenMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityWhoHasSeenMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves id 0 for uiTitle, the only case onFieldChange handles.
    super(bindingComponent, root, 1
        , (LineChart) bindings[4]
        , (RecyclerView) bindings[6]
        , (NestedScrollView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links uiTitle to this binding so its rebind requests go through here.
    setContainedBinding(this.uiTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x2, so a pending 0x1 from uiTitle is dropped;
        // uiTitle.invalidateAll below then marks the title bar dirty itself.
        mDirtyFlags = 0x2L;
    }
    uiTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Still returns true while only the title bar has work queued, even when mDirtyFlags is 0.
    if (uiTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the title bar observes the same lifecycle as this binding.
    uiTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUiTitle((com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUiTitle(NamecardTitlebarBackCardMindBinding UiTitle, int fieldId) {
    // Only BR._all sets bit 0; a single field change in uiTitle returns false.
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
        mDirtyFlags = 0;
    }
    // The title bar's pending bindings run after this binding's flags are already 0.
    ViewDataBinding.executeBindingsOn(uiTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uiTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
