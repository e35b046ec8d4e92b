/*
 * Holds the views of the act_qiche_details layout as final fields, and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component parameter fetches DataBindingUtil's default component and
 * passes it to the overload that takes one. That overload hands R.layout.act_qiche_details to
 * ViewDataBinding. The concrete subclass maps the view tree and gives every view to the protected
 * constructor, so the fields never change after construction. The title bar arrives as its own
 * TitlebarBackBinding rather than as a single view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.mdui.PagerSlidingTabStrip;

public abstract class ActQicheDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMaiche;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final AppCompatTextView tvNianfen;

  @NonNull
  public final AppCompatTextView tvPinpai;

  @NonNull
  public final AppCompatTextView tvXinchejia;

  /**
   * Binding of an included layout rather than a View, so the title bar's views are reached through
   * this object.
   */
  @NonNull
  public final TitlebarBackBinding uiTitle;

  @NonNull
  public final ViewPager viewpager;

  protected ActQicheDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMaiche, AppCompatImageView ivIcon, CardView layoutContainer,
      PagerSlidingTabStrip tabs, AppCompatTextView tvNianfen, AppCompatTextView tvPinpai,
      AppCompatTextView tvXinchejia, TitlebarBackBinding uiTitle, ViewPager viewpager) {
    // _localFieldCount sizes the base class's table of watched observable objects;
    // ActQicheDetailsBindingImpl passes 1, for the included title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMaiche = btnMaiche;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tabs = tabs;
    this.tvNianfen = tvNianfen;
    this.tvPinpai = tvPinpai;
    this.tvXinchejia = tvXinchejia;
    this.uiTitle = uiTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActQicheDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActQicheDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQicheDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true, and root may be null; with a
    // null root, LayoutInflater takes no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_qiche_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActQicheDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_qiche_details, null, false, component);
  }

  public static ActQicheDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQicheDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding builds or finds for view against act_qiche_details,
    // narrowed to this type.
    return (ActQicheDetailsBinding)bind(component, view, R.layout.act_qiche_details);
  }
}
