/*
 * Gives typed access to the activity_qrcode_address_book layout, which here exposes one TextView
 * and the included title bar as a nested binding. The inflate overloads create the layout, and
 * bind wraps an existing view from it. Each goes through ViewDataBinding with DataBindingUtil's
 * default component unless a component is passed. The constructor sets both final fields once.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

public abstract class ActivityQrcodeAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressBookText;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding titleBar;

  /**
   * textView2 is kept under the name addressBookText. Callers of this constructor pass the text
   * view first and the title bar second.
   */
  protected ActivityQrcodeAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView2, NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookText = textView2;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityQrcodeAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the returned root has no
    // container until the caller adds it.
    return ViewDataBinding.<ActivityQrcodeAddressBookBinding>inflateInternal(inflater, R.layout.activity_qrcode_address_book, null, false, component);
  }

  @NonNull
  public static ActivityQrcodeAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeAddressBookBinding>inflateInternal(inflater, R.layout.activity_qrcode_address_book, root, attachToRoot, component);
  }

  public static ActivityQrcodeAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_qrcode_address_book, because the lookup uses that layout id
    // and the result is cast to this type.
    return (ActivityQrcodeAddressBookBinding)bind(component, view, R.layout.activity_qrcode_address_book);
  }
}
