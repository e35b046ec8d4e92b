/*
 * Holds typed references to the activity_search_result layout: a RecyclerView, a
 * SmartRefreshLayout, a TextView and the binding object of the included title bar. The constructor
 * stores each in a final field. The static factories inflate R.layout.activity_search_result or
 * bind an existing view. The forms without a component parameter delegate to the ones that take a
 * component, using the default.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * A nested binding, so the title bar's views are reached through its fields and not looked up
   * directly.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Matched by position: recyclerView is stored as resultList and textNoMsg as emptyText.
   * refreshLayout and titleBar keep their names.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textNoMsg,
      TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = textNoMsg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySearchResultBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned root must be added to a hierarchy by the
    // caller.
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the attached inflation path ends here.
    return (ActivitySearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class.
    return (ActivitySearchResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_result);
  }
}
