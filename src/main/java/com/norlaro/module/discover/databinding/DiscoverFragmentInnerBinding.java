/*
 * Declares the typed view handles for the discover_fragment_inner layout, along with the static
 * factories that produce them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal and casts the result. bind instead wraps a view that already
 * holds the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking twin.
 * DiscoverFragmentInnerBindingImpl hands its mapped views to the protected constructor, which
 * stores them in final fields.
 */
package com.norlaro.module.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutProgressWheelBinding;

import com.norlaro.module.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DiscoverFragmentInnerBinding extends ViewDataBinding {
  /**
   * A binding, not a view: it is the included progress wheel layout, and this binding runs its
   * pending work.
   */
  @NonNull
  public final BaseLayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView tvTuijian;

  @NonNull
  public final AppCompatTextView tvZanwu;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive in the same
   * order as the fields they fill.
   */
  protected DiscoverFragmentInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlContent, RelativeLayout rlItem,
      AppCompatTextView tvTuijian, AppCompatTextView tvZanwu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlItem = rlItem;
    this.tvTuijian = tvTuijian;
    this.tvZanwu = tvZanwu;
  }

  @NonNull
  public static DiscoverFragmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DiscoverFragmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type. With attachToRoot true, the
    // inflated tree is added to root.
    return (DiscoverFragmentInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_fragment_inner, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFragmentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DiscoverFragmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (DiscoverFragmentInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discover_fragment_inner, null, false, component);
  }

  public static DiscoverFragmentInnerBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DiscoverFragmentInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from discover_fragment_inner instead of inflating a new one.
    return (DiscoverFragmentInnerBinding)ViewDataBinding.bind(component, view, R.layout.discover_fragment_inner);
  }
}
