/*
 * Gives typed access to the activity_account_edit layout: a RecyclerView and titleBar, the nested
 * binding of an included title bar. The inflate overloads pass R.layout.activity_account_edit to
 * inflateInternal. The bind overloads wrap a root that is already inflated. A concrete subclass
 * supplies both fields through the protected constructor.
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

public abstract class ActivityAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds a binding, not a view. The title bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  /**
   * Arguments are positional, so a subclass must pass the RecyclerView first and the title bar
   * binding second.
   */
  protected ActivityAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitlebarBackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns an unattached view. A non-null parent with
    // attachToRoot true adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountEditBinding>inflateInternal(inflater, R.layout.activity_account_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountEditBinding>inflateInternal(inflater, R.layout.activity_account_edit, null, false, component);
  }

  public static ActivityAccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of the given view against activity_account_edit and casts it to this
    // type.
    return (ActivityAccountEditBinding)bind(component, view, R.layout.activity_account_edit);
  }
}
