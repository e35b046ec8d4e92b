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
 * Base binding for activity_add_bind_license: the views its screen looks up.
 */
public abstract class ActivityAddBindLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View bindButton;

  protected ActivityAddBindLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View bindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.bindButton = bindButton;
  }

  @NonNull
  public static ActivityAddBindLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAddBindLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bind_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddBindLicenseBinding bind(@NonNull View view) {
    return (ActivityAddBindLicenseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_bind_license);
  }
}
