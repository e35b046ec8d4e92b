/*
 * Declares typed handles for the erweima_activity_uri layout (a title bar binding plus the
 * tvOpenUrl and tvUrl text views), along with the static factories that build them. Overloads
 * without a component argument forward DataBindingUtil's default component, reaching
 * ViewDataBinding.inflateInternal or the base bind for this layout id.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityUriBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, not a single view.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final TextView tvOpenUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * The subclass supplies the views in this parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ErweimaActivityUriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutAppTitlebarBinding titleBar, TextView tvOpenUrl, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvOpenUrl = tvOpenUrl;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ErweimaActivityUriBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with no parent and attachToRoot false, so the returned root
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true; otherwise it supplies layout params.
    return (ErweimaActivityUriBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_uri, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ErweimaActivityUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErweimaActivityUriBinding)ViewDataBinding.inflateInternal(inflater, R.layout.erweima_activity_uri, null, false, component);
  }

  public static ErweimaActivityUriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityUriBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id; pass a view inflated from erweima_activity_uri.
    return (ErweimaActivityUriBinding)bind(component, view, R.layout.erweima_activity_uri);
  }
}
