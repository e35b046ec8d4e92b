package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

public abstract class NearbyTravelLayoutTransitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDrection;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  protected NearbyTravelLayoutTransitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCarName, TextView tvDrection, TextView tvEnd, TextView tvStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarName = tvCarName;
    this.tvDrection = tvDrection;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }
}
