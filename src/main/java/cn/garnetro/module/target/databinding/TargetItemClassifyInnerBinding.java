/*
 * Declares the handle for a classification list item's select image, the bindable classification
 * entity it shows, and static helpers that inflate or bind the target_item_classify_inner layout.
 * Only the select image is exposed publicly; a concrete subclass supplies it to the constructor
 * and keeps any other views to itself. Inflate overloads without a component use DataBindingUtil's
 * default, and every overload ends in ViewDataBinding.inflateInternal.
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

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetClassifyEntity;

public abstract class TargetItemClassifyInnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selectImage;

  /**
   * Holds the entity last given to setClassify, and is null before that.
   */
  @Bindable
  protected TargetClassifyEntity classify;

  /**
   * The ivSelect parameter becomes the selectImage field, the only view this class stores.
   */
  protected TargetItemClassifyInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImage = ivSelect;
  }

  /**
   * In the concrete class, setVariable routes the model id to this setter.
   */
  public abstract void setClassify(@Nullable TargetClassifyEntity classify);

  @Nullable
  public TargetClassifyEntity getClassify() {
    return classify;
  }

  @NonNull
  public static TargetItemClassifyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetItemClassifyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemClassifyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemClassifyInnerBinding>inflateInternal(inflater, R.layout.target_item_classify_inner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TargetItemClassifyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetItemClassifyInnerBinding>inflateInternal(inflater, R.layout.target_item_classify_inner, null, false, component);
  }

  public static TargetItemClassifyInnerBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemClassifyInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding by the
    // target_item_classify_inner layout id.
    return (TargetItemClassifyInnerBinding)bind(component, view, R.layout.target_item_classify_inner);
  }
}
