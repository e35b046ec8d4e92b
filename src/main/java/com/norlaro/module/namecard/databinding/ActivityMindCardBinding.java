package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

/**
 * 名片夹首页
 */
public abstract class ActivityMindCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyCard;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llAddNewPerson;

  @NonNull
  public final LinearLayout llGrouping;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llMyCard;

  @NonNull
  public final LinearLayout llMyQrCode;

  @NonNull
  public final LinearLayout llScanCard;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSendCard;

  @NonNull
  public final LinearLayout llWhoHasSeenMe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAllCardCount;

  @NonNull
  public final TextView tvCoun;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvSendCard;

  protected ActivityMindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, ImageView ivBack, ImageView ivClearSearch, ImageView ivMore, ImageView ivMyCard, LinearLayout layoutContent, LinearLayout llAddCard, LinearLayout llAddNewPerson, LinearLayout llGrouping, LinearLayout llManage, LinearLayout llMyCard, LinearLayout llMyQrCode, LinearLayout llScanCard, LinearLayout llSearch, LinearLayout llSendCard, LinearLayout llWhoHasSeenMe, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout titleBar, TextView tvAllCardCount, TextView tvCoun, TextView tvMyName, TextView tvSendCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivMore = ivMore;
    this.ivMyCard = ivMyCard;
    this.layoutContent = layoutContent;
    this.llAddCard = llAddCard;
    this.llAddNewPerson = llAddNewPerson;
    this.llGrouping = llGrouping;
    this.llManage = llManage;
    this.llMyCard = llMyCard;
    this.llMyQrCode = llMyQrCode;
    this.llScanCard = llScanCard;
    this.llSearch = llSearch;
    this.llSendCard = llSendCard;
    this.llWhoHasSeenMe = llWhoHasSeenMe;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAllCardCount = tvAllCardCount;
    this.tvCoun = tvCoun;
    this.tvMyName = tvMyName;
    this.tvSendCard = tvSendCard;
  }

  @NonNull
  public static ActivityMindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMindCardBinding>inflateInternal(inflater, R.layout.activity_mind_card, null, false, component);
  }

  @NonNull
  public static ActivityMindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMindCardBinding>inflateInternal(inflater, R.layout.activity_mind_card, root, attachToRoot, component);
  }

  public static ActivityMindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMindCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMindCardBinding)bind(component, view, R.layout.activity_mind_card);
  }
}
