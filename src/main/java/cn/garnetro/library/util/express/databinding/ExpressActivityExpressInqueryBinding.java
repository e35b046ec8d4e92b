/*
 * Declares the binding type for the express_activity_express_inquery layout. It exposes the search
 * button, number input, scan image, history list, two labels and the included title bar binding as
 * public final fields, next to the bindable ExpressQueryViewModel. Callers get an instance through
 * the static inflate or bind methods, which all pass this layout's id to ViewDataBinding, and a
 * concrete subclass supplies setViewModel.
 */
package cn.garnetro.library.util.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.viewmodel.ExpressQueryViewModel;

public abstract class ExpressActivityExpressInqueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final AppCompatEditText expressNumberInput;

  @NonNull
  public final AppCompatImageView scanImage;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView expressLabel;

  @NonNull
  public final AppCompatTextView historyLabel;

  /**
   * Null until setViewModel runs; getViewModel returns the stored reference.
   */
  @Bindable
  protected ExpressQueryViewModel mViewModel;

  /**
   * The parameters arrive in a different order and under different names than the fields. The
   * assignments below, not the parameter order, decide which view each field holds.
   */
  protected ExpressActivityExpressInqueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChaxun, AppCompatEditText etKuaidi,
      AppCompatImageView ivSaoyisao, RecyclerView recyclerView,
      BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tvKuaidi,
      AppCompatTextView tvLishiChaxun) {
    // ViewDataBinding records the component, the root and the count of observable slots before any
    // field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = btnChaxun;
    this.expressNumberInput = etKuaidi;
    this.scanImage = ivSaoyisao;
    this.historyRecyclerView = recyclerView;
    this.titleBar = titleBar;
    this.expressLabel = tvKuaidi;
    this.historyLabel = tvLishiChaxun;
  }

  @NonNull
  public static ExpressActivityExpressInqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the default component; the view is created without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressActivityExpressInqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressActivityExpressInqueryBinding>inflateInternal(inflater, R.layout.express_activity_express_inquery, null, false, component);
  }

  @NonNull
  public static ExpressActivityExpressInqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressActivityExpressInqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated. In DataBinderMapperImpl this id resolves to
    // ExpressActivityExpressInqueryBindingImpl when the root's tag matches
    // "layout/express_activity_express_inquery_0".
    return ViewDataBinding.<ExpressActivityExpressInqueryBinding>inflateInternal(inflater, R.layout.express_activity_express_inquery, root, attachToRoot, component);
  }

  public static ExpressActivityExpressInqueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressActivityExpressInqueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The view must be the
    // root of this layout, and the result is cast to this type.
    return (ExpressActivityExpressInqueryBinding)ViewDataBinding.<ExpressActivityExpressInqueryBinding>bind(component, view, R.layout.express_activity_express_inquery);
  }

  @Nullable
  public ExpressQueryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A concrete subclass implements this to store the model for the bound views.
   */
  public abstract void setViewModel(@Nullable ExpressQueryViewModel viewModel);
}
