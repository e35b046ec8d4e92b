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
 * Binding for act_password_auxiliary: the included title bar over the grid of suggested account icons.
 */
public abstract class ActPasswordAuxiliaryBinding extends ViewDataBinding {

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ActPasswordAuxiliaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBackBinding titleBar, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recycler = recycler;
  }

  @NonNull
  public static ActPasswordAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPasswordAuxiliaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActPasswordAuxiliaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_password_auxiliary, null, false, component);
  }

  @NonNull
  public static ActPasswordAuxiliaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPasswordAuxiliaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActPasswordAuxiliaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_password_auxiliary, root, attachToRoot, component);
  }

  public static ActPasswordAuxiliaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPasswordAuxiliaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPasswordAuxiliaryBinding) ViewDataBinding.bind(component, view, R.layout.act_password_auxiliary);
  }
}
