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
 * Base binding for frag_qiche_inner_2: the tool tiles its fragment listens on.
 */
public abstract class FragQicheInner2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carValuation;

  @NonNull
  public final LinearLayout inspectionCalc;

  @NonNull
  public final LinearLayout insuranceDue;

  @NonNull
  public final LinearLayout insuranceGuide;

  protected FragQicheInner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carValuation, LinearLayout inspectionCalc, LinearLayout insuranceDue, LinearLayout insuranceGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carValuation = carValuation;
    this.inspectionCalc = inspectionCalc;
    this.insuranceDue = insuranceDue;
    this.insuranceGuide = insuranceGuide;
  }

  @NonNull
  public static FragQicheInner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragQicheInner2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_qiche_inner_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragQicheInner2Binding bind(@NonNull View view) {
    return (FragQicheInner2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_qiche_inner_2);
  }
}
