package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Base binding for act_che_diya: the views its screen looks up.
 */
public abstract class ActCheDiyaBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final android.widget.TextView toolButton;

  @NonNull
  public final android.widget.TextView brandText;

  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.ImageView carImage;

  @NonNull
  public final android.widget.LinearLayout adContainer;

  protected ActCheDiyaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, android.widget.TextView toolButton, android.widget.TextView brandText, android.widget.TextView infoText, android.widget.TextView priceText, android.widget.ImageView carImage, android.widget.LinearLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.toolButton = toolButton;
    this.brandText = brandText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.carImage = carImage;
    this.adContainer = adContainer;
  }

  @NonNull
  public static ActCheDiyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActCheDiyaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_che_diya, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActCheDiyaBinding bind(@NonNull View view) {
    return (ActCheDiyaBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_che_diya);
  }
}
