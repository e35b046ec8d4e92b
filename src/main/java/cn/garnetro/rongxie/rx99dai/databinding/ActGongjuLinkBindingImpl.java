/*
 * Binds the act_gongju_link view tree to ActGongjuLinkBinding and hands rebinds on to the included
 * title bar binding uiTitle. mapBindings fills a five-slot array: slot 0 the root, slot 1 the
 * include, and slots 2 to 4 the views with ids. The private constructor casts these into the base
 * class, links uiTitle, tags the root and marks all dirty. After construction dirtyFlags is read
 * and written only inside synchronized(this).
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;

public class ActGongjuLinkBindingImpl extends ActGongjuLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The size 5 must equal the count handed to mapBindings below; the titlebar_back include goes
    // to slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, 
      new String[] {"titlebar_back"},
      new int[] {1},
      new int[] {R.layout.titlebar_back});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fl_content, 2);
    viewsWithIds.put(R.id.webView, 3);
    viewsWithIds.put(R.id.btn_huoqu_baogao, 4);
  }

  public ActGongjuLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private ActGongjuLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is passed on as linearRoot, so no separate root field is kept.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[4]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (TitlebarBackBinding) bindings[1]
        , (LineBridgeWebView) bindings[3]
        );
    // Drops the tag the root carried during mapping before setRootTag ties this binding to it.
    this.linearRoot.setTag(null);
    setContainedBinding(this.uiTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full refresh, and the title bar is invalidated too so one rebind covers
        // both.
        dirtyFlags = 2L;
    }
    uiTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (uiTitle.hasPendingBindings()) {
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
    uiTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUiTitleChanged((TitlebarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onUiTitleChanged(TitlebarBackBinding UiTitle, int fieldId) {
    // Only fieldId 0 sets bit 0 and asks for a rebind by returning true.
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
      dirtyFlags = 0;
    }
    executeBindingsOn(uiTitle);
  }
  // bit 0: title bar changed, bit 1: everything invalidated
  private  long dirtyFlags = -1L;
}
