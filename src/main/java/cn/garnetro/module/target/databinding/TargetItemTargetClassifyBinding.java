/*
 * Abstract binding for the target-classify item layout, exposing its RecyclerView and a nullable
 * TargetPunchListEntity variable. Every inflate and bindView overload resolves against
 * R.layout.target_item_target_classify and returns the concrete subclass created by the base
 * ViewDataBinding helpers; the subclass supplies the list view and implements setEntity.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;

public abstract class TargetItemTargetClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getEntity and read for its title during rebinding; null until a model is set.
   */
  @Bindable
  protected TargetPunchListEntity entity;

  /**
   * Only the list is exposed; the title view stays private to the subclass.
   */
  protected TargetItemTargetClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public TargetPunchListEntity getEntity() {
    return entity;
  }

  /**
   * The subclass also accepts this value under BR.model in setVariable.
   */
  public abstract void setEntity(@Nullable TargetPunchListEntity entity);

  @NonNull
  public static TargetItemTargetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemTargetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemTargetClassifyBinding>inflateInternal(inflater, R.layout.target_item_target_classify, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemTargetClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemTargetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetItemTargetClassifyBinding>inflateInternal(inflater, R.layout.target_item_target_classify, null, false, component);
  }

  public static TargetItemTargetClassifyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TargetItemTargetClassifyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from target_item_target_classify; the base bind result is cast to this
    // type.
    return (TargetItemTargetClassifyBinding)bind(component, view, R.layout.target_item_target_classify);
  }
}
