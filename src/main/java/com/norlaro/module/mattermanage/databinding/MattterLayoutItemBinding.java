package com.norlaro.module.mattermanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.mattermanage.R;

/**
 * Typed views of one to-do row; model is the row's MatterBaseEntity.
 */
public abstract class MattterLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout swipeMenu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dayText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deleteIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView desText;

  @NonNull
  public final android.widget.ImageView levelIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView remindTypeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity mModel;

  protected MattterLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout swipeMenu,
      androidx.appcompat.widget.AppCompatTextView dayText,
      androidx.appcompat.widget.AppCompatTextView deleteIcon,
      androidx.appcompat.widget.AppCompatTextView desText,
      android.widget.ImageView levelIcon,
      androidx.appcompat.widget.AppCompatTextView remindTypeText,
      androidx.appcompat.widget.AppCompatTextView tvTime,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeMenu = swipeMenu;
    this.dayText = dayText;
    this.deleteIcon = deleteIcon;
    this.desText = desText;
    this.levelIcon = levelIcon;
    this.remindTypeText = remindTypeText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity model);

  @Nullable
  public com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity getModel() {
    return mModel;
  }

  @NonNull
  public static MattterLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MattterLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MattterLayoutItemBinding)inflateInternal(inflater, R.layout.mattter_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static MattterLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MattterLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MattterLayoutItemBinding)inflateInternal(inflater, R.layout.mattter_layout_item, null, false, component);
  }

  public static MattterLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MattterLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MattterLayoutItemBinding)bind(component, view, R.layout.mattter_layout_item);
  }
}
