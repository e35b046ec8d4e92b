package com.norlaro.module_fanli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_fanli.R;

public abstract class ActivityPosterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 posterPager;

  @NonNull
  public final com.zalrevio.widget.shape.ShapeTextView saveButton;

  @Bindable
  protected com.norlaro.module_fanli.makemoney.hb.PosterViewModel viewModel;

  protected ActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 posterPager,
      com.zalrevio.widget.shape.ShapeTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterPager = posterPager;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable com.norlaro.module_fanli.makemoney.hb.PosterViewModel viewModel);

  @Nullable
  public com.norlaro.module_fanli.makemoney.hb.PosterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, null, false, component);
  }

  public static ActivityPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPosterBinding)bind(component, view, R.layout.activity_poster);
  }
}
