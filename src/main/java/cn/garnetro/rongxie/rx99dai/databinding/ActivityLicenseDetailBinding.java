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
 * Base binding for activity_license_detail: the views its screen looks up.
 */
public abstract class ActivityLicenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titlebar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.CheckBox switchAutoGetName;

  @NonNull
  public final android.widget.LinearLayout linearWbd;

  @NonNull
  public final android.widget.LinearLayout linearYbd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvJsznum;

  @NonNull
  public final android.widget.TextView tvBianhao;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvZhoqi;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.TextView tvWznum;

  @NonNull
  public final android.widget.TextView tvDayNum;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestScroll;

  @NonNull
  public final android.widget.TextView tvBind;

  @NonNull
  public final android.widget.TextView tvAddBind;

  protected ActivityLicenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titlebar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.CheckBox switchAutoGetName, android.widget.LinearLayout linearWbd, android.widget.LinearLayout linearYbd, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvJsznum, android.widget.TextView tvBianhao, android.widget.TextView tvDate, android.widget.TextView tvZhoqi, android.widget.TextView tvUpdateTime, android.widget.TextView tvWznum, android.widget.TextView tvDayNum, androidx.core.widget.NestedScrollView nestScroll, android.widget.TextView tvBind, android.widget.TextView tvAddBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.recyclerView = recyclerView;
    this.switchAutoGetName = switchAutoGetName;
    this.linearWbd = linearWbd;
    this.linearYbd = linearYbd;
    this.recycler = recycler;
    this.tvJsznum = tvJsznum;
    this.tvBianhao = tvBianhao;
    this.tvDate = tvDate;
    this.tvZhoqi = tvZhoqi;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWznum = tvWznum;
    this.tvDayNum = tvDayNum;
    this.nestScroll = nestScroll;
    this.tvBind = tvBind;
    this.tvAddBind = tvAddBind;
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityLicenseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_license_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLicenseDetailBinding bind(@NonNull View view) {
    return (ActivityLicenseDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_license_detail);
  }
}
