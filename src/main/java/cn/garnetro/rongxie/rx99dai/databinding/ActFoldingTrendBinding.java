/*
 * Declares typed view references for the act_folding_trend layout and the static calls that build
 * or look up a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_folding_trend, and the bind overloads go through the base bind for a view that
 * already exists. The concrete subclass supplies every view once through the protected
 * constructor, after which the public final fields never change.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.lineview.MonthPayIncomeLineView;

public abstract class ActFoldingTrendBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvChart;
  @NonNull
  public final AppCompatImageView ivSelectYear;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final MonthPayIncomeLineView chartView;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Holds the binding of the included title bar layout rather than a plain view, so its own
   * widgets sit one level further down.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;
  @NonNull
  public final AppCompatTextView tvYear;
  @NonNull
  public final View viewLineShouru;
  @NonNull
  public final View viewLineZhichu;
  /**
   * Parameter names follow layout ids while the fields use other names, so this pairing is the
   * only link between them: hsv goes to hsvChart, ivXiajiantou to ivSelectYear, llNodata to
   * emptyView, mpil to chartView and tvShouzhiYuefen to tvYear.
   */
  protected ActFoldingTrendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsv, AppCompatImageView ivXiajiantou,
      LinearLayout llNodata, MonthPayIncomeLineView mpil, RecyclerView recycler,
      TitlebarBackBinding titleBar, AppCompatTextView tvShouzhiYuefen, View viewLineShouru,
      View viewLineZhichu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvChart = hsv;
    this.ivSelectYear = ivXiajiantou;
    this.emptyView = llNodata;
    this.chartView = mpil;
    this.recyclerView = recycler;
    this.titleBar = titleBar;
    this.tvYear = tvShouzhiYuefen;
    this.viewLineShouru = viewLineShouru;
    this.viewLineZhichu = viewLineZhichu;
  }

  @NonNull
  public static ActFoldingTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; with attachToRoot true the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFoldingTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActFoldingTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_folding_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActFoldingTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFoldingTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached, with no parent layout
    // params applied.
    return (ActFoldingTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_folding_trend, null, false, component);
  }

  public static ActFoldingTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFoldingTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind, which yields the binding for a view inflated from
    // act_folding_trend.
    return (ActFoldingTrendBinding)bind(component, view, R.layout.act_folding_trend);
  }

}
