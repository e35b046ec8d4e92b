package cn.garnetro.library.util.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.viewmodel.ExpressResultViewModel;

public abstract class ExpressActivityExpressResultBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final X5CoreWebView webView;

  @Bindable
  protected ExpressResultViewModel mViewModel;

  protected ExpressActivityExpressResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutAppTitlebarBinding titleBar, X5CoreWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ExpressResultViewModel viewModel);

  @Nullable
  public ExpressResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExpressActivityExpressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressActivityExpressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressActivityExpressResultBinding>inflateInternal(inflater, R.layout.express_activity_express_result, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressActivityExpressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressActivityExpressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressActivityExpressResultBinding>inflateInternal(inflater, R.layout.express_activity_express_result, null, false, component);
  }

  public static ExpressActivityExpressResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressActivityExpressResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExpressActivityExpressResultBinding)bind(component, view, R.layout.express_activity_express_result);
  }
}
