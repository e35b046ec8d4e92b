/*
 * Gives typed access to the views of the layout erweima_activity_pick_picture_total: one ListView
 * plus the included title bar binding. Every static bind and inflate overload leads to the
 * library's bind or inflateInternal with this layout's id and casts the result to this type, using
 * DataBindingUtil's default component when none is passed. A subclass sets both final fields
 * through the protected constructor.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityPickPictureTotalBinding extends ViewDataBinding {
  @NonNull
  public final ListView pickPictureTotalListView;

  /**
   * The included title bar's own binding object, not a View.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Only assigns what it is given; _localFieldCount sizes the base class's slots for observed
   * fields.
   */
  protected ErweimaActivityPickPictureTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView pickPictureTotalListView, BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickPictureTotalListView = pickPictureTotalListView;
    this.titleBar = titleBar;
  }

  /**
   * Binds an existing root view with the current default component.
   */
  public static ErweimaActivityPickPictureTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityPickPictureTotalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ErweimaActivityPickPictureTotalBinding)bind(component, view, R.layout.erweima_activity_pick_picture_total);
  }

  @NonNull
  public static ErweimaActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; a null root means the XML layout parameters are
    // not resolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErweimaActivityPickPictureTotalBinding)inflateInternal(inflater, R.layout.erweima_activity_pick_picture_total, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityPickPictureTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like a null parent with attachToRoot false.
    return (ErweimaActivityPickPictureTotalBinding)inflateInternal(inflater, R.layout.erweima_activity_pick_picture_total, null, false, component);
  }
}
