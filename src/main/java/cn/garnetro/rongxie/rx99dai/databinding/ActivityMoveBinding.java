/*
 * Declares the typed view holder for the activity_move layout: a RecyclerView, a
 * SmartRefreshLayout and the binding of an included title bar, each set once in the constructor.
 * The static inflate and bind methods produce instances by passing R.layout.activity_move to
 * ViewDataBinding and casting the result. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerClassification;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * The three view arguments have distinct types, so a subclass that passes them out of order
   * fails to compile rather than wiring the wrong view.
   */
  protected ActivityMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerClassfication, SmartRefreshLayout refreshLayout,
      TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerClassification = recyclerClassfication;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With an explicit parent, attachToRoot decides whether the inflated root is added to it.
    // Either way, the parent supplies the layout params for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_move, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_move, null, false, component);
  }

  public static ActivityMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoveBinding)ViewDataBinding.bind(component, view, R.layout.activity_move);
  }
}
