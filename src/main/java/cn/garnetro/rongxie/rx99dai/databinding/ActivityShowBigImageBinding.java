/*
 * Holds typed references for the activity_show_big_image layout, a PhotoView plus the binding of
 * an included title bar, and offers static entry points that inflate that layout or bind a view
 * already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in bind, both with this layout id, and the result is cast to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityShowBigImageBinding extends ViewDataBinding {
  /**
   * A PhotoView from the chrisbanes library, used to show an image with zoom and pan gestures.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * A binding object for the included title bar layout, so its views are reached through it.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Fields are assigned once here from the views the subclass pulls out of its bindings array.
   */
  protected ActivityShowBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShowBigImageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using DataBindingUtil's default component, which may be null.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowBigImageBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowBigImageBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a root view with no parent, whose layout params
    // come from the layout alone.
    return (ActivityShowBigImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_big_image, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShowBigImageBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, so root must be non-null then.
    return (ActivityShowBigImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_big_image, root, attachToRoot, bindingComponent);
  }

  public static ActivityShowBigImageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowBigImageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_show_big_image for the lookup by layout id to yield
    // this type.
    return (ActivityShowBigImageBinding)bind(bindingComponent, view, R.layout.activity_show_big_image);
  }
}
