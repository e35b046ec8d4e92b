package com.norlaro.module.namecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.R;

/**
 * 批量分组
 */
public abstract class ActivityTheBatchGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNewGrouping;

  @NonNull
  public final RecyclerView rvSetGroupMyGrouping;

  @NonNull
  public final TextView tvMySetGroupGrouping;

  @NonNull
  public final NamecardTitlebarBackCardMindBinding uiTitle;

  protected ActivityTheBatchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNewGrouping, RecyclerView rvSetGroupMyGrouping, TextView tvMySetGroupGrouping, NamecardTitlebarBackCardMindBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewGrouping = llNewGrouping;
    this.rvSetGroupMyGrouping = rvSetGroupMyGrouping;
    this.tvMySetGroupGrouping = tvMySetGroupGrouping;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActivityTheBatchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheBatchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheBatchGroupBinding>inflateInternal(inflater, R.layout.activity_the_batch_group, null, false, component);
  }

  @NonNull
  public static ActivityTheBatchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTheBatchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheBatchGroupBinding>inflateInternal(inflater, R.layout.activity_the_batch_group, root, attachToRoot, component);
  }

  public static ActivityTheBatchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheBatchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTheBatchGroupBinding)bind(component, view, R.layout.activity_the_batch_group);
  }
}
