/*
 * Abstract binding for the diary_fragment_note layout. It holds three views that a subclass
 * resolves from the inflated tree, plus the DairyNoteViewModel slot that setViewModel fills. Each
 * static inflate or bind overload without a component supplies DataBindingUtil's default component
 * and delegates to the overload that takes one, which calls into ViewDataBinding. A concrete
 * subclass must implement setViewModel so that storing the model also schedules a rebind of the
 * views.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.view.fragment.DairyNoteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DiaryFragmentNoteBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewStatus;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, null
   * until one is set.
   */
  @Bindable
  protected DairyNoteViewModel viewModel;

  /**
   * The three views arrive already resolved by the subclass and are kept as final, non-null
   * fields.
   */
  protected DiaryFragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.viewStatus = viewStatus;
  }

  public abstract void setViewModel(@Nullable DairyNoteViewModel viewModel);

  @Nullable
  public DairyNoteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DiaryFragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<DiaryFragmentNoteBinding>inflateInternal(inflater, R.layout.diary_fragment_note, null, false, component);
  }

  @NonNull
  public static DiaryFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaryFragmentNoteBinding>inflateInternal(inflater, R.layout.diary_fragment_note, root, attachToRoot, component);
  }

  public static DiaryFragmentNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryFragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from diary_fragment_note; the cast depends on the view
    // coming from that layout.
    return (DiaryFragmentNoteBinding)bind(component, view, R.layout.diary_fragment_note);
  }
}
