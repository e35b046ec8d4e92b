package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragStaticsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout indicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStaticsBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.frag_statics, root, attachToRoot, component);
  }

  @NonNull
  public static FragStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragStaticsBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.frag_statics, null, false, component);
  }

  public static FragStaticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStaticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragStaticsBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.frag_statics);
  }
}
