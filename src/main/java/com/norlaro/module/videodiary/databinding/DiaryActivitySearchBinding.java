/*
 * Declares the typed view holder for the diary_activity_search layout. It exposes the search
 * input, the tag flow layout, the clear and delete buttons, the history container, the result list
 * and the more text as public final fields set once by the constructor. The static inflate and
 * bind methods create or look up instances for that one layout resource. The view model is read
 * through getViewModel, and setting it is left abstract for subclasses.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.activity.DiarySearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DiaryActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Holds the TagFlowLayout passed in as flowView.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView moreText;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected DiarySearchViewModel viewModel;

  /**
   * A subclass supplies views in this order, and they are stored under new names: etSearch becomes
   * searchInput, ivClear becomes clearButton, ivDelete becomes deleteButton, llHistory becomes
   * historyLayout and tvMore becomes moreText. Both ImageView parameters share a type, so swapping
   * them would compile and still mix up the buttons.
   */
  protected DiaryActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, TagFlowLayout flowView, AppCompatImageView ivClear,
      AppCompatImageView ivDelete, LinearLayout llHistory, RecyclerView recyclerView,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = etSearch;
    this.tagLayout = flowView;
    this.clearButton = ivClear;
    this.deleteButton = ivDelete;
    this.historyLayout = llHistory;
    this.recyclerView = recyclerView;
    this.moreText = tvMore;
  }

  public abstract void setViewModel(@Nullable DiarySearchViewModel viewModel);

  @Nullable
  public DiarySearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DiaryActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiaryActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaryActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload resolves to this fixed layout id, so the result always binds
    // diary_activity_search.
    return ViewDataBinding.<DiaryActivitySearchBinding>inflateInternal(inflater, R.layout.diary_activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiaryActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DiaryActivitySearchBinding>inflateInternal(inflater, R.layout.diary_activity_search, null, false, component);
  }

  public static DiaryActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (DiaryActivitySearchBinding)bind(component, view, R.layout.diary_activity_search);
  }
}
