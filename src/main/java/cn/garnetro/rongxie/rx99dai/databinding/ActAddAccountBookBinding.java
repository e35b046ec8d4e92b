package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActAddAccountBookBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView confirm;

  protected ActAddAccountBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TitlebarBackBinding titleBar, EditText etName, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etName = etName;
    this.confirm = confirm;
  }

  @NonNull
  public static ActAddAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddAccountBookBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_add_account_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAddAccountBookBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_add_account_book, null, false, component);
  }

  public static ActAddAccountBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddAccountBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAddAccountBookBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_add_account_book);
  }
}
