package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExpressDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgExpend;

  @Bindable
  protected cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel mViewModel;

  protected LayoutExpressDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgExpend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpend = imgExpend;
  }

  public abstract void setViewModel(@Nullable cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel viewModel);

  @Nullable
  public cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail.ExpressDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutExpressDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressDetailFooterBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpressDetailFooterBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer, null, false, component);
  }

  public static LayoutExpressDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpressDetailFooterBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.layout_express_detail_footer);
  }
}
