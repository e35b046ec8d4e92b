/*
 * Holds typed references to the views of the activity_search layout: the history FlowLayout, the
 * clear ImageView, the SearchView and the binding object of the included title bar. The
 * constructor stores each of these once in a final field. The static factories either inflate
 * R.layout.activity_search or bind a view tree that is already inflated. Each short form fills in
 * the default binding component and then calls the matching form that takes a component. A
 * subclass locates the views and passes them to the constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.FlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final SearchView searchView;

  /**
   * This is a nested binding, not a View: the title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Views are matched by position, and two of them land under other names: flowHistorySearch goes
   * to historyFlow and ivShanchu goes to clearButton.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowHistorySearch, ImageView ivShanchu, SearchView searchView,
      TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyFlow = flowHistorySearch;
    this.clearButton = ivShanchu;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and the caller must add
    // getRoot() to a hierarchy.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. The
   * result is cast to this class.
   */
  public static ActivitySearchBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
