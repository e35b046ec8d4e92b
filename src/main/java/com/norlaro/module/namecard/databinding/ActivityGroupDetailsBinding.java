/*
 * Typed view access for the activity_group_details layout: a RecyclerView list, a text view held
 * in noDataText, and the included title bar as its own binding. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or wrap the
 * layout and return this type.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.namecard.R;

/**
 * 群组详情
 *
 */
public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupDetailList;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * The subclass supplies views it has already found; _localFieldCount sets how many observed
   * fields the base class tracks.
   */
  protected ActivityGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupDetailList, AppCompatTextView noDataText,
      NamecardTitlebarBackCardMindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetailList = groupDetailList;
    this.noDataText = noDataText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates a detached tree.
    return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, com.norlaro.module.namecard.R.layout.activity_group_details, null, false, component);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_group_details, root, attachToRoot, component);
  }

  public static ActivityGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_group_details.
    return (ActivityGroupDetailsBinding)bind(component, view, com.norlaro.module.namecard.R.layout.activity_group_details);
  }
}
