/*
 * Typed view holder for the activity_fa_dan_dai_jiao layout. It exposes the form's edit fields,
 * text views, layouts, refresh container and included back title bar as final fields, and its
 * static methods inflate or bind that layout. Only a subclass can build it, passing in the
 * resolved views. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFaDanDaiJiaoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText chuFaRenName;

  @NonNull
  public final AppCompatEditText chuFaRenPhone;

  @NonNull
  public final AppCompatEditText faDanBianHao;

  @NonNull
  public final AppCompatEditText faDanMoney;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout daiJiaoNoticeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView chuFaTime;

  @NonNull
  public final AppCompatTextView quJiaoFei;

  @NonNull
  public final TitlebarBackBinding uiTitle;

  /**
   * Parameter and field names differ: etChuFaRenName becomes chuFaRenName, linearContent becomes
   * contentLayout, llDaiJiaoFuWuTongZhi becomes daiJiaoNoticeLayout, tvQuJiaoFei becomes
   * quJiaoFei, and so on. A subclass must pass views in exactly this order. _localFieldCount is
   * the number of observed slots.
   */
  protected ActivityFaDanDaiJiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etChuFaRenName, AppCompatEditText etChuFaRenPhone,
      AppCompatEditText etFaDanBianHao, AppCompatEditText etFaDanMoney, LinearLayout linearContent,
      LinearLayout llDaiJiaoFuWuTongZhi, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvChuFaTime, AppCompatTextView tvQuJiaoFei, TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chuFaRenName = etChuFaRenName;
    this.chuFaRenPhone = etChuFaRenPhone;
    this.faDanBianHao = etFaDanBianHao;
    this.faDanMoney = etFaDanMoney;
    this.contentLayout = linearContent;
    this.daiJiaoNoticeLayout = llDaiJiaoFuWuTongZhi;
    this.refreshLayout = refreshLayout;
    this.chuFaTime = tvChuFaTime;
    this.quJiaoFei = tvQuJiaoFei;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityFaDanDaiJiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaDanDaiJiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller must attach the root view, for example through setContentView.
    return (ActivityFaDanDaiJiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fa_dan_dai_jiao, null, false, component);
  }

  @NonNull
  public static ActivityFaDanDaiJiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaDanDaiJiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root.
    return (ActivityFaDanDaiJiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fa_dan_dai_jiao, root, attachToRoot, component);
  }

  public static ActivityFaDanDaiJiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaDanDaiJiaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id tells the runtime which
    // binding to create, and the result is cast to this type.
    return (ActivityFaDanDaiJiaoBinding)bind(component, view, R.layout.activity_fa_dan_dai_jiao);
  }
}
