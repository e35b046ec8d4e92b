/*
 * Exposes the views of the fragment_lately layout as typed final fields, so callers reach the
 * search bars, the divider, the empty-message text, the list and the refresh container without
 * looking each one up by id. The static inflate methods inflate the layout, and the bind methods
 * wrap a view already inflated from it. Both routes go through ViewDataBinding, which returns a
 * FragmentLatelyBindingImpl that supplies every field.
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

public abstract class FragmentLatelyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSearchRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textNoMsg;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are matched by position. FragmentLatelyBindingImpl passes its looked-up views in
   * exactly this order, so any change to this parameter list must be mirrored in its super call.
   */
  protected FragmentLatelyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearSearch, LinearLayout linearSearchRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView textNoMsg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSearch = linearSearch;
    this.linearSearchRoot = linearSearchRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textNoMsg = textNoMsg;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentLatelyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: no parent, nothing attached, and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lately, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lately, null, false, component);
  }

  public static FragmentLatelyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatelyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_lately.
    return (FragmentLatelyBinding)bind(component, view, R.layout.fragment_lately);
  }
}
