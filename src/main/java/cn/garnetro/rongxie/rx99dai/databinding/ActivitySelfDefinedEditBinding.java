/*
 * Holds typed references to the activity_self_defined_edit layout: an AppCompatEditText, an
 * AppCompatImageView and the binding object of the included title bar. The constructor stores
 * these once in final fields. The static factories either inflate
 * R.layout.activity_self_defined_edit or bind a view tree that is already inflated. Each short
 * form supplies the default binding component and calls the matching form that takes a component.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivitySelfDefinedEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A nested binding object, not a View. The title bar's views are reached through its fields.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Here the parameter names match the field names, and the arguments are still matched by
   * position: edit text, image, title bar.
   */
  protected ActivitySelfDefinedEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, AppCompatImageView ivIcon, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelfDefinedEditBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller must attach getRoot() to a hierarchy.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfDefinedEditBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfDefinedEditBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Marked deprecated, yet the attached inflation path ends here.
    return (ActivitySelfDefinedEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_defined_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelfDefinedEditBinding inflateViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySelfDefinedEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_defined_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySelfDefinedEditBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfDefinedEditBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivitySelfDefinedEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_self_defined_edit);
  }
}
