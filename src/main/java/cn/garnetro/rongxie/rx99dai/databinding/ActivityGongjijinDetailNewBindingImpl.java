/*
 * Builds the concrete binding for activity_gongjijin_detail_new. mapBindings fills a 15-slot array
 * from the root, and the private constructor casts the slots into the fourteen parent fields and
 * keeps the included black title bar binding apart from them. No variables are stored and no
 * fields are observed, so a rebind only clears dirtyFlags and runs the title bar's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the nested title bar, so both
 * bindings move together.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.view.WaveView;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

public class ActivityGongjijinDetailNewBindingImpl extends ActivityGongjijinDetailNewBinding {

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
    // 15 slots: 0 is the root, 1 is llShebaoItem, 2 is the title bar include, and 3 to 14 come
    // from viewIdMap. The constructor reads every slot except 1 and 2 into a parent field, and
    // reads slot 2 into the title bar field.
    includedLayouts = new IncludedLayouts(15);

    // The root in slot 0 holds one include of titlebar_back_black, whose binding goes to slot 2.
    includedLayouts.setIncludes(0, new String[] { "titlebar_back_black" }, new int[] { 2 }, new int[] { R.layout.titlebar_back_black } );

    // Each entry sends a view with that id to its slot during mapping. For example,
    // rv_gongjijin_xiangxi goes to slot 14, which the constructor passes on as rvGongjijinXiangxi.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.scrollView, 3);
    viewIdMap.put(R.id.fm_zong, 4);
    viewIdMap.put(R.id.rl_gongjijin_zong_jin_e, 5);
    viewIdMap.put(R.id.tv_gongjijin_leixing, 6);
    viewIdMap.put(R.id.tv_gongjijin_jine, 7);
    viewIdMap.put(R.id.iv_gongjijin_gengxin, 8);
    viewIdMap.put(R.id.wave_view, 9);
    viewIdMap.put(R.id.fl_nengrong, 10);
    viewIdMap.put(R.id.webView_gengxin, 11);
    viewIdMap.put(R.id.iv_gengxin_yzm, 12);
    viewIdMap.put(R.id.tv_gongju_beijing, 13);
    viewIdMap.put(R.id.rv_gongjijin_xiangxi, 14);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, clearing the flags and running the title bar's bindings
      // is the whole rebind.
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
    // Work still pending in the included title bar keeps this binding reported as pending as well.
    if (titlebarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only dirty bit this binding uses, and it stays set until executeBindings resets
      // it to 0.
      dirtyFlags = 1L;
    }

    // Invalidating the title bar as well makes the next pass redo its bindings, not just the outer
    // one.
    titlebarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    titlebarBinding.setLifecycleOwner(lifecycleOwner);
  }

  public ActivityGongjijinDetailNewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings walks the hierarchy once, and the private constructor unpacks the filled slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
  }

  private ActivityGongjijinDetailNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[14]
        , (NestedScrollView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (TextView) bindings[13]
        , (WaveView) bindings[9]
        , (X5CoreWebView) bindings[11]
        );
    // Clears the tags on the views in slots 0 and 1, so getTag() on them returns null afterwards.
    this.llGongjuYeMian.setTag(null);
    this.llShebaoItem.setTag(null);
    titlebarBinding = (TitlebarBackBlackBinding) bindings[2];
    // Registers the title bar as a contained child of this binding.
    setContainedBinding(titlebarBinding);
    // Stores this binding on the root view, which is where DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and this method always returns
    // false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id and value is reported as accepted, and nothing is stored.
    return variableSet;
  }

}
