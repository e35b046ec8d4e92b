/*
 * Builds the concrete binding for activity_gong_ju_shou_ye. At construction it maps the views of
 * the hierarchy into a 13-slot array, passes them to the abstract parent, and keeps the included
 * black title bar binding apart from them. No variables are stored and no fields are observed, so
 * a rebind only clears the dirty flags and runs the title bar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to that nested binding so it stays in step
 * with the outer one.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.view.WaveView;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public class ActivityGongJuShouYeBindingImpl extends ActivityGongJuShouYeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // Binding of the included title bar layout
  @Nullable
  private final TitlebarBackBlackBinding titlebarBinding;

  // Pending rebind flags; -1 marks everything dirty
  private long dirtyFlags = -1L;

  static {
    // 13 is the size of the array that mapBindings fills: slot 0 is the root, slot 1 is
    // llShebaoItem, slot 2 is the title bar include, and slots 3 to 12 come from viewIdMap.
    includedLayouts = new IncludedLayouts(13);

    // Declares that the view in slot 0, the root, contains one include of titlebar_back_black,
    // whose binding is placed in slot 2.
    includedLayouts.setIncludes(0, new String[] { "titlebar_back_black" }, new int[] { 2 }, new int[] { R.layout.titlebar_back_black } );

    // Maps each resource id to its slot in the array, so views carrying these ids are found by id
    // during mapping.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.scrollView, 3);
    viewIdMap.put(R.id.fm_zong, 4);
    viewIdMap.put(R.id.ll_biao_ti, 5);
    viewIdMap.put(R.id.iv_shebao_tubiao, 6);
    viewIdMap.put(R.id.iv_gongjijin_gengxin, 7);
    viewIdMap.put(R.id.wave_view, 8);
    viewIdMap.put(R.id.fl_nengrong, 9);
    viewIdMap.put(R.id.webView_gengxin, 10);
    viewIdMap.put(R.id.iv_gengxin_yzm, 11);
    viewIdMap.put(R.id.tv_gongju_beijing, 12);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is no expression to evaluate, so after the flags are cleared the only remaining work
      // is the title bar's own bindings.
      this.dirtyFlags = 0L;
    }

    executeBindingsOn(titlebarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included title bar also counts as pending here, so a caller checking
    // this binding alone still sees it.
    if (titlebarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the single invalidate-all bit. It replaces the initial -1 and stays set until
      // executeBindings clears it.
      dirtyFlags = 1L;
    }

    titlebarBinding.invalidateAll();
    // Asks the base class to schedule executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change can mark this binding
    // dirty.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    // Gives the included title bar the same owner, so both bindings follow one lifecycle.
    titlebarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id and value is reported as accepted, and none of them is stored.
    return variableSet;
  }

  public ActivityGongJuShouYeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings walks the root once to fill the slot array, which the private constructor then
    // unpacks into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  private ActivityGongJuShouYeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[12]
        , (WaveView) bindings[8]
        , (X5CoreWebView) bindings[10]
        );
    // Clears the tags on the two views held in slots 0 and 1, so getTag() on them returns null
    // afterwards.
    this.llGongjuYeMian.setTag(null);
    this.llShebaoItem.setTag(null);
    // mapBindings created this binding for the include. Registering it as contained makes the base
    // class treat it as a child of this binding.
    titlebarBinding = (TitlebarBackBlackBinding) bindings[2];
    setContainedBinding(titlebarBinding);
    // Stores this binding on the root view, which is where DataBindingUtil.getBinding later looks
    // for it.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so the first pass runs without any
    // request from a caller.
    invalidateAll();
  }

}
