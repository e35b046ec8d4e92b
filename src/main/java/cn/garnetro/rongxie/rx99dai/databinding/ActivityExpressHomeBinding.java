/*
 * Declares the view references and view model slot for the express home layout, plus the static
 * ways to get a binding for it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the activity_express_home layout resource, passing the default
 * binding component when none is given. The concrete subclass supplies setViewModel and decides
 * how each field below is bound.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.ExpressHomeViewModel;

public abstract class ActivityExpressHomeBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor from the views the subclass
   * mapped.
   */
  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  @NonNull
  public final AppCompatEditText inputExpressNo;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView listExpress;

  /**
   * Binding of the included title bar layout rather than a plain view, so it carries its own views
   * and setters.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Bindable so a subclass can announce replacement with notifyPropertyChanged; getViewModel
   * returns it as is, possibly null.
   */
  @Bindable
  protected ExpressHomeViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected ActivityExpressHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgScan, AppCompatImageView imgTopBanner,
      AppCompatEditText inputExpressNo, CardView layoutContainer, LinearLayout layoutContent,
      RecyclerView listExpress, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgScan = imgScan;
    this.imgTopBanner = imgTopBanner;
    this.inputExpressNo = inputExpressNo;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.listExpress = listExpress;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ExpressHomeViewModel viewModel);

  @Nullable
  public ExpressHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityExpressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressHomeBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExpressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityExpressHomeBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityExpressHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_express_home.
    return (ActivityExpressHomeBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_home);
  }
}
