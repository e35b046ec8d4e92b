package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.BrainteasersViewModel;

/**
 * Binding for R.layout.activity_brainteasers: the search entry, the category grid and the ad container.
 */
public abstract class ActivityBrainteasersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView topBack;

  @Bindable
  protected BrainteasersViewModel mViewModel;

  protected ActivityBrainteasersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      LinearLayout llSearch,
      ImageView moreMenu,
      RecyclerView recyclerview,
      TextView title,
      ConstraintLayout titleBar,
      ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.llSearch = llSearch;
    this.moreMenu = moreMenu;
    this.recyclerview = recyclerview;
    this.title = title;
    this.titleBar = titleBar;
    this.topBack = topBack;
  }

  public abstract void setViewModel(@Nullable BrainteasersViewModel viewModel);

  @Nullable
  public BrainteasersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrainteasersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersBinding>inflateInternal(inflater, R.layout.activity_brainteasers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrainteasersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainteasersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainteasersBinding>inflateInternal(inflater, R.layout.activity_brainteasers, null, false, component);
  }

  public static ActivityBrainteasersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainteasersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrainteasersBinding)bind(component, view, R.layout.activity_brainteasers);
  }
}
