/*
 * Binds the views of the activity_my_user_business_card layout to typed final fields, so an
 * activity can reach them without looking up ids. Callers get an instance from one of the inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Both paths go through ViewDataBinding, and the constructor then fills every field exactly once.
 * The included title bar is kept as its own binding, titleBar, not as a plain view.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyUserBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout contentItems;

  @NonNull
  public final FrameLayout cardLookLayout;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final LinearLayout sendCardLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView companyNameText;

  @NonNull
  public final AppCompatTextView myCardFooterText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView saveToContactsText;

  @NonNull
  public final AppCompatTextView uploadOrViewText;

  /**
   * A nested binding rather than a view; its own fields reach the title bar's views, and its root
   * sits inside this layout.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * Each view argument is stored under a different public name, for example llLookZhiZhiZhaoPian
   * becomes cardLookLayout and tvDiShangMyCard becomes myCardFooterText. The argument order must
   * therefore stay in step with the subclass that calls this constructor; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected ActivityMyUserBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContentMyCard, CircleImageView ivHead,
      LinearLayout llContentItem, FrameLayout llLookZhiZhiZhaoPian, LinearLayout llMindCardInfo,
      LinearLayout llSendCard, NestedScrollView scrollView, AppCompatTextView tvCompanyName,
      AppCompatTextView tvDiShangMyCard, AppCompatTextView tvName, AppCompatTextView tvPhone,
      AppCompatTextView tvSaveToAddressList, AppCompatTextView tvUploadOrLookOver,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = flContentMyCard;
    this.headImage = ivHead;
    this.contentItems = llContentItem;
    this.cardLookLayout = llLookZhiZhiZhaoPian;
    this.cardInfoLayout = llMindCardInfo;
    this.sendCardLayout = llSendCard;
    this.scrollView = scrollView;
    this.companyNameText = tvCompanyName;
    this.myCardFooterText = tvDiShangMyCard;
    this.nameText = tvName;
    this.phoneText = tvPhone;
    this.saveToContactsText = tvSaveToAddressList;
    this.uploadOrViewText = tvUploadOrLookOver;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityMyUserBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using whatever component DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyUserBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no container, and the
    // caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityMyUserBusinessCardBinding>inflateInternal(inflater, R.layout.activity_my_user_business_card, null, false, component);
  }

  @NonNull
  public static ActivityMyUserBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyUserBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyUserBusinessCardBinding>inflateInternal(inflater, R.layout.activity_my_user_business_card, root, attachToRoot, component);
  }

  public static ActivityMyUserBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyUserBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_my_user_business_card, because the lookup is
    // keyed on that layout id and the result is cast to this type.
    return (ActivityMyUserBusinessCardBinding)bind(component, view, R.layout.activity_my_user_business_card);
  }
}
