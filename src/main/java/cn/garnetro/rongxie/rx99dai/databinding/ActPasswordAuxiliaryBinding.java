package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActPasswordAuxiliaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActPasswordAuxiliaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActPasswordAuxiliaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActPasswordAuxiliaryBinding>inflateInternal(inflater, R.layout.act_password_auxiliary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPasswordAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActPasswordAuxiliaryBinding>inflateInternal(inflater, R.layout.act_password_auxiliary, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActPasswordAuxiliaryBinding bind(@NonNull View view) {
    return (ActPasswordAuxiliaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_password_auxiliary);
  }
}
