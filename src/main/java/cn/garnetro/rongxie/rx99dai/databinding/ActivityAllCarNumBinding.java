/*
 * Exposes the views of activity_all_car_num and creates the binding through static factories. The
 * views are a bind button, a RecyclerView, the text view tv_empty and the nested titlebar_back
 * binding. inflate creates the tree with no parent and never attaches it. inflateAttached lets the
 * caller choose the parent and whether to attach. bindView wraps an existing tree. Each plain
 * factory delegates to a deprecated WithComponent form, supplying DataBindingUtil's default
 * component; ActivityAllCarNumBindingImpl provides the views to the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityAllCarNumBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBind;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the binding of the included titlebar_back layout rather than a view; its inner views
   * are reached through it.
   */
  @NonNull
  public final TitlebarBackBinding titlebar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected ActivityAllCarNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBind, RecyclerView recycler, TitlebarBackBinding titlebar,
      AppCompatTextView tvEmpty) {
    // The fields are final and assigned once here, so callers see the same view instances for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBind = buttonBind;
    this.recycler = recycler;
    this.titlebar = titlebar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityAllCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are ignored by LayoutInflater.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCarNumBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCarNumBinding>inflateInternal(inflater, R.layout.activity_all_car_num, null, false, component);
  }

  @NonNull
  public static ActivityAllCarNumBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; if it is false, root only supplies
    // layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCarNumBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCarNumBinding>inflateInternal(inflater, R.layout.activity_all_car_num, root, attachToRoot, component);
  }

  public static ActivityAllCarNumBinding bindView(@NonNull View view) {
    // This inflates nothing: it wraps a view already built from activity_all_car_num and casts
    // bind's result to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCarNumBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllCarNumBinding) bind(component, view, R.layout.activity_all_car_num);
  }
}
