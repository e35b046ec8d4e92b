/*
 * Concrete binding for fragment_shenghuo_gai. A static table assigns each named view an array
 * slot, and mapBindings fills a 20-entry array from the inflated tree. The entries are then cast
 * and passed to the base constructor in its parameter order. The root LinearLayout sits in slot 0
 * and is kept only as a private field. No view receives a value, so the rebind cycle reduces to
 * setting and clearing one dirty flag.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class FragmentShenghuoGaiBindingImpl extends FragmentShenghuoGaiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 19 in the order listed. For example, tv_wendu takes slot 10, so
    // bindings[10] reaches temperatureText through the tvWendu parameter.
    sViewsWithIds.put(R.id.tv_mime_caifu, 1);
    sViewsWithIds.put(R.id.linear_edit, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.framelayout_tianqi, 5);
    sViewsWithIds.put(R.id.iv_tianqi_bg, 6);
    sViewsWithIds.put(R.id.ll_tianqi, 7);
    sViewsWithIds.put(R.id.tv_riqi, 8);
    sViewsWithIds.put(R.id.tv_xingqi, 9);
    sViewsWithIds.put(R.id.tv_wendu, 10);
    sViewsWithIds.put(R.id.tv_tianqi_qingkuang, 11);
    sViewsWithIds.put(R.id.progress_wheel, 12);
    sViewsWithIds.put(R.id.tv_wendu_min_max, 13);
    sViewsWithIds.put(R.id.tv_fengli, 14);
    sViewsWithIds.put(R.id.tv_shidu, 15);
    sViewsWithIds.put(R.id.fl_wannianli, 16);
    sViewsWithIds.put(R.id.tv_yi, 17);
    sViewsWithIds.put(R.id.tv_ji, 18);
    sViewsWithIds.put(R.id.recyclerView, 19);
  }

  /**
   * This is the root view from slot 0; the base class has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentShenghuoGaiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 20 slots: the root plus the nineteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentShenghuoGaiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. bindings[16], the fl_wannianli
    // view, comes first and becomes wannianliLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[5]
        , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping has read it; setRootTag then links the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so requestRebind schedules a first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true.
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
        // Clearing the flag is the whole bind step; no view is given a value here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
