package cn.garnetro.library.util.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.model.pojo.ExpressCompEntity;

public abstract class ExpressItemExpressCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected ExpressCompEntity.DsBean mEntity;

  protected ExpressItemExpressCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvIndex,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable ExpressCompEntity.DsBean entity);

  @Nullable
  public ExpressCompEntity.DsBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ExpressItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressItemExpressCompanyBinding>inflateInternal(inflater, R.layout.express_item_express_company, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpressItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressItemExpressCompanyBinding>inflateInternal(inflater, R.layout.express_item_express_company, null, false, component);
  }

  public static ExpressItemExpressCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressItemExpressCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExpressItemExpressCompanyBinding)bind(component, view, R.layout.express_item_express_company);
  }
}
