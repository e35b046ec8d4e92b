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

public abstract class AdapterItemActivityRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView phoneText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView levelText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView effectiveImage;

  @Bindable
  protected com.norlaro.module_fanli.model.ko.RecommendEntity item;

  protected AdapterItemActivityRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView nameText,
      androidx.appcompat.widget.AppCompatTextView phoneText,
      androidx.appcompat.widget.AppCompatTextView timeText,
      androidx.appcompat.widget.AppCompatTextView levelText,
      androidx.appcompat.widget.AppCompatImageView effectiveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.timeText = timeText;
    this.levelText = levelText;
    this.effectiveImage = effectiveImage;
  }

  public abstract void setItem(@Nullable com.norlaro.module_fanli.model.ko.RecommendEntity item);

  @Nullable
  public com.norlaro.module_fanli.model.ko.RecommendEntity getItem() {
    return item;
  }

  @NonNull
  public static AdapterItemActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityRecommendListBinding>inflateInternal(inflater, R.layout.adapter_item_activity_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemActivityRecommendListBinding>inflateInternal(inflater, R.layout.adapter_item_activity_recommend_list, null, false, component);
  }

  public static AdapterItemActivityRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemActivityRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemActivityRecommendListBinding)bind(component, view, R.layout.adapter_item_activity_recommend_list);
  }
}
