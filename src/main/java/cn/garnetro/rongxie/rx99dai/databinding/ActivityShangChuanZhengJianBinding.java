/*
 * Holds typed references to the views of the activity_shang_chuan_zheng_jian layout and offers
 * static ways to get that binding, either by inflating the layout or by wrapping a view already
 * inflated from it. Every inflate path ends in ViewDataBinding.inflateInternal and the bind path
 * in bind, both keyed by this layout id, and the result is cast to this type. The fields are set
 * once in the constructor and never change after.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShangChuanZhengJianBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton uploadButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhengJianList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView remarkText;

  /**
   * A binding object for the included title bar layout rather than a plain view, so its own views
   * and bindings are reached through it.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array and are stored
   * under new names, for example btShangChuanZiLiao becomes uploadButton and rvZhengJianItem
   * becomes zhengJianList.
   */
  protected ActivityShangChuanZhengJianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btShangChuanZiLiao, SmartRefreshLayout refreshLayout,
      RecyclerView rvZhengJianItem, AppCompatTextView tvEmpty, AppCompatTextView tvRemark,
      TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = btShangChuanZiLiao;
    this.refreshLayout = refreshLayout;
    this.zhengJianList = rvZhengJianItem;
    this.emptyText = tvEmpty;
    this.remarkText = tvRemark;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityShangChuanZhengJianBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null, and inflates with
    // no parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShangChuanZhengJianBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShangChuanZhengJianBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached root view whose layout params come
    // from the layout alone.
    return (ActivityShangChuanZhengJianBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shang_chuan_zheng_jian, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShangChuanZhengJianBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root, so root must be non-null in
    // that case.
    return (ActivityShangChuanZhengJianBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shang_chuan_zheng_jian, root, attachToRoot, bindingComponent);
  }

  public static ActivityShangChuanZhengJianBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShangChuanZhengJianBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, or the lookup by layout id cannot yield this
    // binding type.
    return (ActivityShangChuanZhengJianBinding)bind(bindingComponent, view, R.layout.activity_shang_chuan_zheng_jian);
  }
}
