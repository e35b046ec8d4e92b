/*
 * Declares typed references to the views and included bindings of R.layout.act_template, each
 * filled once by a subclass through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bindView wraps a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in
 * its place.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActTemplateBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBianji;

  /**
   * Both header fields share one binding type, so which include each one holds depends only on the
   * argument order the subclass uses.
   */
  @NonNull
  public final LayoutAcountModelHeaderBinding layoutShouru;

  @NonNull
  public final LayoutAcountModelHeaderBinding layoutZhichu;

  @NonNull
  public final LinearLayout llBianji;

  @NonNull
  public final LinearLayout llTianjia;

  /**
   * Held as a binding rather than a view because it comes from an included layout; the same is
   * true of titleBar and the two header fields.
   */
  @NonNull
  public final LayoutProgressWheelBinding progressView;

  @NonNull
  public final RecyclerView recyclerViewShouru;

  @NonNull
  public final RecyclerView recyclerViewZhichu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final AppCompatTextView tvBianji;

  protected ActTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBianji, LayoutAcountModelHeaderBinding layoutShouru,
      LayoutAcountModelHeaderBinding layoutZhichu, LinearLayout llBianji, LinearLayout llTianjia,
      LayoutProgressWheelBinding progressView, RecyclerView recyclerViewShouru,
      RecyclerView recyclerViewZhichu, NestedScrollView scrollView, TitlebarBackBinding titleBar,
      AppCompatTextView tvBianji) {
    // The base class uses _localFieldCount to size its table of observed fields, so it must match
    // the number of local field ids the subclass handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBianji = ivBianji;
    this.layoutShouru = layoutShouru;
    this.layoutZhichu = layoutZhichu;
    this.llBianji = llBianji;
    this.llTianjia = llTianjia;
    this.progressView = progressView;
    this.recyclerViewShouru = recyclerViewShouru;
    this.recyclerViewZhichu = recyclerViewZhichu;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBianji = tvBianji;
  }

  @NonNull
  public static ActTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, routed through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, and root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActTemplateBinding>inflateInternal(inflater, R.layout.act_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTemplateBinding>inflateInternal(inflater, R.layout.act_template, null, false, component);
  }

  public static ActTemplateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTemplateBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind is given act_template's layout id, and the cast assumes the view was inflated from that
    // layout.
    return (ActTemplateBinding)bind(component, view, R.layout.act_template);
  }
}
