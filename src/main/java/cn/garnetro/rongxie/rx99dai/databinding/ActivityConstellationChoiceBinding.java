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
 * Binding for activity_constellation_choice: the back button, the title and the grid of the twelve star signs.
 */
public abstract class ActivityConstellationChoiceBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ActivityConstellationChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityConstellationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConstellationChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityConstellationChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_constellation_choice, null, false, component);
  }

  @NonNull
  public static ActivityConstellationChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConstellationChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityConstellationChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_constellation_choice, root, attachToRoot, component);
  }

  public static ActivityConstellationChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConstellationChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConstellationChoiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_constellation_choice);
  }
}
