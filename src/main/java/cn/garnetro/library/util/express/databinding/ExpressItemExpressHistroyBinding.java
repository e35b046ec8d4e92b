/*
 * Binds one history-record list item: it holds six views from the express_item_express_histroy
 * layout as final fields, plus one bindable ExpressHistroyData entity whose values a subclass must
 * copy into those views. The views are found by the subclass and handed to the constructor, and
 * setEntity is left abstract so that subclass also decides when the views refresh. Every static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. Overloads without a component use DataBindingUtil's default component.
 */
package cn.garnetro.library.util.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;

public abstract class ExpressItemExpressHistroyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvKuaidihao;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Protected so the subclass setter can store into it; getEntity returns the last stored value,
   * which may be null.
   */
  @Bindable
  protected ExpressHistroyData entity;

  /**
   * Each view argument must already be cast to its field's type by the caller; the first three
   * arguments go straight to ViewDataBinding.
   */
  protected ExpressItemExpressHistroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDel, AppCompatImageView ivIcon,
      RelativeLayout rlItem, AppCompatTextView tvDate, AppCompatTextView tvKuaidihao,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
    this.tvKuaidihao = tvKuaidihao;
    this.tvName = tvName;
  }

  /**
   * Implementations are expected to store the value in entity and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setEntity(@Nullable ExpressHistroyData entity);

  @Nullable
  public ExpressHistroyData getEntity() {
    return entity;
  }

  @NonNull
  public static ExpressItemExpressHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpressItemExpressHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressItemExpressHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here is the one bound to this class; with a
    // non-null root and attachToRoot false, the root only supplies layout parameters.
    return (ExpressItemExpressHistroyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.express_item_express_histroy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExpressItemExpressHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the item root's layout_ attributes have no parent to resolve
    // against, so a list adapter should prefer the root-taking overload.
    return (ExpressItemExpressHistroyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.express_item_express_histroy, null, false, component);
  }

  public static ExpressItemExpressHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressItemExpressHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from express_item_express_histroy; it returns the binding for
    // that view rather than inflating anything.
    return (ExpressItemExpressHistroyBinding)bind(component, view, R.layout.express_item_express_histroy);
  }
}
