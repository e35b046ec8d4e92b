/*
 * Exposes two buttons, a FrameLayout and a cancel TextView from the act_all_category layout, with
 * static inflate and bind helpers. Each helper resolves R.layout.act_all_category through the base
 * class. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component explicitly.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActAllCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShouru;

  @NonNull
  public final Button buttonZhichu;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textCancel;

  /**
   * Parameter names differ from field names: btnShouru goes into buttonShouru, btnZhichu into
   * buttonZhichu and tvCancel into textCancel, so callers must pass the arguments in this order.
   */
  protected ActAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShouru, Button btnZhichu, FrameLayout frameLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShouru = btnShouru;
    this.buttonZhichu = btnZhichu;
    this.frameLayout = frameLayout;
    this.textCancel = tvCancel;
  }

  @NonNull
  public static ActAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached tree that the caller must place.
    return inflateInternal(inflater, R.layout.act_all_category, null, false, component);
  }

  public static ActAllCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAllCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view is the root of an act_all_category tree.
    return (ActAllCategoryBinding) bind(component, view, R.layout.act_all_category);
  }

  @NonNull
  public static ActAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return inflateInternal(inflater, R.layout.act_all_category, root, attachToRoot, component);
  }

}
