package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActCeZaoyinBinding extends ViewDataBinding {
  @NonNull
  public final TitlebarBack2Binding titlebarBack2;

  @NonNull
  public final TextView tvFenbei;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final FrameLayout layoutContainer;

  protected ActCeZaoyinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBack2Binding titlebarBack2,
      TextView tvFenbei,
      ImageView ivPointer,
      FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarBack2 = titlebarBack2;
    setContainedBinding(this.titlebarBack2);
    this.tvFenbei = tvFenbei;
    this.ivPointer = ivPointer;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static ActCeZaoyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCeZaoyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCeZaoyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCeZaoyinBinding>inflateInternal(inflater, cn.garnetro.rongxie.rx99dai.R.layout.act_ce_zaoyin, root, attachToRoot, component);
  }

  public static ActCeZaoyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCeZaoyinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCeZaoyinBinding)bind(component, view, cn.garnetro.rongxie.rx99dai.R.layout.act_ce_zaoyin);
  }
}
