/*
 * Holds typed references to the views of the activity_shebao_tip layout, including the binding of
 * an included top bar, and gives static entry points that inflate that layout or bind a view
 * already inflated from it. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal and each bind overload to bind, then casts the result to this
 * type; the overloads without a component use DataBindingUtil's default one.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.norlaro.dream.databinding.LayoutBaseTopBarBinding;

public abstract class ActivityShebaoTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The included top bar is held as its own binding object from another module, so its views are
   * reached through it rather than directly.
   */
  @NonNull
  public final LayoutBaseTopBarBinding topBar;

  /**
   * llBiaoTi is stored as contentLayout; the other views keep their parameter names.
   */
  protected ActivityShebaoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, LinearLayout llBiaoTi, NestedScrollView scrollView,
      LayoutBaseTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.contentLayout = llBiaoTi;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityShebaoTipBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, which may be null.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShebaoTipBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShebaoTipBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a detached root view whose layout params come only
    // from the layout file.
    return (ActivityShebaoTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shebao_tip, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShebaoTipBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the result is added to root, so root must then be non-null.
    return (ActivityShebaoTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shebao_tip, root, attachToRoot, bindingComponent);
  }

  public static ActivityShebaoTipBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShebaoTipBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of activity_shebao_tip, or the lookup by layout id cannot return
    // this binding type.
    return (ActivityShebaoTipBinding)bind(bindingComponent, view, R.layout.activity_shebao_tip);
  }
}
