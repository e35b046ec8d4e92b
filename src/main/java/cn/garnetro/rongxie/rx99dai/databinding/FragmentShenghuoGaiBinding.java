/*
 * Holds typed, final references to the nineteen named views of fragment_shenghuo_gai, so callers
 * can set texts, images and lists directly. The views include a refresh container, a nested scroll
 * view, a frame with a rounded background image, a progress wheel, a list, several linear layouts
 * and many text views. Instances come from the static inflate or bind methods. These run through
 * ViewDataBinding and return a FragmentShenghuoGaiBindingImpl that supplies each view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShenghuoGaiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wannianliLayout;

  @NonNull
  public final FrameLayout tianqiFrame;

  @NonNull
  public final RoundImageView tianqiBgImage;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout tianqiLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView fengliText;

  @NonNull
  public final AppCompatTextView jiText;

  /**
   * This field is typed as a plain TextView, unlike the other text fields, so
   * AppCompatTextView-only methods are not reachable through it.
   */
  @NonNull
  public final TextView mimeCaifuText;

  @NonNull
  public final AppCompatTextView riqiText;

  @NonNull
  public final AppCompatTextView shiduText;

  @NonNull
  public final AppCompatTextView tianqiConditionText;

  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final AppCompatTextView temperatureMinMaxText;

  @NonNull
  public final AppCompatTextView xingqiText;

  @NonNull
  public final AppCompatTextView yiText;

  /**
   * Nineteen views arrive by position, in the order FragmentShenghuoGaiBindingImpl lists them.
   * Several parameter names differ from their fields; for example, flWannianli fills
   * wannianliLayout and tvWendu fills temperatureText. When editing, match by position, not by
   * name.
   */
  protected FragmentShenghuoGaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flWannianli, FrameLayout framelayoutTianqi, RoundImageView ivTianqiBg,
      LinearLayout linearEdit, LinearLayout llTianqi, ProgressWheel progressWheel,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      AppCompatTextView tvFengli, AppCompatTextView tvJi, TextView tvMimeCaifu,
      AppCompatTextView tvRiqi, AppCompatTextView tvShidu, AppCompatTextView tvTianqiQingkuang,
      AppCompatTextView tvWendu, AppCompatTextView tvWenduMinMax, AppCompatTextView tvXingqi,
      AppCompatTextView tvYi) {
    // _localFieldCount is passed on unchanged; FragmentShenghuoGaiBindingImpl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.wannianliLayout = flWannianli;
    this.tianqiFrame = framelayoutTianqi;
    this.tianqiBgImage = ivTianqiBg;
    this.editLayout = linearEdit;
    this.tianqiLayout = llTianqi;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.fengliText = tvFengli;
    this.jiText = tvJi;
    this.mimeCaifuText = tvMimeCaifu;
    this.riqiText = tvRiqi;
    this.shiduText = tvShidu;
    this.tianqiConditionText = tvTianqiQingkuang;
    this.temperatureText = tvWendu;
    this.temperatureMinMaxText = tvWenduMinMax;
    this.xingqiText = tvXingqi;
    this.yiText = tvYi;
  }

  @NonNull
  public static FragmentShenghuoGaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShenghuoGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShenghuoGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated form taking an explicit component; the non-deprecated overloads pass
    // the default component instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shenghuo_gai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShenghuoGaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shenghuo_gai, null, false, component);
  }

  public static FragmentShenghuoGaiBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from fragment_shenghuo_gai.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShenghuoGaiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding through the layout id, and the cast assumes the view
    // came from that layout.
    return (FragmentShenghuoGaiBinding)bind(component, view, R.layout.fragment_shenghuo_gai);
  }
}
