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
 * Binding for activity_house_detail: the title bar, the house's fields (read-only until edit is tapped) and the delete button.
 */
public abstract class ActivityHouseDetailBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.EditText villageEdit;

  @NonNull
  public final android.widget.EditText addressEdit;

  @NonNull
  public final android.widget.EditText areaEdit;

  @NonNull
  public final android.widget.EditText unitPriceEdit;

  @NonNull
  public final android.widget.EditText totalAmountEdit;

  @NonNull
  public final android.widget.Button deleteButton;

  protected ActivityHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.EditText villageEdit, android.widget.EditText addressEdit, android.widget.EditText areaEdit, android.widget.EditText unitPriceEdit, android.widget.EditText totalAmountEdit, android.widget.Button deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.villageEdit = villageEdit;
    this.addressEdit = addressEdit;
    this.areaEdit = areaEdit;
    this.unitPriceEdit = unitPriceEdit;
    this.totalAmountEdit = totalAmountEdit;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityHouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_detail, null, false, component);
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityHouseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_detail, root, attachToRoot, component);
  }

  public static ActivityHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_house_detail);
  }
}
