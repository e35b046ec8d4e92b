/*
 * Declares the typed view holder for the activity_my_order layout: the root LinearLayout, a
 * SmartRefreshLayout, a RecyclerView, an AppCompatTextView and the included title bar binding, all
 * final and set once in the constructor. Instances come from the static inflate and bind methods,
 * which hand R.layout.activity_my_order to ViewDataBinding and cast the result. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() before delegating to the
 * deprecated ones.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Parameter names differ from the fields: rvMyOrder becomes recyclerOrders, tvEmpty becomes
   * emptyText and uiTitle becomes titleBar. Subclasses pass the views by position, so this order
   * is what must match.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContent, SmartRefreshLayout refreshLayout, RecyclerView rvMyOrder,
      AppCompatTextView tvEmpty, TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContent = linearContent;
    this.refreshLayout = refreshLayout;
    this.recyclerOrders = rvMyOrder;
    this.emptyText = tvEmpty;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached for the caller to place,
    // for example with setContentView(getRoot()).
    return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_order);
  }
}
