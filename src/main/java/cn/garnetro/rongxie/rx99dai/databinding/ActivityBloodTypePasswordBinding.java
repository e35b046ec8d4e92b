package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for activity_blood_type_password: the back button, the title, the four blood-type tabs and their pages.
 */
public abstract class ActivityBloodTypePasswordBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected ActivityBloodTypePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.TextView tvTitle, cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout tabs, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityBloodTypePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodTypePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBloodTypePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_type_password, null, false, component);
  }

  @NonNull
  public static ActivityBloodTypePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodTypePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBloodTypePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_blood_type_password, root, attachToRoot, component);
  }

  public static ActivityBloodTypePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodTypePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBloodTypePasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_blood_type_password);
  }
}
