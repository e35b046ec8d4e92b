/*
 * Typed binding for the progress-wheel layout: it holds the one ProgressWheel view of that layout
 * and offers static factories that either inflate the layout or attach to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to the matching overload that takes one. Those overloads hand the layout id to ViewDataBinding's
 * internal inflate or bind helpers, which create the concrete subclass.
 */
package cn.garnetro.library.mvvmbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel;

public abstract class BaseLayoutProgressWheelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it names the same view for the whole
   * life of the binding.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  protected BaseLayoutProgressWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so a null root with
    // attachToRoot false returns a detached view.
    return ViewDataBinding.<BaseLayoutProgressWheelBinding>inflateInternal(inflater, R.layout.base_layout_progress_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseLayoutProgressWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BaseLayoutProgressWheelBinding>inflateInternal(inflater, R.layout.base_layout_progress_wheel, null, false, component);
  }

  public static BaseLayoutProgressWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutProgressWheelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id, because bind
    // resolves the binding class from that id.
    return (BaseLayoutProgressWheelBinding)bind(component, view, R.layout.base_layout_progress_wheel);
  }
}
