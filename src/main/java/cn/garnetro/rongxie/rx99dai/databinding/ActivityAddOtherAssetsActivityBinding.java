package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binding for activity_add_other_assets_activity: the title bar and the asset form (name, amount, count, remark) with the submit button.
 */
public abstract class ActivityAddOtherAssetsActivityBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.EditText nameEdit;

  @NonNull
  public final android.widget.EditText amountEdit;

  @NonNull
  public final android.widget.EditText countEdit;

  @NonNull
  public final android.widget.EditText remarkEdit;

  @NonNull
  public final android.widget.Button submitButton;

  protected ActivityAddOtherAssetsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.EditText nameEdit, android.widget.EditText amountEdit, android.widget.EditText countEdit, android.widget.EditText remarkEdit, android.widget.Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.nameEdit = nameEdit;
    this.amountEdit = amountEdit;
    this.countEdit = countEdit;
    this.remarkEdit = remarkEdit;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityAddOtherAssetsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOtherAssetsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAddOtherAssetsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_other_assets_activity, null, false, component);
  }

  @NonNull
  public static ActivityAddOtherAssetsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOtherAssetsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddOtherAssetsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_other_assets_activity, root, attachToRoot, component);
  }

  public static ActivityAddOtherAssetsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOtherAssetsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddOtherAssetsActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_other_assets_activity);
  }
}
