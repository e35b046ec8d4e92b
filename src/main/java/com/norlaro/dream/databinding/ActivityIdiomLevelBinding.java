package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.garnetro.library.mvvmbase.widget.tab.SlidingTabLayout;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.IdiomLevelViewModel;

/**
 * Binding for R.layout.activity_idiom_level: one tab and page per grade.
 */
public abstract class ActivityIdiomLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected IdiomLevelViewModel mViewModel;

  protected ActivityIdiomLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop,
      ImageView moreMenu,
      SlidingTabLayout slidingTabLayout,
      TextView title,
      ImageView topBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.moreMenu = moreMenu;
    this.slidingTabLayout = slidingTabLayout;
    this.title = title;
    this.topBack = topBack;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable IdiomLevelViewModel viewModel);

  @Nullable
  public IdiomLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdiomLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdiomLevelBinding>inflateInternal(inflater, R.layout.activity_idiom_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdiomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdiomLevelBinding>inflateInternal(inflater, R.layout.activity_idiom_level, null, false, component);
  }

  public static ActivityIdiomLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdiomLevelBinding)bind(component, view, R.layout.activity_idiom_level);
  }
}
