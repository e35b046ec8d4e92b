/*
 * Exposes the views of the global_search_activity_search_one layout, its SearchOneViewModel
 * variable and the static factories for a bound instance. The constructor stores the views it
 * receives under new names, for example llNodata as noDataLayout and tvSuosou as searchText.
 * llRoot is a CanOverScrollView and becomes rootScrollView. setViewModel is left to an
 * implementation, while getViewModel returns whatever mViewModel holds, null until a model is set.
 * Every factory ends in bind or inflateInternal for this one layout id and casts the result.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.scrollbiew.CanOverScrollView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchOneViewModel;

public abstract class GlobalSearchActivitySearchOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSousuo;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Typed as CanOverScrollView; rootLayout below is the separate LinearLayout.
   */
  @NonNull
  public final CanOverScrollView rootScrollView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchText;

  @Bindable
  protected SearchOneViewModel mViewModel;

  /**
   * Parameters must keep this order and these types. Two LinearLayouts and two TextViews sit side
   * by side, so a swap would compile and assign the wrong views.
   */
  protected GlobalSearchActivitySearchOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSousuo, ImageView ivClear, LinearLayout llNodata,
      CanOverScrollView llRoot, LinearLayout llRootView, TextView tvCancel,
      TextView tvSuosou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSousuo = etSousuo;
    this.ivClear = ivClear;
    this.noDataLayout = llNodata;
    this.rootScrollView = llRoot;
    this.rootLayout = llRootView;
    this.cancelText = tvCancel;
    this.searchText = tvSuosou;
  }

  public abstract void setViewModel(@Nullable SearchOneViewModel viewModel);

  @Nullable
  public SearchOneViewModel getViewModel() {
    return mViewModel;
  }

  public static GlobalSearchActivitySearchOneBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSearchActivitySearchOneBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view that is the root of global_search_activity_search_one.
    return (GlobalSearchActivitySearchOneBinding)bind(bindingComponent, view, R.layout.global_search_activity_search_one);
  }

  @NonNull
  public static GlobalSearchActivitySearchOneBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalSearchActivitySearchOneBinding fromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through with the default component.
    return fromInflaterAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchActivitySearchOneBinding fromInflaterAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GlobalSearchActivitySearchOneBinding)inflateInternal(inflater, R.layout.global_search_activity_search_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GlobalSearchActivitySearchOneBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root in a hierarchy.
    return (GlobalSearchActivitySearchOneBinding)inflateInternal(inflater, R.layout.global_search_activity_search_one, null, false, bindingComponent);
  }
}
