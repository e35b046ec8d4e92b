/*
 * Holds typed references to the views of R.layout.idphoto_fragment_mine, plus the
 * IdPhotoMineFragmentViewModel bound to them. The views are a RecyclerView, a SmartRefreshLayout,
 * a LinearLayout and an AppCompatTextView, along with a nested title-bar binding. Static factories
 * either inflate that layout through inflateInternal or wrap an existing tree through the base
 * bind, taking the default binding component from DataBindingUtil. setViewModel is abstract, so
 * storing the model and any rebinding belong to a subclass.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.IdPhotoMineFragmentViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IdphotoFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * titleBar is a binding of its own for an included layout, not a view; its views are reached
   * through its fields, and its root through getRoot().
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @Bindable
  protected IdPhotoMineFragmentViewModel viewModel;

  /**
   * All five references are assigned once here and never change, because the fields are final.
   */
  protected IdphotoFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, LinearLayout rootView,
      BaseLayoutAppTitlebarBinding titleBar, AppCompatTextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyTextView = emptyTextView;
  }

  public abstract void setViewModel(@Nullable IdPhotoMineFragmentViewModel viewModel);

  @Nullable
  public IdPhotoMineFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IdphotoFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with the default binding component and ends in inflateInternal with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdphotoFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<IdphotoFragmentMineBinding>inflateInternal(inflater, R.layout.idphoto_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdphotoFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdphotoFragmentMineBinding>inflateInternal(inflater, R.layout.idphoto_fragment_mine, null, false, component);
  }

  public static IdphotoFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated idphoto_fragment_mine tree; the base result is cast
    // to this type.
    return (IdphotoFragmentMineBinding)bind(component, view, R.layout.idphoto_fragment_mine);
  }
}
