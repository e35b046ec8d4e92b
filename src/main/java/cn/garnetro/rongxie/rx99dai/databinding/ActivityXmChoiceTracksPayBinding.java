/*
 * Declares the typed handle for the activity_xm_choice_tracks_pay layout: six final fields for a
 * bottom LinearLayout row, a RecyclerView, a SmartRefreshLayout, the included title bar binding
 * and two text views. Static factories either inflate that layout or attach to an existing root of
 * it. The short overloads add the library's default binding component and forward, and the longer
 * ones call the library and cast the result to this type.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityXmChoiceTracksPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The only included sub-binding here, unlike the sibling bindings, which also include a progress
   * wheel.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvQuanxuan;

  /**
   * _localFieldCount comes from the implementing class and sizes the base class's table of
   * observed objects, such as included bindings.
   */
  protected ActivityXmChoiceTracksPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitlebarBackBinding titleBar, AppCompatTextView tvPay,
      AppCompatTextView tvQuanxuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvPay = tvPay;
    this.tvQuanxuan = tvQuanxuan;
  }

  public static ActivityXmChoiceTracksPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmChoiceTracksPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, so that the library resolves this binding
    // type for it.
    return (ActivityXmChoiceTracksPayBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_xm_choice_tracks_pay);
  }

  @NonNull
  public static ActivityXmChoiceTracksPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXmChoiceTracksPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmChoiceTracksPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityXmChoiceTracksPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_xm_choice_tracks_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXmChoiceTracksPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityXmChoiceTracksPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_xm_choice_tracks_pay, null, false, component);
  }
}
