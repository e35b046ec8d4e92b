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
 * Base binding for activity_list_license: the views its screen looks up.
 */
public abstract class ActivityListLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityListLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding includeTitle, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityListLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityListLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListLicenseBinding bind(@NonNull View view) {
    return (ActivityListLicenseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_list_license);
  }
}
