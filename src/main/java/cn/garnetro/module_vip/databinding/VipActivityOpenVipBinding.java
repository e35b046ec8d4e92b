/*
 * Declares the typed view handles and the view-model slot for the open-VIP activity layout. It
 * also provides static factories that inflate that layout, or bind an already inflated view, and
 * return the result cast to this type. A subclass supplies the view fields through the constructor
 * and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module_vip.R;
import cn.garnetro.module_vip.view.widget.ScrollWebView;
import cn.garnetro.module_vip.viewModel.OpenViewViewModel;

public abstract class VipActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ScrollWebView x5WebView;

  @Bindable
  protected OpenViewViewModel mViewModel;

  protected VipActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuyVip, BaseLayoutAppTitlebarBinding titleBar, ViewPager viewpager,
      ScrollWebView x5WebView) {
    // _localFieldCount sizes the base class's table of observed fields that can report changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyVip = btnBuyVip;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
    this.x5WebView = x5WebView;
  }

  public abstract void setViewModel(@Nullable OpenViewViewModel viewModel);

  @Nullable
  public OpenViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VipActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as the default in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from vip_activity_open_vip for the returned binding to match
   * this type.
   */
  public static VipActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a binding of this class.
    return (VipActivityOpenVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_open_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is left detached and the caller
    // must add getRoot() to a parent.
    return (VipActivityOpenVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_open_vip, null, false, component);
  }

  @Deprecated
  public static VipActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipActivityOpenVipBinding)ViewDataBinding.bind(component, view, R.layout.vip_activity_open_vip);
  }
}
