package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final GridView gvHotCity;

  @NonNull
  public final ListView listCity;

  protected ActivityNewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      EditText etSearch,
      TextView tvCurrentCity,
      TextView tvLocation,
      GridView gvHotCity,
      ListView listCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvCurrentCity = tvCurrentCity;
    this.tvLocation = tvLocation;
    this.gvHotCity = gvHotCity;
    this.listCity = listCity;
  }

  @NonNull
  public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLocationBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_new_location, root, attachToRoot, component);
  }

  public static ActivityNewLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewLocationBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_new_location);
  }
}
