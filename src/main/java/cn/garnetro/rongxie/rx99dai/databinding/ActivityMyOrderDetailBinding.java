/*
 * Declares the typed view holder for the activity_my_order_detail layout. It holds a
 * RelativeLayout, a LinearLayout, a SmartRefreshLayout, a RecyclerView, twelve AppCompatTextView
 * fields and the included title bar binding. Every field is final and non-null, and the protected
 * constructor assigns each one once with views a concrete subclass has located. Callers get an
 * instance through the static inflate or bind methods, each of which passes
 * R.layout.activity_my_order_detail to ViewDataBinding and casts the result. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * ones.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerViolations;

  @NonNull
  public final AppCompatTextView plateNumberText;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView fineAmountText;

  @NonNull
  public final AppCompatTextView serviceFeeText;

  @NonNull
  public final AppCompatTextView paymentStateText;

  @NonNull
  public final AppCompatTextView orderIdText;

  @NonNull
  public final AppCompatTextView orderTimeText;

  @NonNull
  public final AppCompatTextView actualPaymentText;

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView missingMaterialsText;

  @NonNull
  public final AppCompatTextView paymentMethodText;

  /**
   * Parameters follow the alphabetical order of their names, from flContentNeiRong to uiTitle, not
   * the order of the fields. Twelve of them are AppCompatTextView, so a subclass that passes two
   * of them in the wrong position still compiles. For example, it could put the view meant for
   * tvFaKuanJinE into serviceFeeText. Check each position against this list when adding or
   * removing a view.
   */
  protected ActivityMyOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContentNeiRong, LinearLayout linearContent, SmartRefreshLayout refreshLayout,
      RecyclerView rvMyWeiZhang, AppCompatTextView tvChePaiHao, AppCompatTextView tvEmpty,
      AppCompatTextView tvFaKuanJinE, AppCompatTextView tvFuWuFei, AppCompatTextView tvJiaoFeiState,
      AppCompatTextView tvOrderId, AppCompatTextView tvOrderTime, AppCompatTextView tvShiFuKuan,
      AppCompatTextView tvTiJiao, AppCompatTextView tvTiShi, AppCompatTextView tvXuBuZiLiao,
      AppCompatTextView tvZhiFuFangShi, TitlebarBackBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = flContentNeiRong;
    this.linearContent = linearContent;
    this.refreshLayout = refreshLayout;
    this.recyclerViolations = rvMyWeiZhang;
    this.plateNumberText = tvChePaiHao;
    this.emptyText = tvEmpty;
    this.fineAmountText = tvFaKuanJinE;
    this.serviceFeeText = tvFuWuFei;
    this.paymentStateText = tvJiaoFeiState;
    this.orderIdText = tvOrderId;
    this.orderTimeText = tvOrderTime;
    this.actualPaymentText = tvShiFuKuan;
    this.submitText = tvTiJiao;
    this.tipText = tvTiShi;
    this.missingMaterialsText = tvXuBuZiLiao;
    this.paymentMethodText = tvZhiFuFangShi;
    this.titleBar = uiTitle;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached, so each inflation uses
    // whatever default is set at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and the layout params
    // from the layout's root element are not applied.
    return (ActivityMyOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_detail, null, false, component);
  }

  public static ActivityMyOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_order_detail);
  }
}
