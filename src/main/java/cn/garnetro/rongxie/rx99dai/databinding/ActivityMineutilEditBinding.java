/*
 * Declares the typed view holder for the activity_mineutil_edit layout. It holds four RecyclerView
 * fields, a TabLayout and the binding of an included title bar, all final and set once in the
 * constructor. Callers get an instance through the static inflate or bind methods. Each one ends
 * in a ViewDataBinding call that takes R.layout.activity_mineutil_edit and casts the result to
 * this type. The overloads without a component argument fill one in with
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMineutilEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final RecyclerView recyclerMine;

  @NonNull
  public final RecyclerView recyclerRecent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Subclasses pass the views by position, and the four RecyclerView parameters share one type.
   * Swapping two of them still compiles but wires recyclerMain, recyclerRecommend, recyclerMine or
   * recyclerRecent to the wrong view.
   */
  protected ActivityMineutilEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewTuijian, RecyclerView recyclerViewWode,
      RecyclerView recyclerViewZuijin, TabLayout tab, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMain = recyclerView;
    this.recyclerRecommend = recyclerViewTuijian;
    this.recyclerMine = recyclerViewWode;
    this.recyclerRecent = recyclerViewZuijin;
    this.tabLayout = tab;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMineutilEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineutilEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineutilEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMineutilEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mineutil_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineutilEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the layout params
    // written on the layout's root element are not applied.
    return (ActivityMineutilEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mineutil_edit, null, false, component);
  }

  public static ActivityMineutilEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineutilEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMineutilEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_mineutil_edit);
  }
}
