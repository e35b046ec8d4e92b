/*
 * Abstract binding for the vip_act_buy_vip layout. It exposes the layout's identified views and
 * the included title bar binding as final fields, and it holds an optional BuyVipViewModel. Every
 * inflate and bind factory resolves to that one layout id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and keeps the
 * views in step with the model.
 */
package cn.garnetro.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module_vip.view.widget.ScrollWebView;
import cn.garnetro.module_vip.viewModel.BuyVipViewModel;

public abstract class VipActBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final Button buyVipButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for an included layout, not a plain view, so its own bindings must be driven
   * by the subclass.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBarBinding;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ScrollWebView x5WebView;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected BuyVipViewModel viewModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks; the view fields arrive
   * already looked up by the subclass.
   */
  protected VipActBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyVipButton, RecyclerView recyclerView,
      BaseLayoutAppTitlebarBinding titleBarBinding, ViewPager viewPager,
      ScrollWebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyVipButton = buyVipButton;
    this.recyclerView = recyclerView;
    this.titleBarBinding = titleBarBinding;
    this.viewPager = viewPager;
    this.x5WebView = x5WebView;
  }

  public abstract void setViewModel(@Nullable BuyVipViewModel viewModel);

  @Nullable
  public BuyVipViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VipActBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipActBuyVipBinding>inflateInternal(inflater, cn.garnetro.module_vip.R.layout.vip_act_buy_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipActBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipActBuyVipBinding>inflateInternal(inflater, cn.garnetro.module_vip.R.layout.vip_act_buy_vip, null, false, component);
  }

  /**
   * The view must carry the "layout/vip_act_buy_vip_0" tag, otherwise the module mapper throws
   * IllegalArgumentException.
   */
  public static VipActBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipActBuyVipBinding)bind(component, view, cn.garnetro.module_vip.R.layout.vip_act_buy_vip);
  }
}
