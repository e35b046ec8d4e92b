package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norlaro.dream.R;
import com.norlaro.dream.viewmodel.IdiomInitViewModel;

/**
 * Binding for R.layout.activity_idiom_init: the start button of the idiom quiz and its ad container.
 */
public abstract class ActivityIdiomInitBinding extends ViewDataBinding {
  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBack;

  @Bindable
  protected IdiomInitViewModel mViewModel;

  protected ActivityIdiomInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutContainer,
      ConstraintLayout layoutTop,
      ImageView moreMenu,
      TextView title,
      ImageView topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutTop = layoutTop;
    this.moreMenu = moreMenu;
    this.title = title;
    this.topBack = topBack;
  }

  public abstract void setViewModel(@Nullable IdiomInitViewModel viewModel);

  @Nullable
  public IdiomInitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdiomInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdiomInitBinding>inflateInternal(inflater, R.layout.activity_idiom_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdiomInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdiomInitBinding>inflateInternal(inflater, R.layout.activity_idiom_init, null, false, component);
  }

  public static ActivityIdiomInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdiomInitBinding)bind(component, view, R.layout.activity_idiom_init);
  }
}
