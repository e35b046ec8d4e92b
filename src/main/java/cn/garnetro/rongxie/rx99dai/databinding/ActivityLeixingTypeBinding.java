/*
 * Binding for activity_leixing_type with a button, a RecyclerView and two nested bindings,
 * LayoutProgressWheelBinding and TitlebarBackBinding, for included layouts. Static factories
 * inflate R.layout.activity_leixing_type through ViewDataBinding.inflateInternal or bind an
 * existing view of it. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityLeixingTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton customButton;

  /**
   * These are child bindings rather than views: reach their views through their own fields and
   * their roots through getRoot().
   */
  @NonNull
  public final LayoutProgressWheelBinding progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Callers must pass views in this parameter order; each field is final and set only here.
   */
  protected ActivityLeixingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnZidingyi, LayoutProgressWheelBinding progressView,
      RecyclerView recyclerView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customButton = btnZidingyi;
    this.progressWheel = progressView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLeixingTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeixingTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached.
    return (ActivityLeixingTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leixing_type, null, false, component);
  }

  public static ActivityLeixingTypeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeixingTypeBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_leixing_type. bind resolves the binding for that
    // layout id, and the result is cast to this type.
    return (ActivityLeixingTypeBinding)bind(component, view, R.layout.activity_leixing_type);
  }

  @NonNull
  public static ActivityLeixingTypeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeixingTypeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeixingTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_leixing_type, root, attachToRoot, component);
  }
}
