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
 * Base binding for activity_bing_license: the views its screen looks up.
 */
public abstract class ActivityBingLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView licenseList;

  @NonNull
  public final android.view.View bindButton;

  protected ActivityBingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, androidx.recyclerview.widget.RecyclerView licenseList, android.view.View bindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.licenseList = licenseList;
    this.bindButton = bindButton;
  }

  @NonNull
  public static ActivityBingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityBingLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bing_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBingLicenseBinding bind(@NonNull View view) {
    return (ActivityBingLicenseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bing_license);
  }
}
