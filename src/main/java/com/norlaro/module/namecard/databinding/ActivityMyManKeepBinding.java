package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

/**
 * 我的人脉
 */
public abstract class ActivityMyManKeepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMyCard;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentViews;

  @NonNull
  public final TextView tvRecentVisitors;

  protected ActivityMyManKeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llMyCard, NamecardTitlebarBackCardMindBinding titleBar, TextView tvName, TextView tvPhone, TextView tvRecentViews, TextView tvRecentVisitors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llMyCard = llMyCard;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRecentViews = tvRecentViews;
    this.tvRecentVisitors = tvRecentVisitors;
  }

  @NonNull
  public static ActivityMyManKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyManKeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyManKeepBinding>inflateInternal(inflater, R.layout.activity_my_man_keep, null, false, component);
  }

  @NonNull
  public static ActivityMyManKeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyManKeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyManKeepBinding>inflateInternal(inflater, R.layout.activity_my_man_keep, root, attachToRoot, component);
  }

  public static ActivityMyManKeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyManKeepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyManKeepBinding)bind(component, view, R.layout.activity_my_man_keep);
  }
}
