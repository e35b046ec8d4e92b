package rxjava.garnetro.cn.module_nearby_travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

public abstract class NearbyTravelLayoutEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  protected NearbyTravelLayoutEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }
}
