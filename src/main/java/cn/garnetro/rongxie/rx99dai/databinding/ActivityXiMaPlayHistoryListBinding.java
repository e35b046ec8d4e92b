/*
 * Holds typed references to the views of activity_xi_ma_play_history_list, including two child
 * bindings for included layouts: a title bar and a progress wheel. It also provides the static
 * inflate and bind entry points for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind, with the
 * same layout id. The concrete subclass then supplies each located view to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityXiMaPlayHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLayout;

  /**
   * A child binding, not a view: its root and fields come from the included layout_progress_wheel
   * layout. The subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView selectAllButton;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  /**
   * Child binding for the included titlebar_back layout, treated by the subclass the same way as
   * progressBar.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Parameter names differ from the fields they fill: diBuLayout becomes editLayout,
   * allSelectTextView becomes selectAllButton, deleteTextView becomes deleteButton and
   * noDataTextView becomes emptyView. Four of these parameters share the type AppCompatTextView,
   * so their order must match the subclass's argument order exactly.
   */
  protected ActivityXiMaPlayHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout diBuLayout, LayoutProgressWheelBinding progressBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView allSelectTextView, AppCompatTextView deleteTextView,
      AppCompatTextView noDataTextView, AppCompatTextView purchasedTextView,
      TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = diBuLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectAllButton = allSelectTextView;
    this.deleteButton = deleteTextView;
    this.emptyView = noDataTextView;
    this.purchasedTextView = purchasedTextView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with no parent and unattached, using the default component.
   */
  @NonNull
  public static ActivityXiMaPlayHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityXiMaPlayHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityXiMaPlayHistoryListBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list, null, false, bindingComponent);
  }

  /**
   * Delegates with the default component; a non-null parent lets the root's layout attributes be
   * resolved against it.
   */
  @NonNull
  public static ActivityXiMaPlayHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityXiMaPlayHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityXiMaPlayHistoryListBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps an existing view tree whose root is expected to come from
   * activity_xi_ma_play_history_list.
   */
  public static ActivityXiMaPlayHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the following method instead:
   * {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityXiMaPlayHistoryListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout id is of this class.
    return (ActivityXiMaPlayHistoryListBinding)bind(bindingComponent, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_xi_ma_play_history_list);
  }
}
