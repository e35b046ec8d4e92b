/*
 * Exposes the views of activity_all_categories and creates the binding through static factories.
 * The views are the LinearLayout llContent, two RecyclerViews and the nested titlebar_back
 * binding. inflate creates the tree with no parent and never attaches it. inflateAttached takes a
 * parent and an attach choice. bindView wraps an existing tree and casts bind's result. Each plain
 * form delegates to a deprecated WithComponent form using DataBindingUtil's default component;
 * ActivityAllCategoriesBindingImpl passes the views to the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public abstract class ActivityAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCategoriesContent;

  /**
   * rvCategoriesTitle and rvCategoriesContent are separate lists taken from separate slots; they
   * are not the same RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCategoriesTitle;

  /**
   * This is the binding of the included titlebar_back layout, not a view.
   */
  @NonNull
  public final TitlebarBackBinding titleBar;

  protected ActivityAllCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RecyclerView rvCategoriesContent,
      RecyclerView rvCategoriesTitle, TitlebarBackBinding titleBar) {
    // The fields are final and set only here, from the slots the subclass resolves.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvCategoriesContent = rvCategoriesContent;
    this.rvCategoriesTitle = rvCategoriesTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are ignored by LayoutInflater.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCategoriesBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_all_categories, null, false, component);
  }

  @NonNull
  public static ActivityAllCategoriesBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; if it is false, root only supplies
    // layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCategoriesBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_all_categories, root, attachToRoot, component);
  }

  public static ActivityAllCategoriesBinding bindView(@NonNull View view) {
    // This inflates nothing: it wraps a view already built from activity_all_categories and casts
    // the result to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCategoriesBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllCategoriesBinding) bind(component, view, R.layout.activity_all_categories);
  }
}
