package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

public abstract class NearbyTravelLayoutWalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWalk;

  protected NearbyTravelLayoutWalkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWalk = tvWalk;
  }
}
