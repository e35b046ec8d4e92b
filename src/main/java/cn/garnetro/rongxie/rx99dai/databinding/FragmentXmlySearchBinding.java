/*
 * Holds typed references to the views of the fragment_xmly_search layout and the static ways to
 * obtain a bound instance. fromView and its component variant bind an existing tree with bind. The
 * inflater variants build a new tree through inflateInternal, and the simpler overloads supply
 * DataBindingUtil's default component. The constructor copies the views it is given into final
 * fields, renaming the layout and list parameters and keeping the text view names.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class FragmentXmlySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fuFeiLayout;

  @NonNull
  public final LinearLayout paixuLayout;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final AppCompatTextView tvBoFangZuiDuo;

  @NonNull
  public final AppCompatTextView tvBuXian;

  @NonNull
  public final AppCompatTextView tvFuFei;

  @NonNull
  public final AppCompatTextView tvMianFei;

  @NonNull
  public final AppCompatTextView tvZongHeSort;

  @NonNull
  public final AppCompatTextView tvZuiXinUpdate;

  /**
   * Argument order must match the implementation's super call, where each slot is cast to the type
   * here. For instance, llSearchResult arrives from slot 0, the layout root, and becomes
   * searchResultLayout.
   */
  protected FragmentXmlySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFuFei, LinearLayout llPaiXu, LinearLayout llSearchResult,
      RecyclerView rvSearchResult, AppCompatTextView tvBoFangZuiDuo,
      AppCompatTextView tvBuXian, AppCompatTextView tvFuFei, AppCompatTextView tvMianFei,
      AppCompatTextView tvZongHeSort, AppCompatTextView tvZuiXinUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuFeiLayout = llFuFei;
    this.paixuLayout = llPaiXu;
    this.searchResultLayout = llSearchResult;
    this.searchResultList = rvSearchResult;
    this.tvBoFangZuiDuo = tvBoFangZuiDuo;
    this.tvBuXian = tvBuXian;
    this.tvFuFei = tvFuFei;
    this.tvMianFei = tvMianFei;
    this.tvZongHeSort = tvZongHeSort;
    this.tvZuiXinUpdate = tvZuiXinUpdate;
  }

  public static FragmentXmlySearchBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXmlySearchBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view that is the root of fragment_xmly_search.
    return (FragmentXmlySearchBinding)bind(bindingComponent, view, R.layout.fragment_xmly_search);
  }

  @NonNull
  public static FragmentXmlySearchBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXmlySearchBinding fromInflaterWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike fromInflater, this overload lets the caller give a parent and choose whether the new
    // root is attached to it.
    return fromInflaterAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXmlySearchBinding fromInflaterAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentXmlySearchBinding)inflateInternal(inflater, R.layout.fragment_xmly_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentXmlySearchBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is used, so the returned root is detached and the caller adds it to a hierarchy.
    return (FragmentXmlySearchBinding)inflateInternal(inflater, R.layout.fragment_xmly_search, null, false, bindingComponent);
  }
}
