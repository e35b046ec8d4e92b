package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExpressDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTopBanner;

  @Bindable
  protected java.lang.String mBannerUrl;

  @Bindable
  protected cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity mExpress;

  protected LayoutExpressDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopBanner = imgTopBanner;
  }

  public abstract void setBannerUrl(@Nullable java.lang.String bannerUrl);

  @Nullable
  public java.lang.String getBannerUrl() {
    return mBannerUrl;
  }

  public abstract void setExpress(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity express);

  @Nullable
  public cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.express.ExpressEntity getExpress() {
    return mExpress;
  }

  @NonNull
  public static LayoutExpressDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressDetailHeaderBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressDetailHeaderBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header, null, false, component);
  }

  public static LayoutExpressDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpressDetailHeaderBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_header);
  }
}
