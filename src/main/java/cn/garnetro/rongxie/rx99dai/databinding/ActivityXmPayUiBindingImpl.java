/*
 * Concrete binding for activity_xm_pay_ui. mapBindings fills a 13-slot array from the view tree
 * using two static tables: slot 0 holds the root LinearLayout, slot 1 the binding of the included
 * titlebar_back layout, and slots 2 to 12 the views found through viewIdMap. The private
 * constructor casts each slot into the parent's typed fields and registers the title bar as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * reach the title bar too. Bit 0x1 of dirtyFlags marks a title bar change and bit 0x2 a full
 * invalidation.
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

public class ActivityXmPayUiBindingImpl extends ActivityXmPayUiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // 13 matches the slot count passed to mapBindings below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    // Within the root at slot 0, the include tagged titlebar_back is bound as the titlebar_back
    // layout into slot 1.
    includedLayouts.setIncludes(0, 
      new String[] {"titlebar_back"},
      new int[] {1},
      new int[] {cn.garnetro.rongxie.rx99dai.R.layout.titlebar_back});
    viewIdMap = new SparseIntArray();
    // Example: R.id.btn_pay -> 12 -> bindings[12], the first argument to super and so btnPay;
    // R.id.tv_jine -> 3 -> tvJine. A slot changed here must also change in the constructor casts.
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_cover, 2);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_jine, 3);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_title, 4);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_intro, 5);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.rl_wexin, 6);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_weixin, 7);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_weixin_xuanze, 8);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.rl_zzb, 9);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_zfb, 10);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_zfb_xuanze, 11);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.btn_pay, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  public ActivityXmPayUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }
  private ActivityXmPayUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves observed field id 0 for titleBar, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The root is read from slot 0. Its tag is cleared after mapping, and setRootTag stores this
    // binding on the root view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties the title bar's rebind requests to this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so the whole tree is rebound, not only this binding.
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
    // Reports true while either binding has work, so callers waiting on pending bindings also wait
    // for the title bar.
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
    // Forwards the owner so the title bar follows the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitlebarBackBinding TitleBar, int fieldId) {
    // Only BR._all sets bit 0x1; other field ids return false and change nothing.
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
      // Clears the flags under the lock, then executes the title bar's pending bindings outside
      // it.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
