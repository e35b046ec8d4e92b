/*
 * Abstract binding for the mood-header item layout, holding its add button, its TimeAxisView and a
 * nullable MoodViewModel variable. Instances come from the static inflate overloads, which all end
 * in ViewDataBinding.inflateInternal with R.layout.target_item_mood_header, or from bindView for a
 * view already inflated from that layout. The concrete subclass resolves both view references
 * before they reach this constructor and defines what setViewModel does.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.view.widget.TimeAxisView;
import cn.garnetro.module.target.viewmodel.MoodViewModel;

public abstract class TargetItemMoodHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoodButton;

  @NonNull
  public final TimeAxisView timeAxisView;

  /**
   * Read back by getViewModel; stays null until setViewModel or setVariable supplies a model.
   */
  @Bindable
  protected MoodViewModel viewModel;

  /**
   * The views arrive already resolved; _localFieldCount tells the base class how many observable
   * fields this binding tracks.
   */
  protected TargetItemMoodHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoodButton, TimeAxisView timeAxisView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoodButton = addMoodButton;
    this.timeAxisView = timeAxisView;
  }

  @Nullable
  public MoodViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MoodViewModel viewModel);

  @NonNull
  public static TargetItemMoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemMoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemMoodHeaderBinding>inflateInternal(inflater, R.layout.target_item_mood_header, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemMoodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TargetItemMoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetItemMoodHeaderBinding>inflateInternal(inflater, R.layout.target_item_mood_header, null, false, component);
  }

  /**
   * For a view inflated from target_item_mood_header elsewhere; the base bind result is cast to
   * this type.
   */
  public static TargetItemMoodHeaderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TargetItemMoodHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
    return (TargetItemMoodHeaderBinding)bind(component, view, R.layout.target_item_mood_header);
  }
}
