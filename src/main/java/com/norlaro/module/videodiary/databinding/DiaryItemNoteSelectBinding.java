/*
 * Abstract binding for the diary_item_note_select layout, which exposes one text view and a
 * DiaryListItemEntity slot. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default and delegate to the ones that take it. A subclass supplies setItem,
 * which must both store the entity and schedule a rebind.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity;

public abstract class DiaryItemNoteSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Null until setItem runs; getItem returns whatever was last stored.
   */
  @Bindable
  protected DiaryListItemEntity item;

  /**
   * tvName is the only view, passed in by the subclass and kept final.
   */
  protected DiaryItemNoteSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable DiaryListItemEntity item);

  @Nullable
  public DiaryListItemEntity getItem() {
    return item;
  }

  @NonNull
  public static DiaryItemNoteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryItemNoteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<DiaryItemNoteSelectBinding>inflateInternal(inflater, R.layout.diary_item_note_select, null, false, component);
  }

  @NonNull
  public static DiaryItemNoteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryItemNoteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaryItemNoteSelectBinding>inflateInternal(inflater, R.layout.diary_item_note_select, root, attachToRoot, component);
  }

  public static DiaryItemNoteSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryItemNoteSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from diary_item_note_select.
    return (DiaryItemNoteSelectBinding)bind(component, view, R.layout.diary_item_note_select);
  }
}
