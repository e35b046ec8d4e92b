/*
 * Gives typed, non-null access to the views of the card editor layout, activity_editor_card,
 * through a ViewDataBinding. The static inflate methods build the view tree from that layout, and
 * the bind methods wrap a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work. Every
 * field is final and set once in the constructor, so callers read views straight from the fields
 * instead of searching the tree. The two included layouts are exposed as their own binding
 * objects, banner and titleBar, rather than as plain views.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditorCardBinding extends ViewDataBinding {
  /**
   * Binding of the included banner layout, so its views are reached through this object.
   * ActivityEditorCardBindingImpl registers it as a contained binding and forwards invalidate,
   * lifecycle and rebind calls to it.
   */
  @NonNull
  public final MindCardEditBannerBinding banner;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatEditText etUserPhone;

  @NonNull
  public final AppCompatEditText etUserWorkChuanZhen;

  @NonNull
  public final AppCompatEditText etUserWorkPhone;

  /**
   * Typed as CircleImageView, so callers can use that view's own methods without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivJiantou;

  @NonNull
  public final LinearLayout llAddBeiMian;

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

  @NonNull
  public final AppCompatTextView tvDeleteUserCard;

  /**
   * Binding of the included title bar layout, handled the same way as banner: it is registered as
   * contained and gets the same forwarded calls.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * Only a subclass calls this, passing views it has already found. The argument order does not
   * follow the layout's binding indexes, so each argument must line up with its parameter by
   * position.
   */
  protected ActivityEditorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MindCardEditBannerBinding banner, AppCompatEditText etUserName,
      AppCompatEditText etUserPhone, AppCompatEditText etUserWorkChuanZhen,
      AppCompatEditText etUserWorkPhone, CircleImageView ivHead, AppCompatImageView ivJiantou,
      LinearLayout llAddBeiMian, LinearLayout llAddCompany, LinearLayout llAddCompanyLayout,
      LinearLayout llAddDingding, LinearLayout llAddMailbox, LinearLayout llAddMailboxLayout,
      LinearLayout llAddMore, LinearLayout llAddMoreDingding, LinearLayout llAddMoreLayout,
      LinearLayout llAddMoreQq, LinearLayout llAddMoreWangye, LinearLayout llAddMoreWeixin,
      LinearLayout llAddPhone, LinearLayout llAddPhoneLayout, LinearLayout llAddQq,
      LinearLayout llAddWangye, LinearLayout llAddWeixin, RelativeLayout rlHead,
      NestedScrollView scrollView, AppCompatTextView tvDeleteUserCard,
      NamecardTitlebarBackCardMindBinding titleBar) {
    // The base constructor must run first; it keeps the root view and sets up tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.etUserWorkChuanZhen = etUserWorkChuanZhen;
    this.etUserWorkPhone = etUserWorkPhone;
    this.ivHead = ivHead;
    this.ivJiantou = ivJiantou;
    this.llAddBeiMian = llAddBeiMian;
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
    this.tvDeleteUserCard = tvDeleteUserCard;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container; use
    // the root/attachToRoot overload when the view will go into a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false creates a detached tree, and inflateInternal returns the
    // binding for that inflated layout.
    return ViewDataBinding.<ActivityEditorCardBinding>inflateInternal(inflater, R.layout.activity_editor_card, null, false, component);
  }

  @NonNull
  public static ActivityEditorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorCardBinding>inflateInternal(inflater, R.layout.activity_editor_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_editor_card.
   */
  public static ActivityEditorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id returning this binding type for the given view.
    return (ActivityEditorCardBinding)bind(component, view, R.layout.activity_editor_card);
  }
}
