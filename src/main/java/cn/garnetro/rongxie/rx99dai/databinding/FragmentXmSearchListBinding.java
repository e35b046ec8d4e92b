package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXmSearchListBinding extends ViewDataBinding {

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentXmSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentXmSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentXmSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_search_list, null, false, component);
  }

  @NonNull
  public static FragmentXmSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXmSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentXmSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xm_search_list, root, attachToRoot, component);
  }

  public static FragmentXmSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXmSearchListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_xm_search_list);
  }
}
