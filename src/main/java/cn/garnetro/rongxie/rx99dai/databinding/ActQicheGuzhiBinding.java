/*
 * Holds the views of the act_qiche_guzhi layout as final fields, and offers static factories that
 * inflate that layout or bind to a view that already exists. The overloads without a component
 * parameter fetch DataBindingUtil's default component and forward it to the overloads that take
 * one. Those overloads pass R.layout.act_qiche_guzhi to ViewDataBinding. The concrete subclass
 * resolves each view from the mapped tree and passes them all to the protected constructor in one
 * call, so none of the fields is reassigned afterwards. The title bar is held as a nested binding,
 * not a view.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActQicheGuzhiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGuzhi;

  /**
   * Editable text field, typed AppCompatEditText rather than a display-only text view.
   */
  @NonNull
  public final AppCompatEditText etGongli;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGongli;

  @NonNull
  public final AppCompatTextView tvLishi;

  @NonNull
  public final AppCompatTextView tvPinpai;

  @NonNull
  public final AppCompatTextView tvShijian;

  /**
   * Nested binding for the included title bar, whose own views are reached through it.
   */
  @NonNull
  public final TitlebarBackBinding uiTitle;

  protected ActQicheGuzhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGuzhi, AppCompatEditText etGongli, ImageView ivArrow1, ImageView ivArrow2,
      CardView layoutContainer, RecyclerView recyclerView, AppCompatTextView tvGongli,
      AppCompatTextView tvLishi, AppCompatTextView tvPinpai, AppCompatTextView tvShijian,
      TitlebarBackBinding uiTitle) {
    // _localFieldCount is the number of observable objects the base class may watch;
    // ActQicheGuzhiBindingImpl passes 1, for uiTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuzhi = btnGuzhi;
    this.etGongli = etGongli;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.tvGongli = tvGongli;
    this.tvLishi = tvLishi;
    this.tvPinpai = tvPinpai;
    this.tvShijian = tvShijian;
    this.uiTitle = uiTitle;
  }

  @NonNull
  public static ActQicheGuzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActQicheGuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQicheGuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout joins root only if attachToRoot is true; root may be null, and then no parent
    // layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_qiche_guzhi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActQicheGuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_qiche_guzhi, null, false, component);
  }

  public static ActQicheGuzhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQicheGuzhiBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or looks up the binding for view against act_qiche_guzhi and narrows it to this type.
    return (ActQicheGuzhiBinding)bind(component, view, R.layout.act_qiche_guzhi);
  }
}
