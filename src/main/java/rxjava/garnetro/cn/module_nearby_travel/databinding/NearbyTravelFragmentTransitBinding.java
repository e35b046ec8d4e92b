package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

public abstract class NearbyTravelFragmentTransitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llVehicles;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvSummary;

  @Nullable
  protected NearbyViewModel viewModel;

  protected NearbyTravelFragmentTransitBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIndicator, LinearLayout llSteps, LinearLayout llVehicles, TextView tvNavigation, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.llSteps = llSteps;
    this.llVehicles = llVehicles;
    this.tvNavigation = tvNavigation;
    this.tvSummary = tvSummary;
  }

  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);
}
