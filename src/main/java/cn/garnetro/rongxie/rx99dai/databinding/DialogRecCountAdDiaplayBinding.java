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
 * Base binding for dialog_rec_count_ad_diaplay: an ad container and its close icon.
 */
public abstract class DialogRecCountAdDiaplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  protected DialogRecCountAdDiaplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.adContainer = adContainer;
  }

  @NonNull
  public static DialogRecCountAdDiaplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecCountAdDiaplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogRecCountAdDiaplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rec_count_ad_diaplay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecCountAdDiaplayBinding bind(@NonNull View view) {
    return (DialogRecCountAdDiaplayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rec_count_ad_diaplay);
  }
}
