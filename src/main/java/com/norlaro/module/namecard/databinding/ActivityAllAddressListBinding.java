/*
 * Declares typed view fields for R.layout.activity_all_address_list and static entry points that
 * either inflate the layout or attach to a view already inflated from it. Each entry point ends in
 * one of two ViewDataBinding helpers, bind or inflateInternal, with this layout id, and casts the
 * result back to this type. The fields are final and set once by the protected constructor, so a
 * subclass must pass every view, including the nested title bar binding, when it calls it.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public abstract class ActivityAllAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final ListView addressList;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Holds the included title bar layout's binding rather than a view; the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes its own
   * count.
   */
  protected ActivityAllAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, AppCompatImageView clearButton,
      AppCompatImageView searchButton, LinearLayout searchLayout, LinearLayout contentLayout,
      LinearLayout submitLayout, ListView addressList, AppCompatTextView submitButton,
      NamecardTitlebarBackCardMindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.contentLayout = contentLayout;
    this.submitLayout = submitLayout;
    this.addressList = addressList;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app sets one.
   */
  public static ActivityAllAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited helper is typed to return ViewDataBinding.
    return (ActivityAllAddressListBinding)bind(component, view, R.layout.activity_all_address_list);
  }

  @NonNull
  public static ActivityAllAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAllAddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return (ActivityAllAddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_address_list, null, false, component);
  }
}
