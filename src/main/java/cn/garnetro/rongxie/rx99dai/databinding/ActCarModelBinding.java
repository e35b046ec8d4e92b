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
 * Base binding for act_car_model: the views its screen looks up.
 */
public abstract class ActCarModelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActCarModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActCarModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_car_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActCarModelBinding bind(@NonNull View view) {
    return (ActCarModelBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_car_model);
  }
}
