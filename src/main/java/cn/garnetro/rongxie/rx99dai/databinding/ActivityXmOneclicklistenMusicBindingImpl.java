/*
 * Concrete binding for activity_xm_oneclicklisten_music. The static viewIdMap assigns each view id
 * a slot, and mapBindings fills a 14-entry array from the view tree, with slot 0 holding the root
 * FrameLayout. The private constructor then hands slots 1 to 13 to the parent's typed fields. No
 * variables or observable fields are bound, so the dirtyFlags cycle only schedules a rebind after
 * invalidateAll and clears the flag when executeBindings runs.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityXmOneclicklistenMusicBindingImpl extends ActivityXmOneclicklistenMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each value is an index into the bindings array, and the private constructor reads the same
    // indices, so a number changed here must change in the matching cast. Example: R.id.iv_back ->
    // 11 -> bindings[11] -> ivBack, the third view passed to super.
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.appbar, 1);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.rl_topbar, 2);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_background, 3);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_channel_name, 4);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.avi_wave_icon, 5);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_song, 6);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_play, 7);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.refresh_layout, 8);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.recycler_view, 9);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.rl_title, 10);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.iv_back, 11);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_bar_Title, 12);
    viewIdMap.put(cn.garnetro.rongxie.rx99dai.R.id.tv_sub, 13);
  }

  @NonNull
  private final FrameLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  public ActivityXmOneclicklistenMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is one more than the highest slot in viewIdMap (13), leaving slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  private ActivityXmOneclicklistenMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing here is observed, which matches onFieldChange ignoring
    // every field. Each cast must match the view's class in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view so
    // it can be looked up from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of dirtyFlags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is shared with executeBindings, which requestRebind schedules to run later and
    // which clears the same field.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work from the moment invalidateAll sets the flag until executeBindings
      // zeroes it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view values are written here.
      this.dirtyFlags = 0;
    }
  }
}
