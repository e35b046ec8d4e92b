/*
 * Declares the typed fields of the idphoto_activity_main layout, including mainBottom, the binding
 * of the bottom bar included in it. It also declares the static inflate and bind entry points for
 * R.layout.idphoto_activity_main. All of these end in inflateInternal or the mapper, which return
 * an IdphotoActivityMainBindingImpl.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.identification.R;

public abstract class IdphotoActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final IdphotoActivityBottomMainBinding mainBottom;

  /**
   * The parameter fllayout fills flLayout, the root FrameLayout; mainBottom is already a full
   * binding built for the included layout, not a plain view.
   */
  protected IdphotoActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout fllayout, IdphotoActivityBottomMainBinding mainBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flLayout = fllayout;
    this.mainBottom = mainBottom;
  }

  @NonNull
  public static IdphotoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to root before returning this layout's
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdphotoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdphotoActivityMainBinding>inflateInternal(inflater, R.layout.idphoto_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IdphotoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoActivityMainBinding>inflateInternal(inflater, R.layout.idphoto_activity_main, null, false, component);
  }

  public static IdphotoActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/idphoto_activity_main_0" or the mapper throws, so a call on
    // the bottom bar's own root fails this check.
    return (IdphotoActivityMainBinding)bind(component, view, R.layout.idphoto_activity_main);
  }
}
