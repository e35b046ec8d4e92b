package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityXiMaTopBinding extends ViewDataBinding {

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout;

  @NonNull
  public final cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityXiMaTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityXiMaTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiMaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXiMaTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xi_ma_top, null, false, component);
  }

  @NonNull
  public static ActivityXiMaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiMaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityXiMaTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xi_ma_top, root, attachToRoot, component);
  }

  public static ActivityXiMaTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiMaTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXiMaTopBinding) ViewDataBinding.bind(component, view, R.layout.activity_xi_ma_top);
  }
}
