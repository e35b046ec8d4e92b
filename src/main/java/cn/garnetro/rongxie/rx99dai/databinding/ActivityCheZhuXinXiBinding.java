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
 * Base binding for activity_che_zhu_xin_xi: the views its screen looks up.
 */
public abstract class ActivityCheZhuXinXiBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding includeTitle;

  @NonNull
  public final android.widget.LinearLayout llDirNo;

  @NonNull
  public final android.widget.EditText etDirNo;

  @NonNull
  public final android.widget.LinearLayout llDirFileNo;

  @NonNull
  public final android.widget.EditText etDirFileNo;

  @NonNull
  public final android.widget.EditText etOwnerMobile;

  @NonNull
  public final android.widget.EditText etOwnerName;

  @NonNull
  public final android.widget.TextView btnSubmit;

  protected ActivityCheZhuXinXiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding includeTitle, android.widget.LinearLayout llDirNo, android.widget.EditText etDirNo, android.widget.LinearLayout llDirFileNo, android.widget.EditText etDirFileNo, android.widget.EditText etOwnerMobile, android.widget.EditText etOwnerName, android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llDirNo = llDirNo;
    this.etDirNo = etDirNo;
    this.llDirFileNo = llDirFileNo;
    this.etDirFileNo = etDirFileNo;
    this.etOwnerMobile = etOwnerMobile;
    this.etOwnerName = etOwnerName;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivityCheZhuXinXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityCheZhuXinXiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_che_zhu_xin_xi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheZhuXinXiBinding bind(@NonNull View view) {
    return (ActivityCheZhuXinXiBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_che_zhu_xin_xi);
  }
}
