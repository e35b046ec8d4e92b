/*
 * Declares the typed holder for mind_card_edit_banner: a ConvenientBanner, an image view and the
 * FrameLayout root. Each is a public final field that the subclass constructor sets once. The bind
 * and inflate overloads end in ViewDataBinding.bind or inflateInternal with
 * R.layout.mind_card_edit_banner and cast the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.norlaro.module.namecard.R;

public abstract class MindCardEditBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner cbMindCard;

  /**
   * This is the layout's root view, slot 0 in the subclass mapping.
   */
  @NonNull
  public final FrameLayout flEditBanner;

  @NonNull
  public final AppCompatImageView ivMindCardFront;

  /**
   * Parameters are in field order; the subclass picks the matching slot for each one.
   */
  protected MindCardEditBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner cbMindCard, FrameLayout flEditBanner, AppCompatImageView ivMindCardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMindCard = cbMindCard;
    this.flEditBanner = flEditBanner;
    this.ivMindCardFront = ivMindCardFront;
  }

  public static MindCardEditBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MindCardEditBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MindCardEditBannerBinding)bind(component, view, R.layout.mind_card_edit_banner);
  }

  @NonNull
  public static MindCardEditBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MindCardEditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MindCardEditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MindCardEditBannerBinding)inflateInternal(inflater, R.layout.mind_card_edit_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MindCardEditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // params.
    return (MindCardEditBannerBinding)inflateInternal(inflater, R.layout.mind_card_edit_banner, null, false, component);
  }
}
