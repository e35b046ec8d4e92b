/*
 * Binding for activity_intermediate_loading, a layout with no named views, so the class holds no
 * fields and only provides typed factories. The inflate factories go through
 * ViewDataBinding.inflateInternal with the layout id, and bindView wraps a view already inflated
 * from that layout. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityIntermediateLoadingBinding extends ViewDataBinding {
  protected ActivityIntermediateLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable fields the binding tracks;
    // ActivityIntermediateLoadingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIntermediateLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntermediateLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIntermediateLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intermediate_loading, null, false, component);
  }

  public static ActivityIntermediateLoadingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntermediateLoadingBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIntermediateLoadingBinding)bind(component, view, R.layout.activity_intermediate_loading);
  }

  @NonNull
  public static ActivityIntermediateLoadingBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params. A null root with false behaves like inflateView.
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntermediateLoadingBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityIntermediateLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intermediate_loading, root, attachToRoot, component);
  }
}
