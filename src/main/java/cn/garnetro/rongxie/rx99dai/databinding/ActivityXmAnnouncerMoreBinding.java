/*
 * Declares the typed handle for the announcer-more layout: four final fields for its list, its
 * pull-to-refresh container and two included sub-bindings. Static factories either inflate that
 * layout or bind an existing view of it. Each short overload fills in the library's default
 * binding component and forwards to a longer one, which casts the result of the library call to
 * this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityXmAnnouncerMoreBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressWheelBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Subclasses pass the views they found. _localFieldCount tells the base class how many observed
   * objects to track, and the implementation counts the included progressBar and titleBar bindings
   * among them.
   */
  protected ActivityXmAnnouncerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressWheelBinding progressBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public static ActivityXmAnnouncerMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmAnnouncerMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_xm_announcer_more layout; the cast assumes the
    // library returns this binding type for that layout id.
    return (ActivityXmAnnouncerMoreBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_xm_announcer_more);
  }

  @NonNull
  public static ActivityXmAnnouncerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXmAnnouncerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXmAnnouncerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityXmAnnouncerMoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_xm_announcer_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXmAnnouncerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied to the root.
    return (ActivityXmAnnouncerMoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_xm_announcer_more, null, false, component);
  }
}
