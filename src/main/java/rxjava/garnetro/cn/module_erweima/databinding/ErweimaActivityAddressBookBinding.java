/*
 * Base type for the address-book screen binding, exposing the layout's text view and its included
 * title-bar binding as final fields set once in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with erweima_activity_address_book, and bind passes that same
 * id, so DataBinderMapperImpl checks the tag and builds ErweimaActivityAddressBookBindingImpl.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  protected ErweimaActivityAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.titleBar = titleBar;
  }

  /**
   * Goes through the component overload, which passes a null parent and false, so the returned
   * root is not attached anywhere.
   */
  @NonNull
  public static ErweimaActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErweimaActivityAddressBookBinding>inflateInternal(inflater, R.layout.erweima_activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErweimaActivityAddressBookBinding>inflateInternal(inflater, R.layout.erweima_activity_address_book, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast holds because, for this layout id, the mapper returns
   * ErweimaActivityAddressBookBindingImpl or throws when the root's tag is missing or mismatched.
   */
  public static ErweimaActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityAddressBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ErweimaActivityAddressBookBinding)bind(component, view, R.layout.erweima_activity_address_book);
  }
}
