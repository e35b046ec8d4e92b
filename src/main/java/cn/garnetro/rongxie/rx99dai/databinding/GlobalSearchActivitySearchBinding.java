/*
 * Exposes the views of the global_search_activity_search layout, the SearchViewModel variable they
 * bind to, and static factories for a bound instance. setViewModel is left to the implementation,
 * which stores the model in mViewModel and schedules a rebind; getViewModel only reads that field.
 * The factories either bind an existing root with bind or inflate the layout through
 * inflateInternal, casting the result to this type.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.globalsearch.viewModel.SearchViewModel;

public abstract class GlobalSearchActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSousuo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  /**
   * Null until setViewModel is called. The implementation reads it during executeBindings to wire
   * the cancel view.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The implementation passes views in this order, with tvCancel coming from slot 1, a view that
   * has no entry in its id table.
   */
  protected GlobalSearchActivitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSousuo, FrameLayout frameLayout, ImageView ivClear,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSousuo = etSousuo;
    this.frameLayout = frameLayout;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public static GlobalSearchActivitySearchBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalSearchActivitySearchBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only when the view is the root of global_search_activity_search, the layout id bind is
    // given.
    return (GlobalSearchActivitySearchBinding)bind(bindingComponent, view, R.layout.global_search_activity_search);
  }

  @NonNull
  public static GlobalSearchActivitySearchBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalSearchActivitySearchBinding fromInflaterWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return fromInflaterAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalSearchActivitySearchBinding fromInflaterAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GlobalSearchActivitySearchBinding)inflateInternal(inflater, R.layout.global_search_activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GlobalSearchActivitySearchBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with no parent; the caller attaches the returned root.
    return (GlobalSearchActivitySearchBinding)inflateInternal(inflater, R.layout.global_search_activity_search, null, false, bindingComponent);
  }
}
