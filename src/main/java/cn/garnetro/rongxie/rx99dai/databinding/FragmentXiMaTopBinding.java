/*
 * Gives typed access to the three views of fragment_xi_ma_top, two text views and a ViewPager,
 * through final fields set in the constructor. The static inflate methods inflate that layout, and
 * the bind methods wrap a view already inflated from it. Both go through ViewDataBinding.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXiMaTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fuFeiText;

  @NonNull
  public final AppCompatTextView mianFeiText;

  @NonNull
  public final ViewPager topPager;

  /**
   * Views arrive by position: tvFuFei fills fuFeiText, tvMianFei fills mianFeiText and
   * vpTopContent fills topPager. Callers must keep their argument order aligned with these
   * parameters.
   */
  protected FragmentXiMaTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFuFei, AppCompatTextView tvMianFei, ViewPager vpTopContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuFeiText = tvFuFei;
    this.mianFeiText = tvMianFei;
    this.topPager = vpTopContent;
  }

  @NonNull
  public static FragmentXiMaTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, nothing attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXiMaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXiMaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xi_ma_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentXiMaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as passing a null root with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_xi_ma_top, null, false, component);
  }

  public static FragmentXiMaTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXiMaTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_xi_ma_top.
    return (FragmentXiMaTopBinding)bind(component, view, R.layout.fragment_xi_ma_top);
  }
}
