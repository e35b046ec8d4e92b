/*
 * Declares the binding for the channel product list layout, which holds a root frame, a content
 * column, a tab layout and a ViewPager2, plus a bindable view-model slot. The inflate overloads
 * call inflateInternal with this layout id, and the bind overloads wrap a view that already
 * exists. Either way, the subclass constructor fills the four view fields. The view model arrives
 * later through setViewModel, whose implementation schedules the tab and click bindings.
 */
package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrevio.library.tab.AdvancedTabLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.product.list.ChannelProductListViewModel;

public abstract class ActivityChannelProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Receives the tab titles and a selection consumer from the view model in the subclass's
   * executeBindings.
   */
  @NonNull
  public final AdvancedTabLayout tabLayout;

  /**
   * No binding expression writes to the pager; it is exposed for the screen to configure.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected ChannelProductListViewModel viewModel;

  /**
   * The views are passed in this order: root, content, tabs, pager.
   */
  protected ActivityChannelProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, LinearLayout contentLayout,
      AdvancedTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation sets the model dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChannelProductListViewModel viewModel);

  @Nullable
  public ChannelProductListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChannelProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return ActivityChannelProductListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. When attachToRoot is true, root also receives the
    // inflated view.
    return ActivityChannelProductListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChannelProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_product_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChannelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (ActivityChannelProductListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_product_list, null, false, component);
  }

  public static ActivityChannelProductListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Selects the binding class for the layout id and casts the result.
    return (ActivityChannelProductListBinding)bind(component, view, R.layout.activity_channel_product_list);
  }
}
