/*
 * Holds typed references to a content LinearLayout, a SmartRefreshLayout and a RecyclerView of
 * layout activity_wei_zhang_daijiao, plus static ways to inflate that layout or bind an existing
 * view tree. A concrete subclass passes the views through the protected constructor. The plain
 * factories forward to the deprecated ones with DataBindingUtil's default component, and all
 * inflation goes through inflateInternal with one layout id.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWeiZhangDaijiaoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyWeiZhang;

  /**
   * linearContent is stored as contentLayout; the other two keep their names.
   */
  protected ActivityWeiZhangDaijiaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearContent, SmartRefreshLayout refreshLayout,
      RecyclerView rvMyWeiZhang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = linearContent;
    this.refreshLayout = refreshLayout;
    this.rvMyWeiZhang = rvMyWeiZhang;
  }

  @NonNull
  public static ActivityWeiZhangDaijiaoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeiZhangDaijiaoBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the same way as inflateView but lets the caller give a parent and choose whether to
    // attach to it.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeiZhangDaijiaoBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeiZhangDaijiaoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout is another type.
    return (ActivityWeiZhangDaijiaoBinding)inflateInternal(inflater, R.layout.activity_wei_zhang_daijiao, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeiZhangDaijiaoBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityWeiZhangDaijiaoBinding)inflateInternal(inflater, R.layout.activity_wei_zhang_daijiao, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityWeiZhangDaijiaoBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return (ActivityWeiZhangDaijiaoBinding)bind(component, root, R.layout.activity_wei_zhang_daijiao);
  }
}
