/*
 * Gives typed access to the discover_activity_detail layout: 21 views plus the binding of an
 * included title bar layout, each held in a final field. The constructor takes them in
 * alphabetical order of field name, which is the order DiscoverActivityDetailBindingImpl reads
 * them from its bindings array. The static bind and inflate overloads pass the layout id to
 * ViewDataBinding, along with either the given component or DataBindingUtil's default, and cast
 * the result to this type.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;

import com.norlaro.module.discover.R;

public abstract class DiscoverActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText etWrite;

  @NonNull
  public final AppCompatImageView ivDianzan;

  @NonNull
  public final AppCompatImageView ivFenxiang;

  @NonNull
  public final AppCompatImageView ivShoucang;

  /**
   * Root of the layout; the subclass passes the root's slot, 0, for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llNestedContent;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * slBottom and slComment are framework ScrollViews, while scrollView is a NestedScrollView.
   */
  @NonNull
  public final ScrollView slBottom;

  @NonNull
  public final ScrollView slComment;

  /**
   * A nested binding rather than a view; the subclass invalidates it, rebinds it and hands it its
   * lifecycle owner along with this binding.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDianzan;

  @NonNull
  public final AppCompatTextView tvFenxiang;

  @NonNull
  public final AppCompatTextView tvShoucang;

  @NonNull
  public final View viewLine;

  /**
   * Web view type from the mvvmbase jsbridge package.
   */
  @NonNull
  public final LineBridgeWebView webView;

  /**
   * Each argument goes into the field of the same name. Arguments of the same type, such as the
   * five LinearLayouts, can be swapped without a compile error, so their order must match the
   * subclass's casts.
   */
  protected DiscoverActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etComment, AppCompatEditText etWrite, AppCompatImageView ivDianzan,
      AppCompatImageView ivFenxiang, AppCompatImageView ivShoucang, LinearLayout llContent,
      LinearLayout llDianzan, LinearLayout llFenxiang, LinearLayout llNestedContent,
      LinearLayout llShoucang, RelativeLayout rlBottom, RelativeLayout rlComment,
      NestedScrollView scrollView, ScrollView slBottom, ScrollView slComment,
      BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tvCancel, AppCompatTextView tvDianzan,
      AppCompatTextView tvFenxiang, AppCompatTextView tvShoucang, View viewLine,
      LineBridgeWebView webView) {
    // The subclass passes 1 here, because the title bar binding is its one observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.etWrite = etWrite;
    this.ivDianzan = ivDianzan;
    this.ivFenxiang = ivFenxiang;
    this.ivShoucang = ivShoucang;
    this.llContent = llContent;
    this.llDianzan = llDianzan;
    this.llFenxiang = llFenxiang;
    this.llNestedContent = llNestedContent;
    this.llShoucang = llShoucang;
    this.rlBottom = rlBottom;
    this.rlComment = rlComment;
    this.scrollView = scrollView;
    this.slBottom = slBottom;
    this.slComment = slComment;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvDianzan = tvDianzan;
    this.tvFenxiang = tvFenxiang;
    this.tvShoucang = tvShoucang;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static DiscoverActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定一个View
   */
  @Deprecated
  public static DiscoverActivityDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the runtime which binding class to build for the view.
    return (DiscoverActivityDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.discover_activity_detail);
  }

  @NonNull
  public static DiscoverActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 填充一个View
   */
  @Deprecated
  @NonNull
  public static DiscoverActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DiscoverActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DiscoverActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is detached.
    return (DiscoverActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_activity_detail, null, false, bindingComponent);
  }
}
