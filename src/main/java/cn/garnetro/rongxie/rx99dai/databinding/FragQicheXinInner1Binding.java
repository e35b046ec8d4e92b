package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Base binding for frag_qiche_xin_inner_1: the tool tiles its fragment listens on.
 */
public abstract class FragQicheXinInner1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carDamage;

  @NonNull
  public final LinearLayout carValuation;

  @NonNull
  public final LinearLayout driverLicense;

  @NonNull
  public final LinearLayout violationInquiry;

  protected FragQicheXinInner1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carDamage, LinearLayout carValuation, LinearLayout driverLicense, LinearLayout violationInquiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDamage = carDamage;
    this.carValuation = carValuation;
    this.driverLicense = driverLicense;
    this.violationInquiry = violationInquiry;
  }

  @NonNull
  public static FragQicheXinInner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragQicheXinInner1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_qiche_xin_inner_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragQicheXinInner1Binding bind(@NonNull View view) {
    return (FragQicheXinInner1Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_qiche_xin_inner_1);
  }
}
