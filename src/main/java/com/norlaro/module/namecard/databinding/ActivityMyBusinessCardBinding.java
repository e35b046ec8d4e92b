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
 * 我的名片
 */
public abstract class ActivityMyBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final LinearLayout contentItems;

  @NonNull
  public final LinearLayout contentMyCard;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout lookCardContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout sendCard;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  @NonNull
  public final TextView uploadOrLookOverText;

  protected ActivityMyBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyNameText, LinearLayout contentItems, LinearLayout contentMyCard, ImageView headImage, LinearLayout lookCardContainer, TextView nameText, TextView phoneText, LinearLayout sendCard, NamecardTitlebarBackCardMindBinding titleBar, TextView uploadOrLookOverText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameText = companyNameText;
    this.contentItems = contentItems;
    this.contentMyCard = contentMyCard;
    this.headImage = headImage;
    this.lookCardContainer = lookCardContainer;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.sendCard = sendCard;
    this.titleBar = titleBar;
    this.uploadOrLookOverText = uploadOrLookOverText;
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessCardBinding>inflateInternal(inflater, R.layout.activity_my_business_card, null, false, component);
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessCardBinding>inflateInternal(inflater, R.layout.activity_my_business_card, root, attachToRoot, component);
  }

  public static ActivityMyBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBusinessCardBinding)bind(component, view, R.layout.activity_my_business_card);
  }
}
