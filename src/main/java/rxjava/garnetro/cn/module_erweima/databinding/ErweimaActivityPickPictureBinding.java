/*
 * Gives typed access to the views of the layout erweima_activity_pick_picture: a GridView, a
 * RecyclerView and the included title bar binding. Each static bind and inflate overload resolves
 * to the library's bind or inflateInternal with this layout's id and casts the result to this
 * type, using DataBindingUtil's default component when none is given. A subclass fills the three
 * final fields through the protected constructor.
 */
package rxjava.garnetro.cn.module_erweima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import rxjava.garnetro.cn.module_erweima.R;

public abstract class ErweimaActivityPickPictureBinding extends ViewDataBinding {
  @NonNull
  public final GridView childGrid;

  @NonNull
  public final RecyclerView grRecyclerview;

  /**
   * Binding of the included title bar layout rather than a View.
   */
  @NonNull
  public final BaseLayoutAppTitlebarBinding titleBar;

  /**
   * Only stores the views it receives; _localFieldCount sizes the base class's slots for observed
   * fields.
   */
  protected ErweimaActivityPickPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView childGrid, RecyclerView grRecyclerview,
      BaseLayoutAppTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childGrid = childGrid;
    this.grRecyclerview = grRecyclerview;
    this.titleBar = titleBar;
  }

  /**
   * Binds an already inflated root view using the current default component.
   */
  public static ErweimaActivityPickPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErweimaActivityPickPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ErweimaActivityPickPictureBinding)bind(component, view, R.layout.erweima_activity_pick_picture);
  }

  @NonNull
  public static ErweimaActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErweimaActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; a null root leaves the XML layout
    // parameters unresolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ErweimaActivityPickPictureBinding)inflateInternal(inflater, R.layout.erweima_activity_pick_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErweimaActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return (ErweimaActivityPickPictureBinding)inflateInternal(inflater, R.layout.erweima_activity_pick_picture, null, false, component);
  }
}
