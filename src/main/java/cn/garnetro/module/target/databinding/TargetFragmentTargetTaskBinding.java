/*
 * Declares typed view handles and a view-model slot for the target task screen layout, along with
 * static entry points that inflate or bind it. The six view fields are final and are set once by
 * the constructor from views that a concrete subclass looks up. The view model sits in a protected
 * field that only subclasses assign. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the target_fragment_target_task layout, using the default binding component when none is
 * given, and bind goes through ViewDataBinding.bind with the same layout id.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.viewmodel.TargetTaskViewModel;

public abstract class TargetFragmentTargetTaskBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Marked bindable so that property-change notifications can refer to it. getViewModel returns
   * whatever was last stored here, which is null until a subclass sets it.
   */
  @Bindable
  protected TargetTaskViewModel viewModel;

  /**
   * The local field count goes to ViewDataBinding. The views are stored exactly as given, so the
   * caller must pass them in this parameter order.
   */
  protected TargetFragmentTargetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView ivAddNew, ImageView ivBack, RelativeLayout rlTitlebar,
      SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivAddNew = ivAddNew;
    this.ivBack = ivBack;
    this.rlTitlebar = rlTitlebar;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Each implementation decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TargetTaskViewModel viewModel);

  @Nullable
  public TargetTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TargetFragmentTargetTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the overload that takes a component. That overload passes a null parent and
    // attachToRoot false, so the returned root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetFragmentTargetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for layout parameters and, when attachToRoot is true, as the
    // parent. The default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetFragmentTargetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetFragmentTargetTaskBinding>inflateInternal(inflater, R.layout.target_fragment_target_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TargetFragmentTargetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetFragmentTargetTaskBinding>inflateInternal(inflater, R.layout.target_fragment_target_task, null, false, component);
  }

  public static TargetFragmentTargetTaskBinding bind(@NonNull View view) {
    // Binds to a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetFragmentTargetTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to target_fragment_target_task, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (TargetFragmentTargetTaskBinding)bind(component, view, R.layout.target_fragment_target_task);
  }
}
