/*
 * Declares the typed holder for mind_card_manager_ment_layout: two image views, three text views
 * and eight LinearLayouts. Each is a public final field that the subclass constructor sets once.
 * Callers reach these views through the fields instead of looking them up by id. The static bind
 * and inflate overloads end in ViewDataBinding.bind or inflateInternal with
 * R.layout.mind_card_manager_ment_layout and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public abstract class MindCardManagerMentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDateSort;

  @NonNull
  public final AppCompatImageView ivInitialSort;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout llDateSort;

  /**
   * Filled from the constructor parameter llDelte, so a constructor caller must pass that view in
   * that position.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llInitialSort;

  @NonNull
  public final LinearLayout llSaveAddressList;

  @NonNull
  public final LinearLayout llSendMassTexting;

  @NonNull
  public final LinearLayout llSettingGroup;

  @NonNull
  public final LinearLayout llShareCard;

  @NonNull
  public final AppCompatTextView tvDateSort;

  @NonNull
  public final AppCompatTextView tvGuanLiCancle;

  @NonNull
  public final AppCompatTextView tvInitialSort;

  /**
   * Thirteen views follow in field order; swapping two arguments of the same type still compiles
   * but puts the wrong view in a field.
   */
  protected MindCardManagerMentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDateSort, AppCompatImageView ivInitialSort,
      LinearLayout linearContent, LinearLayout llDateSort, LinearLayout llDelte,
      LinearLayout llInitialSort, LinearLayout llSaveAddressList, LinearLayout llSendMassTexting,
      LinearLayout llSettingGroup, LinearLayout llShareCard, AppCompatTextView tvDateSort,
      AppCompatTextView tvGuanLiCancle, AppCompatTextView tvInitialSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDateSort = ivDateSort;
    this.ivInitialSort = ivInitialSort;
    this.linearContent = linearContent;
    this.llDateSort = llDateSort;
    this.llDelete = llDelte;
    this.llInitialSort = llInitialSort;
    this.llSaveAddressList = llSaveAddressList;
    this.llSendMassTexting = llSendMassTexting;
    this.llSettingGroup = llSettingGroup;
    this.llShareCard = llShareCard;
    this.tvDateSort = tvDateSort;
    this.tvGuanLiCancle = tvGuanLiCancle;
    this.tvInitialSort = tvInitialSort;
  }

  public static MindCardManagerMentLayoutBinding bind(@NonNull View view) {
    // Goes through the default component, the same as calling the deprecated overload with that
    // component passed explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MindCardManagerMentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MindCardManagerMentLayoutBinding)bind(component, view, R.layout.mind_card_manager_ment_layout);
  }

  @NonNull
  public static MindCardManagerMentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MindCardManagerMentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MindCardManagerMentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MindCardManagerMentLayoutBinding)inflateInternal(inflater, R.layout.mind_card_manager_ment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MindCardManagerMentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached and without parent
    // layout params.
    return (MindCardManagerMentLayoutBinding)inflateInternal(inflater, R.layout.mind_card_manager_ment_layout, null, false, component);
  }
}
