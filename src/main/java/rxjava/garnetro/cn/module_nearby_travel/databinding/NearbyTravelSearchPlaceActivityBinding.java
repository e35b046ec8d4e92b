package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.map.MapView;
import rxjava.garnetro.cn.module_nearby_travel.viewModel.SearchPoiViewModel;

public abstract class NearbyTravelSearchPlaceActivityBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalView;

  @Nullable
  protected SearchPoiViewModel viewModel;

  protected NearbyTravelSearchPlaceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, RecyclerView recyclerView, TextView titleText, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.totalView = totalView;
  }

  public abstract void setViewModel(@Nullable SearchPoiViewModel viewModel);
}
