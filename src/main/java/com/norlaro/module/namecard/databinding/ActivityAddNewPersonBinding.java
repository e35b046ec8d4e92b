/*
 * A typed holder for the activity_add_new_person layout: an import row, a RecyclerView for the
 * list, and the nested binding of the shared title bar. A subclass supplies the three references
 * through the constructor. The static inflate and bind methods go through ViewDataBinding with
 * this layout id, using the default component unless one is given.
 */
package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module.namecard.R;

public abstract class ActivityAddNewPersonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImportAddressBook;

  @NonNull
  public final RecyclerView rvNewPerson;

  /**
   * This is a binding object, not a View. It holds the views of the included title bar layout.
   */
  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 1, for uiTitle. The
   * root is not exposed as a field here.
   */
  protected ActivityAddNewPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImportAddressBook, RecyclerView rvNewPerson,
      NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImportAddressBook = llImportAddressBook;
    this.rvNewPerson = rvNewPerson;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityAddNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next overload, always with
    // R.layout.activity_add_new_person.
    return ViewDataBinding.<ActivityAddNewPersonBinding>inflateInternal(inflater, R.layout.activity_add_new_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewPersonBinding>inflateInternal(inflater, R.layout.activity_add_new_person, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_new_person layout. It is bound rather than
   * inflated.
   */
  public static ActivityAddNewPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNewPersonBinding)bind(component, view, R.layout.activity_add_new_person);
  }
}
