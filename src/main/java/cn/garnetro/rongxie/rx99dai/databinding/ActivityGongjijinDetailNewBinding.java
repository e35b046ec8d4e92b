/*
 * Holds typed references to fourteen views of activity_gongjijin_detail_new and provides static
 * factories that inflate that layout or bind a hierarchy already built from it. Most field names
 * and types match the binding of activity_gong_ju_shou_ye, such as the scroll view, wave view, web
 * view and image views. This binding adds a RelativeLayout, two AppCompatTextView fields and a
 * RecyclerView. Each factory ends in ViewDataBinding.inflateInternal or bind and casts the result
 * to this type, and overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * fields are final and are filled once by the constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.view.WaveView;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

/**
 * Data binding for the layout activity_gongjijin_detail_new.
 */
public abstract class ActivityGongjijinDetailNewBinding extends ViewDataBinding {

  /**
   * The subclass supplies every view already cast from its slot array, and this constructor only
   * stores them. The local field count is passed on to ViewDataBinding unchanged.
   */
  protected ActivityGongjijinDetailNewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout flNengrong, final FrameLayout fmZong,
      final AppCompatImageView ivGengxinYzm, final AppCompatImageView ivGongjijinGengxin,
      final LinearLayout llGongjuYeMian, final LinearLayout llShebaoItem,
      final RelativeLayout rlGongjijinZongJinE, final RecyclerView rvGongjijinXiangxi,
      final NestedScrollView scrollView, final AppCompatTextView tvGongjijinJine,
      final AppCompatTextView tvGongjijinLeixing, final TextView tvGongjuBeijing,
      final WaveView waveView, final X5CoreWebView webViewGengxin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNengrong = flNengrong;
    this.fmZong = fmZong;
    this.ivGengxinYzm = ivGengxinYzm;
    this.ivGongjijinGengxin = ivGongjijinGengxin;
    this.llGongjuYeMian = llGongjuYeMian;
    this.llShebaoItem = llShebaoItem;
    this.rlGongjijinZongJinE = rlGongjijinZongJinE;
    this.rvGongjijinXiangxi = rvGongjijinXiangxi;
    this.scrollView = scrollView;
    this.tvGongjijinJine = tvGongjijinJine;
    this.tvGongjijinLeixing = tvGongjijinLeixing;
    this.tvGongjuBeijing = tvGongjuBeijing;
    this.waveView = waveView;
    this.webViewGengxin = webViewGengxin;
  }

  @NonNull
  public final FrameLayout flNengrong;

  @NonNull
  public final FrameLayout fmZong;

  @NonNull
  public final AppCompatImageView ivGengxinYzm;

  @NonNull
  public final AppCompatImageView ivGongjijinGengxin;

  /**
   * This is the root of the layout, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llGongjuYeMian;

  @NonNull
  public final LinearLayout llShebaoItem;

  @NonNull
  public final RelativeLayout rlGongjijinZongJinE;

  /**
   * A RecyclerView displays no items until a layout manager and an adapter are set, and this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvGongjijinXiangxi;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvGongjijinJine;

  @NonNull
  public final AppCompatTextView tvGongjijinLeixing;

  @NonNull
  public final TextView tvGongjuBeijing;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final X5CoreWebView webViewGengxin;

  @NonNull
  public static ActivityGongjijinDetailNewBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Delegates with the registered default component, which may be null.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongjijinDetailNewBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that is attached to nothing, and the
    // caller must attach it.
    return (ActivityGongjijinDetailNewBinding) inflateInternal(inflater, R.layout.activity_gongjijin_detail_new,
        null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGongjijinDetailNewBinding inflateViewWithRoot(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is also added to that parent.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongjijinDetailNewBinding inflateViewWithRootAndComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      boolean attachToRoot, @Nullable final Object bindingComponent) {
    // Passing the component explicitly bypasses the registered default.
    return (ActivityGongjijinDetailNewBinding) inflateInternal(inflater, R.layout.activity_gongjijin_detail_new,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_gong_ju_shou_ye's sibling layout
   * activity_gongjijin_detail_new, and creates no new views.
   */
  public static ActivityGongjijinDetailNewBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGongjijinDetailNewBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id given to bind selects which binding is built for the view, and the result is
    // cast to this abstract type.
    return (ActivityGongjijinDetailNewBinding)bind(bindingComponent, view, R.layout.activity_gongjijin_detail_new);
  }
}
