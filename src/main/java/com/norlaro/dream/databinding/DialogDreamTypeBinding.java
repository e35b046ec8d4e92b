/*
 * Declares the typed holder for the dream-type dialog layout: public fields for the four views
 * that a subclass resolves, plus a bindable DreamTypeBean entity that the subclass's setEntity
 * stores. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with the dialog_dream_type layout, using the default DataBindingComponent when none is passed.
 */
package com.norlaro.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.dream.R;
import com.norlaro.dream.model.pojo.DreamTypeBean;

@SuppressWarnings("deprecation")
public abstract class DialogDreamTypeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final TextView dreamType;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Written by the subclass's setEntity; getEntity returns null until then.
   */
  @Bindable
  protected DreamTypeBean mEntity;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected DialogDreamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clType, TextView dreamType, ImageView headBg, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clType = clType;
    this.dreamType = dreamType;
    this.headBg = headBg;
    this.recyclerview = recyclerview;
  }

  public abstract void setEntity(@Nullable DreamTypeBean entity);

  @Nullable
  public DreamTypeBean getEntity() {
    return mEntity;
  }

  /**
   * Inflates with no parent, through the component overload.
   */
  @NonNull
  public static DialogDreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the inflated view is also added to
   * root.
   */
  @NonNull
  @Deprecated
  public static DialogDreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDreamTypeBinding>inflateInternal(inflater, R.layout.dialog_dream_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDreamTypeBinding>inflateInternal(inflater, R.layout.dialog_dream_type, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DialogDreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDreamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDreamTypeBinding)bind(component, view, R.layout.dialog_dream_type);
  }
}
