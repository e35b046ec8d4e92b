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
 * Base binding for activity_recharge: the views its screen looks up.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView bindNumText;

  @NonNull
  public final android.widget.TextView rechargeTypeText;

  @NonNull
  public final android.view.View mailListIcon;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, androidx.recyclerview.widget.RecyclerView recycler, android.widget.EditText phoneEdit, android.widget.TextView bindNumText, android.widget.TextView rechargeTypeText, android.view.View mailListIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recycler = recycler;
    this.phoneEdit = phoneEdit;
    this.bindNumText = bindNumText;
    this.rechargeTypeText = rechargeTypeText;
    this.mailListIcon = mailListIcon;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return (ActivityRechargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge);
  }
}
