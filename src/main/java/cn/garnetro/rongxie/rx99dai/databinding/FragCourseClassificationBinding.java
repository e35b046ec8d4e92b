/*
 * Exposes an image, a SmartRefreshLayout, a RecyclerView and an empty-state text view of
 * frag_course_classification. It also exposes the included progress layout as its own
 * LayoutProgressWheelBinding. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.frag_course_classification, and each bind overload resolves to
 * ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so a subclass locates the views and the included binding and passes them to the
 * protected constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragCourseClassificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivZhiding;

  /**
   * This field is a nested binding, not a view; reach the included layout's views through it, e.g.
   * progressBar.getRoot().
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContentItem;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The arguments are positional, so this order must match the subclass call. Observing the
   * included binding requires a nonzero _localFieldCount.
   */
  protected FragCourseClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivZhiding, LayoutProgressWheelBinding progressBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvContentItem, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZhiding = ivZhiding;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvContentItem = rvContentItem;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one.
   */
  @NonNull
  public static FragCourseClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragCourseClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCourseClassificationBinding>inflateInternal(inflater, R.layout.frag_course_classification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragCourseClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCourseClassificationBinding>inflateInternal(inflater, R.layout.frag_course_classification, null, false, component);
  }

  /**
   * Binds an already inflated frag_course_classification tree instead of inflating a new one.
   */
  public static FragCourseClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCourseClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragCourseClassificationBinding)bind(component, view, R.layout.frag_course_classification);
  }
}
