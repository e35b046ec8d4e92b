package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.NearbyViewModel;

public abstract class NearbyTravelFragmentRoadMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutRouteInfo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvRouteInfo;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  protected NearbyViewModel viewModel;

  protected NearbyTravelFragmentRoadMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLoading, LinearLayout layoutRouteInfo, MapView mapView, TextView tvRouteInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.layoutRouteInfo = layoutRouteInfo;
    this.mapView = mapView;
    this.tvRouteInfo = tvRouteInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);
}
