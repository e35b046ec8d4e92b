package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.map.MapView;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

public abstract class NearbyTravelActivityTravelPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQiehuan;

  @NonNull
  public final LinearLayout llBike;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyTransit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvPreLocation;

  @NonNull
  public final TextView tvStartDh;

  @Nullable
  protected NearbyViewModel viewModel;

  protected NearbyTravelActivityTravelPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivQiehuan, LinearLayout llBike, MapView mapView, RecyclerView recyTransit, RecyclerView recyclerview, TextView tvLastLocation, TextView tvPreLocation, TextView tvStartDh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQiehuan = ivQiehuan;
    this.llBike = llBike;
    this.mapView = mapView;
    this.recyTransit = recyTransit;
    this.recyclerview = recyclerview;
    this.tvLastLocation = tvLastLocation;
    this.tvPreLocation = tvPreLocation;
    this.tvStartDh = tvStartDh;
  }

  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);
}
