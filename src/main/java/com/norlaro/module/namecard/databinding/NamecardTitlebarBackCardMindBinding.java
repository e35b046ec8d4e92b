/*
 * Abstract binding for the namecard_titlebar_back_card_mind title bar layout. It holds one final,
 * non-null field per tagged view and offers static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the binding
 * mapper then builds NamecardTitlebarBackCardMindBindingImpl. That subclass collects the views and
 * passes them to the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public abstract class NamecardTitlebarBackCardMindBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGongjuAddIcon;

  @NonNull
  public final ImageView ivGongjuGengxin;

  @NonNull
  public final ImageView ivGongjuListIcon;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivXiajiantou;

  @NonNull
  public final LinearLayout llShare;

  /**
   * In NamecardTitlebarBackCardMindBindingImpl this is slot 0, the root view of the inflated
   * layout.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvBackMargin;

  /**
   * Declared as an AppCompatImageView despite its tv prefix, so TextView methods are not available
   * on it.
   */
  @NonNull
  public final AppCompatImageView tvFinish;

  /**
   * Also an ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvLiulanqi;

  @NonNull
  public final TextView tvTitlebarTitle;

  /**
   * The subclass passes views by position, so the view parameters must keep this exact order;
   * swapping two parameters of the same type would bind the wrong views without any error.
   */
  protected NamecardTitlebarBackCardMindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView ivBack, ImageView ivGongjuAddIcon,
      ImageView ivGongjuGengxin, ImageView ivGongjuListIcon, AppCompatImageView ivLocation,
      AppCompatImageView ivXiajiantou, LinearLayout llShare, RelativeLayout rlTitle,
      TextView tvAddMore, TextView tvBackMargin, AppCompatImageView tvFinish, ImageView tvLiulanqi,
      TextView tvTitlebarTitle) {
    // The base class records the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivBack = ivBack;
    this.ivGongjuAddIcon = ivGongjuAddIcon;
    this.ivGongjuGengxin = ivGongjuGengxin;
    this.ivGongjuListIcon = ivGongjuListIcon;
    this.ivLocation = ivLocation;
    this.ivXiajiantou = ivXiajiantou;
    this.llShare = llShare;
    this.rlTitle = rlTitle;
    this.tvAddMore = tvAddMore;
    this.tvBackMargin = tvBackMargin;
    this.tvFinish = tvFinish;
    this.tvLiulanqi = tvLiulanqi;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  @NonNull
  public static NamecardTitlebarBackCardMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamecardTitlebarBackCardMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // parent and is returned detached.
    return (NamecardTitlebarBackCardMindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.namecard_titlebar_back_card_mind, null, false, component);
  }

  @NonNull
  public static NamecardTitlebarBackCardMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamecardTitlebarBackCardMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated view is added to parent, and the returned binding
    // still belongs to the layout's own root.
    return (NamecardTitlebarBackCardMindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.namecard_titlebar_back_card_mind, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static NamecardTitlebarBackCardMindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamecardTitlebarBackCardMindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which generated class to build for the view.
    return (NamecardTitlebarBackCardMindBinding)bind(component, view, R.layout.namecard_titlebar_back_card_mind);
  }
}
