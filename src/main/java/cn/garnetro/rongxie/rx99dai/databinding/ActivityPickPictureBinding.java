/*
 * Abstract binding for the picture-picking layout: it exposes a GridView, a RecyclerView and the
 * nested binding of an included title bar layout, plus inflate and bind factories tied to
 * R.layout.activity_pick_picture. The title bar arrives as a BaseLayoutAppTitlebarBinding, not a
 * view, so its own views are reached through uiTitle. The factories that take no component use
 * DataBindingUtil's default and end in inflateInternal or bind.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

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
import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityPickPictureBinding extends ViewDataBinding {
  //region include
  @NonNull
  public final BaseLayoutAppTitlebarBinding uiTitle;
  //endregion

  //region bindings
  @NonNull
  public final GridView childGrid;

  @NonNull
  public final RecyclerView grRecyclerview;
  
  /**
   * A subclass must pass the grid, then the RecyclerView, then the included binding; the fields
   * are assigned once here.
   */
  protected ActivityPickPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView childGrid, RecyclerView grRecyclerview, BaseLayoutAppTitlebarBinding uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childGrid = childGrid;
    this.grRecyclerview = grRecyclerview;
    this.uiTitle = uiTitle;
  }
  //endregion

  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; when attachToRoot is true the view is
    // added to root.
    return ViewDataBinding.<ActivityPickPictureBinding>inflateInternal(inflater, R.layout.activity_pick_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickPictureBinding>inflateInternal(inflater, R.layout.activity_pick_picture, null, false, component);
  }

  public static ActivityPickPictureBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding already stored on the view if there is one, otherwise builds one for this
    // layout.
    return (ActivityPickPictureBinding)bind(component, view, R.layout.activity_pick_picture);
  }
}
