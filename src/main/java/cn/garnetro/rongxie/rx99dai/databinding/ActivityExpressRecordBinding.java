/*
 * Declares the view references and view model slot for the express record layout, plus the static
 * ways to obtain its binding. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the activity_express_record layout resource, using the default
 * binding component unless one is passed. setViewModel is left abstract, while getViewModel reads
 * mViewModel directly.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.record.ExpressRecordViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityExpressRecordBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from views the subclass mapped.
   */
  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatEditText inputExpressNo;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final RecyclerView listExpress;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included title bar layout, exposing its own views and setters.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Named mViewModel here, unlike viewModel in the home binding; whatever implements setViewModel
   * has to assign this field for getViewModel to return the model.
   */
  @Bindable
  protected ExpressRecordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * arrive already cast from the mapped bindings array.
   */
  protected ActivityExpressRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgScan, AppCompatEditText inputExpressNo, CardView layoutContainer,
      RecyclerView listExpress, TabLayout tabLayout, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgScan = imgScan;
    this.inputExpressNo = inputExpressNo;
    this.layoutContainer = layoutContainer;
    this.listExpress = listExpress;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ExpressRecordViewModel viewModel);

  @Nullable
  public ExpressRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExpressRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then defers to the overload that takes a component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressRecordBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExpressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityExpressRecordBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityExpressRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_express_record.
    return (ActivityExpressRecordBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.activity_express_record);
  }
}
