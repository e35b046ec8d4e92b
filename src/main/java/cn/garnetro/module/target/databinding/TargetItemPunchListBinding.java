/*
 * Abstract binding for the punch-list item layout, exposing its arrow image, its RecyclerView and
 * a nullable TargetPunchListEntity variable. The static inflate and bindView overloads all resolve
 * against R.layout.target_item_punch_list and return the concrete subclass through the base
 * ViewDataBinding helpers. The subclass passes in the resolved views and implements setEntity,
 * which is where a new entity triggers a rebind.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;

public abstract class TargetItemPunchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held for getEntity; the concrete binding reads its title when rebinding, and it stays null
   * until a model is set.
   */
  @Bindable
  protected TargetPunchListEntity entity;

  /**
   * Receives the views already looked up by the subclass; the field count is the number of
   * observables the base class will track for this binding.
   */
  protected TargetItemPunchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public TargetPunchListEntity getEntity() {
    return entity;
  }

  /**
   * Implemented by the subclass, which also accepts it under BR.model in setVariable.
   */
  public abstract void setEntity(@Nullable TargetPunchListEntity entity);

  @NonNull
  public static TargetItemPunchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemPunchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemPunchListBinding>inflateInternal(inflater, R.layout.target_item_punch_list, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemPunchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemPunchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetItemPunchListBinding>inflateInternal(inflater, R.layout.target_item_punch_list, null, false, component);
  }

  public static TargetItemPunchListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TargetItemPunchListBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned by the base bind for target_item_punch_list to this type.
    return (TargetItemPunchListBinding)bind(component, view, R.layout.target_item_punch_list);
  }
}
