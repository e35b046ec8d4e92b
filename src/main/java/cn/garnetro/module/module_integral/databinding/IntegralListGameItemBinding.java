package cn.garnetro.module.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.GameEntity;

/**
 * Base binding for one H5 game of the play tab: picture, title and description.
 */
public abstract class IntegralListGameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected GameEntity mGameEntity;

  protected IntegralListGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setGameEntity(@Nullable GameEntity gameEntity);

  @Nullable
  public GameEntity getGameEntity() {
    return mGameEntity;
  }

  @NonNull
  public static IntegralListGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralListGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralListGameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_list_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralListGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralListGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntegralListGameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.integral_list_game_item, null, false, component);
  }

  public static IntegralListGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralListGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralListGameItemBinding)ViewDataBinding.bind(component, view, R.layout.integral_list_game_item);
  }
}
