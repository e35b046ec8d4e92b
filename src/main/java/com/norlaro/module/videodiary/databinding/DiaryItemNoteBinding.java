/*
 * Abstract binding for the diary_item_note row layout. It exposes six views resolved by a subclass
 * and a DiaryListItemEntity slot that setItem fills. The inflate overloads without a component use
 * DataBindingUtil's default and delegate to those that take one. bind attaches to a view already
 * inflated from the same layout. A subclass must implement setItem so that storing the entity also
 * schedules a rebind.
 */
package com.norlaro.module.videodiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;

import com.norlaro.module.videodiary.R;
import com.norlaro.module.videodiary.model.pojo.DiaryListItemEntity;

public abstract class DiaryItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeMenuLayout swipeView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Set only through the subclass's setItem; null until a row entity is bound, and getItem returns
   * it unchanged.
   */
  @Bindable
  protected DiaryListItemEntity item;

  /**
   * Arguments are stored by position: ivDel becomes ivDelete and ivImg becomes ivImage. Callers
   * must pass the views in exactly this order.
   */
  protected DiaryItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivDel, AppCompatImageView ivImg, RelativeLayout rlContent,
      SwipeMenuLayout swipeView, AppCompatTextView tvName, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDel;
    this.ivImage = ivImg;
    this.rlContent = rlContent;
    this.swipeView = swipeView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable DiaryListItemEntity item);

  @Nullable
  public DiaryListItemEntity getItem() {
    return item;
  }

  @NonNull
  public static DiaryItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row root comes back unattached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<DiaryItemNoteBinding>inflateInternal(inflater, R.layout.diary_item_note, null, false, component);
  }

  @NonNull
  public static DiaryItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiaryItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root is only used for
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<DiaryItemNoteBinding>inflateInternal(inflater, R.layout.diary_item_note, root, attachToRoot, component);
  }

  public static DiaryItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from diary_item_note.
    return (DiaryItemNoteBinding)bind(component, view, R.layout.diary_item_note);
  }
}
