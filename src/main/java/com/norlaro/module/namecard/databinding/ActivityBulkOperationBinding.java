/*
 * Exposes typed handles for the views of R.layout.activity_bulk_operation, among them a
 * RecyclerView, a search input with its buttons, two text labels and the nested title bar binding,
 * together with static factories that bind an existing view or inflate the layout. Every factory
 * resolves to ViewDataBinding.bind or inflateInternal with this layout id, using DataBindingUtil's
 * default component unless a component is passed, and casts the result to this type. A subclass
 * fills all eleven final fields once through the protected constructor.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.namecard.R;

public abstract class ActivityBulkOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as a plain ImageView, unlike searchButton, so only ImageView methods are reachable
   * through this field.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView bulkOperationLabel;

  @NonNull
  public final AppCompatTextView submitLabel;

  /**
   * Binding of the included title bar layout, not a view.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * Parameter order must match the casts a subclass makes; the three LinearLayout parameters, or
   * the two AppCompatTextView ones, could be swapped without a compile error.
   */
  protected ActivityBulkOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText searchInput, FrameLayout contentFrame,
      ImageView clearButton, AppCompatImageView searchButton, LinearLayout searchLayout,
      LinearLayout contentLayout, LinearLayout submitLayout, RecyclerView recyclerList,
      AppCompatTextView bulkOperationLabel, AppCompatTextView submitLabel,
      NamecardTitlebarBackCardMindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.contentFrame = contentFrame;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.contentLayout = contentLayout;
    this.submitLayout = submitLayout;
    this.recyclerList = recyclerList;
    this.bulkOperationLabel = bulkOperationLabel;
    this.submitLabel = submitLabel;
    this.titleBar = titleBar;
  }

  public static ActivityBulkOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited helper returns ViewDataBinding.
    return (ActivityBulkOperationBinding)bind(component, view, R.layout.activity_bulk_operation);
  }

  @NonNull
  public static ActivityBulkOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBulkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBulkOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bulk_operation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBulkOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (ActivityBulkOperationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bulk_operation, null, false, component);
  }
}
