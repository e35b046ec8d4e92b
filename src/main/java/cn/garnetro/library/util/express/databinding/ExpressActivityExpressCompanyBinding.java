/*
 * Declares the binding type for the express_activity_express_company layout. It exposes the list,
 * the index letter bar, the index letter text and the included title bar and progress wheel
 * bindings as public final fields, next to the bindable view model. The static inflate and bind
 * entry points all end in ViewDataBinding with this layout's id, and a concrete subclass supplies
 * setViewModel.
 */
package cn.garnetro.library.util.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding;
import cn.garnetro.library.mvvmbase.widget.indexbar.QuickIndexBar;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.viewmodel.ExpressCompanyViewModel;

public abstract class ExpressActivityExpressCompanyBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutProgressWheelBinding progressWheel;

  @NonNull
  public final QuickIndexBar indexLetterBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView indexLetterText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * before the first set.
   */
  @Bindable
  protected ExpressCompanyViewModel mViewModel;

  /**
   * Each view argument is stored in the public field of the same type. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected ExpressActivityExpressCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutProgressWheelBinding progressBar,
      QuickIndexBar qibLetter, RecyclerView recyclerView,
      BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView tvCurrentIndeax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressBar;
    this.indexLetterBar = qibLetter;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.indexLetterText = tvCurrentIndeax;
  }

  @NonNull
  public static ExpressActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpressActivityExpressCompanyBinding>inflateInternal(inflater, R.layout.express_activity_express_company, null, false, component);
  }

  @NonNull
  public static ExpressActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the overload above, but the caller supplies the parent; attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpressActivityExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressActivityExpressCompanyBinding>inflateInternal(inflater, R.layout.express_activity_express_company, root, attachToRoot, component);
  }

  public static ExpressActivityExpressCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpressActivityExpressCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited ViewDataBinding.bind for this layout id. The view must be
    // the root inflated from this layout.
    return (ExpressActivityExpressCompanyBinding)bind(component, view, R.layout.express_activity_express_company);
  }

  @Nullable
  public ExpressCompanyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding implements this and also marks the view model dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ExpressCompanyViewModel viewModel);
}
