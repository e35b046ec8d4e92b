/*
 * Declares typed handles for an add-situation list item and the situation entity it shows, plus
 * static helpers that inflate or bind the target_item_add_situation layout. The four views come
 * through the constructor from a concrete subclass and never change. The situation entity lives in
 * a protected bindable field that subclasses set. Every inflate path ends in
 * ViewDataBinding.inflateInternal, using the default binding component when the caller gives none.
 */
package cn.garnetro.module.target.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;

public abstract class TargetItemAddSituationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout situationLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Null until a subclass setter stores an entity; getSituation returns this same reference.
   */
  @Bindable
  protected TargetSituationEntity situation;

  /**
   * The parameters follow the layout's id names and are stored into situationLayout, countText,
   * deleteText and nameText in that order. Swapping two arguments would silently attach the wrong
   * views.
   */
  protected TargetItemAddSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSituation, AppCompatTextView tvCount,
      AppCompatTextView tvDelete, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.situationLayout = llSituation;
    this.countText = tvCount;
    this.deleteText = tvDelete;
    this.nameText = tvName;
  }

  /**
   * In the concrete class, setVariable reaches this setter through the model variable id.
   */
  public abstract void setSituation(@Nullable TargetSituationEntity situation);

  @Nullable
  public TargetSituationEntity getSituation() {
    return situation;
  }

  @NonNull
  public static TargetItemAddSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetItemAddSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemAddSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemAddSituationBinding>inflateInternal(inflater, R.layout.target_item_add_situation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TargetItemAddSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TargetItemAddSituationBinding>inflateInternal(inflater, R.layout.target_item_add_situation, null, false, component);
  }

  public static TargetItemAddSituationBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemAddSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind selecting the binding by the
    // target_item_add_situation layout id.
    return (TargetItemAddSituationBinding)bind(component, view, R.layout.target_item_add_situation);
  }
}
