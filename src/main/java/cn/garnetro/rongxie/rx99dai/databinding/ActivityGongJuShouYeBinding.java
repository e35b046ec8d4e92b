/*
 * Holds typed references to the views of the activity_gong_ju_shou_ye layout and provides static
 * factories that either inflate that layout or bind a view hierarchy already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, which build the binding object
 * and return it cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a binding refers only to the views of the hierarchy it was created for.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebao.view.WaveView;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

/**
 * Data binding for the layout activity_gong_ju_shou_ye.
 */
public abstract class ActivityGongJuShouYeBinding extends ViewDataBinding {

  /**
   * Receives each view already located by the subclass and stores it unchanged. The local field
   * count goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityGongJuShouYeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout flNengrong, final FrameLayout fmZong,
      final AppCompatImageView ivGengxinYzm, final AppCompatImageView ivGongjijinGengxin,
      final AppCompatImageView ivShebaoTubiao, final LinearLayout llBiaoTi,
      final LinearLayout llGongjuYeMian, final LinearLayout llShebaoItem,
      final NestedScrollView scrollView, final TextView tvGongjuBeijing,
      final WaveView waveView, final X5CoreWebView webViewGengxin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNengrong = flNengrong;
    this.fmZong = fmZong;
    this.ivGengxinYzm = ivGengxinYzm;
    this.ivGongjijinGengxin = ivGongjijinGengxin;
    this.ivShebaoTubiao = ivShebaoTubiao;
    this.llBiaoTi = llBiaoTi;
    this.llGongjuYeMian = llGongjuYeMian;
    this.llShebaoItem = llShebaoItem;
    this.scrollView = scrollView;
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

  @NonNull
  public final AppCompatImageView ivShebaoTubiao;

  @NonNull
  public final LinearLayout llBiaoTi;

  @NonNull
  public final LinearLayout llGongjuYeMian;

  @NonNull
  public final LinearLayout llShebaoItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGongjuBeijing;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final X5CoreWebView webViewGengxin;

  @NonNull
  public static ActivityGongJuShouYeBinding inflateView(@NonNull final LayoutInflater inflater) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and it can be null when nothing was registered.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongJuShouYeBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // attach it, for example through setContentView(binding.getRoot()).
    return (ActivityGongJuShouYeBinding) inflateInternal(inflater, R.layout.activity_gong_ju_shou_ye,
        null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGongJuShouYeBinding inflateViewWithRoot(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    // Same as inflateView, but the parent supplies layout params for the inflated root, and with
    // attachToRoot true the root is also added to that parent.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGongJuShouYeBinding inflateViewWithRootAndComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (ActivityGongJuShouYeBinding) inflateInternal(inflater, R.layout.activity_gong_ju_shou_ye,
        root, attachToRoot, bindingComponent);
  }

  /**
   * Unlike the inflate factories, this creates no views and wraps a hierarchy that was already
   * inflated from activity_gong_ju_shou_ye.
   */
  public static ActivityGongJuShouYeBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGongJuShouYeBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id passed to bind selects the binding type that is built for the view, and the
    // result is cast back to this abstract type.
    return (ActivityGongJuShouYeBinding)bind(bindingComponent, view, R.layout.activity_gong_ju_shou_ye);
  }
}
