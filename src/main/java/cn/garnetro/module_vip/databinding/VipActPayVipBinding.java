/*
 * Abstract binding for the vip_act_pay_vip layout. It exposes the layout's buttons, check boxes,
 * layouts and text views as final fields, together with the included title bar binding, and it
 * holds an optional PayVipViewModel. Every inflate and bind factory resolves to that one layout
 * id, and overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel, and getViewModel returns null until a model is set.
 */
package cn.garnetro.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;
import cn.garnetro.module_vip.viewModel.PayVipViewModel;

public abstract class VipActPayVipBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox wxCheckBox;

  @NonNull
  public final CheckBox zfbCheckBox;

  @NonNull
  public final LinearLayout dqTimeLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final LinearLayout zfbLayout;

  /**
   * A nested binding for an included layout rather than a view; the subclass is responsible for
   * driving it.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBarBinding;

  @NonNull
  public final TextView dqTimeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  /**
   * Protected so only the subclass's setViewModel writes it.
   */
  @Bindable
  protected PayVipViewModel viewModel;

  /**
   * The subclass looks up every view and passes it in; the fields are final, so they are fixed
   * once the constructor returns.
   */
  protected VipActPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, CheckBox wxCheckBox, CheckBox zfbCheckBox, LinearLayout dqTimeLayout,
      LinearLayout wxLayout, LinearLayout zfbLayout,
      BaseLayoutAppTitlebarBinding titleBarBinding, TextView dqTimeText, TextView moneyText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.wxCheckBox = wxCheckBox;
    this.zfbCheckBox = zfbCheckBox;
    this.dqTimeLayout = dqTimeLayout;
    this.wxLayout = wxLayout;
    this.zfbLayout = zfbLayout;
    this.titleBarBinding = titleBarBinding;
    this.dqTimeText = dqTimeText;
    this.moneyText = moneyText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable PayVipViewModel viewModel);

  @Nullable
  public PayVipViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VipActPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipActPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null only when
    // nothing is attached.
    return ViewDataBinding.<VipActPayVipBinding>inflateInternal(inflater, cn.garnetro.module_vip.R.layout.vip_act_pay_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipActPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipActPayVipBinding>inflateInternal(inflater, cn.garnetro.module_vip.R.layout.vip_act_pay_vip, null, false, component);
  }

  public static VipActPayVipBinding bind(@NonNull View view) {
    // The view must carry the "layout/vip_act_pay_vip_0" tag, otherwise the module mapper throws
    // IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActPayVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast, so it relies on the mapper returning the pay
    // layout's binding for this layout id.
    return (VipActPayVipBinding)bind(component, view, cn.garnetro.module_vip.R.layout.vip_act_pay_vip);
  }
}
