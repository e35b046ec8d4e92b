/*
 * Holds typed references to the views of the activity_shuipinyi layout, a LevelView with a
 * horizontal and a vertical text, a back icon, a card container and a scroll view, and offers
 * static ways to inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and the bind path in bind, both keyed by this
 * layout id, and the result is cast to this type. Unlike the sibling bindings it includes no other
 * layout, so it holds only plain views.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.gongju.LevelView;

public abstract class ActivityShuipinyiBinding extends ViewDataBinding {
  /**
   * A custom LevelView from this app's gongju widget package, stored from the gvHv parameter.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView horizontalText;

  @NonNull
  public final AppCompatTextView verticalText;

  /**
   * Parameters are stored under new names, for example gvHv becomes levelView, layoutContainer
   * becomes cardContainer and tvHorz becomes horizontalText.
   */
  protected ActivityShuipinyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LevelView gvHv, AppCompatImageView ivBack, CardView layoutContainer, NestedScrollView scroll,
      AppCompatTextView tvHorz, AppCompatTextView tvVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelView = gvHv;
    this.backIcon = ivBack;
    this.cardContainer = layoutContainer;
    this.scrollView = scroll;
    this.horizontalText = tvHorz;
    this.verticalText = tvVertical;
  }

  @NonNull
  public static ActivityShuipinyiBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null, and inflates with no parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShuipinyiBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShuipinyiBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached root view whose layout params come
    // from the layout alone.
    return (ActivityShuipinyiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shuipinyi, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShuipinyiBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root, so root must be non-null in
    // that case.
    return (ActivityShuipinyiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shuipinyi, root, attachToRoot, bindingComponent);
  }

  public static ActivityShuipinyiBinding bindView(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new tree.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShuipinyiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to be the root of activity_shuipinyi, or the lookup by layout id cannot yield
    // this binding type.
    return (ActivityShuipinyiBinding)bind(bindingComponent, view, R.layout.activity_shuipinyi);
  }
}
