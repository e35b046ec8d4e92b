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
 * Binding for activity_xingzuo_shezhi: the title bar and the user's name, sex, birth date, birth time and birthplace, with the save button.
 */
public abstract class ActivityXingzuoShezhiBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvBirthTime;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.Button btnSave;

  protected ActivityXingzuoShezhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlTitle, android.widget.ImageView ivBack, android.widget.EditText etName, android.widget.TextView tvSex, android.widget.TextView tvBirthday, android.widget.TextView tvBirthTime, android.widget.TextView tvAddress, android.widget.Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.etName = etName;
    this.tvSex = tvSex;
    this.tvBirthday = tvBirthday;
    this.tvBirthTime = tvBirthTime;
    this.tvAddress = tvAddress;
    this.btnSave = btnSave;
  }

  @NonNull
  public static ActivityXingzuoShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXingzuoShezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityXingzuoShezhiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xingzuo_shezhi, null, false, component);
  }

  @NonNull
  public static ActivityXingzuoShezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXingzuoShezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityXingzuoShezhiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xingzuo_shezhi, root, attachToRoot, component);
  }

  public static ActivityXingzuoShezhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXingzuoShezhiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXingzuoShezhiBinding) ViewDataBinding.bind(component, view, R.layout.activity_xingzuo_shezhi);
  }
}
