package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXiMaCategoryListingsBinding extends ViewDataBinding {

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityXiMaCategoryListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout,
      cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityXiMaCategoryListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiMaCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXiMaCategoryListingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xi_ma_category_listings, null, false, component);
  }

  @NonNull
  public static ActivityXiMaCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiMaCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXiMaCategoryListingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xi_ma_category_listings, root, attachToRoot, component);
  }

  public static ActivityXiMaCategoryListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiMaCategoryListingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXiMaCategoryListingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_xi_ma_category_listings);
  }
}
