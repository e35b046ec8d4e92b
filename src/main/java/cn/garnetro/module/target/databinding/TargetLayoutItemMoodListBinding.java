/*
 * Declares the typed binding for a mood list item layout. It exposes the selection image, the data
 * row, the root row, a nested RecyclerView, the city text and a TimeAxisView, and holds the
 * bindable mood entity. The static inflate and bind overloads resolve
 * R.layout.target_layout_item_mood_list, passing DataBindingUtil's default component when the
 * caller gives none. The subclass sets and binds the mood.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.MoodEntity;
import cn.garnetro.module.target.view.widget.TimeAxisView;

public abstract class TargetLayoutItemMoodListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TimeAxisView tvTimeAxis;

  /**
   * Holds the last mood given to setMood, or null before any call; getMood returns it as stored.
   */
  @Bindable
  protected MoodEntity mood;

  /**
   * The subclass passes in views it has already mapped and cast, in this parameter order. The
   * fields are final, so they cannot be replaced after construction.
   */
  protected TargetLayoutItemMoodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, LinearLayout llData, LinearLayout llRootView,
      RecyclerView recycler, TextView tvCity, TimeAxisView tvTimeAxis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llData = llData;
    this.llRootView = llRootView;
    this.recycler = recycler;
    this.tvCity = tvCity;
    this.tvTimeAxis = tvTimeAxis;
  }

  /**
   * The implementation stores the mood and schedules a rebind of the name and city texts.
   */
  public abstract void setMood(@Nullable MoodEntity mood);

  @Nullable
  public MoodEntity getMood() {
    return mood;
  }

  @NonNull
  public static TargetLayoutItemMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetLayoutItemMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetLayoutItemMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When a root is given but attachToRoot is false, the root only supplies layout parameters and
    // the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.target_layout_item_mood_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TargetLayoutItemMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TargetLayoutItemMoodListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.target_layout_item_mood_list, null, false, bindingComponent);
  }

  public static TargetLayoutItemMoodListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetLayoutItemMoodListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class; the cast assumes the view came from this layout.
    return (TargetLayoutItemMoodListBinding)bind(bindingComponent, view, R.layout.target_layout_item_mood_list);
  }
}
