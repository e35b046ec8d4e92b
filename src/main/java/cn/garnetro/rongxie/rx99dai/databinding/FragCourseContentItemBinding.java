/*
 * Exposes the views of frag_course_content_item — a SmartRefreshLayout, a RecyclerView and an
 * empty-state text view — together with the included progress layout as a
 * LayoutProgressWheelBinding. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.frag_course_content_item, and each bind overload resolves to ViewDataBinding.bind
 * with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; instances come from a subclass that finds the views and passes them to the protected
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragCourseContentItemBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; reach the included views through it, e.g.
   * progressBar.getRoot().
   */
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Arguments are positional, so a subclass must pass them in exactly this order.
   */
  protected FragCourseContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressWheelBinding progressBar, SmartRefreshLayout refreshLayout,
      RecyclerView rvContent, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from one.
   */
  @NonNull
  public static FragCourseContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragCourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCourseContentItemBinding>inflateInternal(inflater, R.layout.frag_course_content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragCourseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCourseContentItemBinding>inflateInternal(inflater, R.layout.frag_course_content_item, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from frag_course_content_item instead of inflating
   * another one.
   */
  public static FragCourseContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCourseContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCourseContentItemBinding)bind(component, view, R.layout.frag_course_content_item);
  }
}
