/*
 * A typed holder for the views of the activity_add_card layout: a form with edit fields, an avatar
 * area and rows of add buttons. A subclass passes in each view reference and the nested binding of
 * the included title bar, which end up in public final fields. The static inflate and bind methods
 * go through ViewDataBinding with this layout id. The overloads without a component use the
 * default component.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btWanCheng;

  /**
   * The root view of the layout. The subclass fills it from binding slot 0.
   */
  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etRealName;

  @NonNull
  public final AppCompatEditText etWorkChuanZhen;

  @NonNull
  public final AppCompatEditText etWorkPhone;

  /**
   * The avatar view, a circular image view from a third-party library rather than a platform
   * widget.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHeadIcon;

  @NonNull
  public final AppCompatImageView ivJiantou;

  /**
   * The many LinearLayout fields all share one type. A swapped argument in the subclass
   * constructor would still compile and silently attach the wrong view to a field.
   */
  @NonNull
  public final LinearLayout llAddCompany;

  @NonNull
  public final LinearLayout llAddCompanyLayout;

  @NonNull
  public final LinearLayout llAddDingding;

  @NonNull
  public final LinearLayout llAddMailbox;

  @NonNull
  public final LinearLayout llAddMailboxLayout;

  @NonNull
  public final LinearLayout llAddMore;

  @NonNull
  public final LinearLayout llAddMoreDingding;

  @NonNull
  public final LinearLayout llAddMoreLayout;

  @NonNull
  public final LinearLayout llAddMoreQq;

  @NonNull
  public final LinearLayout llAddMoreWangye;

  @NonNull
  public final LinearLayout llAddMoreWeixin;

  @NonNull
  public final LinearLayout llAddPhone;

  @NonNull
  public final LinearLayout llAddPhoneLayout;

  @NonNull
  public final LinearLayout llAddQq;

  @NonNull
  public final LinearLayout llAddWangye;

  @NonNull
  public final LinearLayout llAddWeixin;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a binding object, not a View. It holds the views of the included title bar layout, and
   * its own root sits inside this layout.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 1, for uiTitle. Every
   * other parameter is stored unchanged into the field of the same name, and the parameter order
   * is the contract the subclass must follow.
   */
  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btWanCheng, LinearLayout clView, AppCompatEditText etPhone,
      AppCompatEditText etRealName, AppCompatEditText etWorkChuanZhen,
      AppCompatEditText etWorkPhone, CircleImageView ivHead, AppCompatImageView ivHeadIcon,
      AppCompatImageView ivJiantou, LinearLayout llAddCompany, LinearLayout llAddCompanyLayout,
      LinearLayout llAddDingding, LinearLayout llAddMailbox, LinearLayout llAddMailboxLayout,
      LinearLayout llAddMore, LinearLayout llAddMoreDingding, LinearLayout llAddMoreLayout,
      LinearLayout llAddMoreQq, LinearLayout llAddMoreWangye, LinearLayout llAddMoreWeixin,
      LinearLayout llAddPhone, LinearLayout llAddPhoneLayout, LinearLayout llAddQq,
      LinearLayout llAddWangye, LinearLayout llAddWeixin, RelativeLayout rlHead,
      NestedScrollView scrollView, NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWanCheng = btWanCheng;
    this.clView = clView;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.etWorkChuanZhen = etWorkChuanZhen;
    this.etWorkPhone = etWorkPhone;
    this.ivHead = ivHead;
    this.ivHeadIcon = ivHeadIcon;
    this.ivJiantou = ivJiantou;
    this.llAddCompany = llAddCompany;
    this.llAddCompanyLayout = llAddCompanyLayout;
    this.llAddDingding = llAddDingding;
    this.llAddMailbox = llAddMailbox;
    this.llAddMailboxLayout = llAddMailboxLayout;
    this.llAddMore = llAddMore;
    this.llAddMoreDingding = llAddMoreDingding;
    this.llAddMoreLayout = llAddMoreLayout;
    this.llAddMoreQq = llAddMoreQq;
    this.llAddMoreWangye = llAddMoreWangye;
    this.llAddMoreWeixin = llAddMoreWeixin;
    this.llAddPhone = llAddPhone;
    this.llAddPhoneLayout = llAddPhoneLayout;
    this.llAddQq = llAddQq;
    this.llAddWangye = llAddWangye;
    this.llAddWeixin = llAddWeixin;
    this.rlHead = rlHead;
    this.scrollView = scrollView;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root may
    // still be passed to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end up here or in the overload below. Both pass
    // R.layout.activity_add_card, so the returned object is always bound to this layout.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating. The view must be the root of an
   * activity_add_card layout.
   */
  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds because the layout id passed is this layout's.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
