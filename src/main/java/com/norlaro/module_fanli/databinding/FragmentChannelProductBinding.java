/*
 * Declares the base binding for R.layout.fragment_channel_product. It exposes the root frame,
 * content layout, list, refresh container and tab bar as final public fields and holds a bindable
 * view model that a concrete subclass renders. Every static inflate and bind factory goes through
 * that one layout id, either inflating it or attaching to an already inflated view, and casts the
 * result to this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevio.library.tab.AdvancedTabLayout;
import com.norlaro.module_fanli.R;
import com.norlaro.module_fanli.product.list.fragment.ChannelProductViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChannelProductBinding extends ViewDataBinding {
  @Bindable
  protected ChannelProductViewModel mViewModel;
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final AdvancedTabLayout tabLayout;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * fields the subclass may register.
   */
  protected FragmentChannelProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, LinearLayout llContent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AdvancedTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable ChannelProductViewModel viewModel);

  @Nullable
  public ChannelProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChannelProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component. This one passes
    // no parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // attachToParent and parent are passed straight to inflateInternal along with the fixed layout
    // id.
    return (FragmentChannelProductBinding) inflateInternal(inflater, R.layout.fragment_channel_product, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentChannelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentChannelProductBinding) inflateInternal(inflater, R.layout.fragment_channel_product, null, false, _bindingComponent);
  }

  public static FragmentChannelProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelProductBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of a fragment_channel_product layout; the result is then the
    // concrete subclass seen as this type.
    return (FragmentChannelProductBinding)bind(_bindingComponent, view, R.layout.fragment_channel_product);
  }
}
