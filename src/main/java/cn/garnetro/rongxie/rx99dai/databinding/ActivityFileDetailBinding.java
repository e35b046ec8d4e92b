/*
 * Typed view holder for activity_file_detail: a search area, a list inside a refresh container, a
 * no-message text, a divider view and an included back title bar. Static inflate and bind
 * factories create it, with the non-deprecated overloads supplying
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the resolved views through the protected
 * constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchRootLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noMsgText;

  @NonNull
  public final TitlebarBackBinding titleBar;

  @NonNull
  public final View viewLine;

  /**
   * Parameters map to fields: linearSearch to searchLayout, linearSearchRoot to searchRootLayout,
   * recyclerView to recycler and textNoMsg to noMsgText. A subclass must keep this order.
   */
  protected ActivityFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearSearch, LinearLayout linearSearchRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView textNoMsg, TitlebarBackBinding titleBar,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = linearSearch;
    this.searchRootLayout = linearSearchRoot;
    this.recycler = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noMsgText = textNoMsg;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the root view to the caller.
    return (ActivityFileDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_detail, null, false, component);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ActivityFileDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_detail, root, attachToRoot, component);
  }

  public static ActivityFileDetailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the runtime creates for view, and the result is cast to this
    // type.
    return (ActivityFileDetailBinding)bind(component, view, R.layout.activity_file_detail);
  }
}
