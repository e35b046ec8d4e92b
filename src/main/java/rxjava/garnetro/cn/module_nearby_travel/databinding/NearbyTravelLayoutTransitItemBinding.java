package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class NearbyTravelLayoutTransitItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvTime;

  protected NearbyTravelLayoutTransitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayout, ImageView ivIcon, TextView tvDistance, TextView tvSituation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivIcon = ivIcon;
    this.tvDistance = tvDistance;
    this.tvSituation = tvSituation;
    this.tvTime = tvTime;
  }
}
