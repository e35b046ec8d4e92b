/*
 * Typed view access for the activity_grouping layout: two LinearLayouts, two RecyclerView lists, a
 * text view in myGroupTitle and the included title bar as its own binding. The protected
 * constructor sets each field once from views a subclass has already found. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones, which inflate
 * activity_grouping or wrap a view built from it and return this type.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.namecard.R;

/**
 * 分组界面
 *
 */
public abstract class ActivityGroupingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupingContent;

  @NonNull
  public final LinearLayout newGroupingButton;

  @NonNull
  public final RecyclerView myGroupList;

  @NonNull
  public final RecyclerView zhiNengGroupList;

  @NonNull
  public final AppCompatTextView myGroupTitle;

  /**
   * The included title bar is exposed as a binding object, not as a plain view.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the view
   * arguments must come in this parameter order.
   */
  protected ActivityGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupingContent, LinearLayout newGroupingButton, RecyclerView myGroupList,
      RecyclerView zhiNengGroupList, AppCompatTextView myGroupTitle,
      NamecardTitlebarBackCardMindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupingContent = groupingContent;
    this.newGroupingButton = newGroupingButton;
    this.myGroupList = myGroupList;
    this.zhiNengGroupList = zhiNengGroupList;
    this.myGroupTitle = myGroupTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached tree.
    return ViewDataBinding.<ActivityGroupingBinding>inflateInternal(inflater, com.norlaro.module.namecard.R.layout.activity_grouping, null, false, component);
  }

  @NonNull
  public static ActivityGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityGroupingBinding>inflateInternal(inflater, R.layout.activity_grouping, root, attachToRoot, component);
  }

  public static ActivityGroupingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_grouping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by the activity_grouping id returns this binding type.
    return (ActivityGroupingBinding)bind(component, view, com.norlaro.module.namecard.R.layout.activity_grouping);
  }
}
