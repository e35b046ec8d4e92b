/*
 * Base type for the search-size screen binding: it holds final references to ten views of layout
 * idphoto_activity_search_size and a bindable MoreSizeViewModel, and provides static inflate and
 * bind factories. Each overload without a component delegates to one that takes
 * DataBindingUtil.getDefaultComponent(), which ends in inflateInternal with this layout id; bind
 * does the same for a view that is already inflated. A concrete subclass implements setViewModel
 * and supplies the views through the protected constructor.
 */
package cn.garnetro.module.identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.viewmodel.MoreSizeViewModel;

import com.zhy.view.flowlayout.FlowLayout;

public abstract class IdphotoActivitySearchSizeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSousuo;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final FlowLayout flowlayoutHot;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvZanwu;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MoreSizeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views are stored positionally, so argument order must match the subclass call; recycler
   * becomes recyclerview and tvClear becomes tvClearHistory.
   */
  protected IdphotoActivitySearchSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSousuo, FlowLayout flowlayout, FlowLayout flowlayoutHot,
      ImageView ivClear, LinearLayout llHistory, LinearLayout llRecord, RecyclerView recycler,
      TextView tvClear, TextView tvNoSearch, TextView tvZanwu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSousuo = etSousuo;
    this.flowlayout = flowlayout;
    this.flowlayoutHot = flowlayoutHot;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.llRecord = llRecord;
    this.recyclerview = recycler;
    this.tvClearHistory = tvClear;
    this.tvNoSearch = tvNoSearch;
    this.tvZanwu = tvZanwu;
  }

  public abstract void setViewModel(@Nullable MoreSizeViewModel viewModel);

  @Nullable
  public MoreSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IdphotoActivitySearchSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdphotoActivitySearchSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdphotoActivitySearchSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<IdphotoActivitySearchSizeBinding>inflateInternal(inflater, R.layout.idphoto_activity_search_size, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IdphotoActivitySearchSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root and attachToRoot are passed through unchanged to inflateInternal.
    return ViewDataBinding.<IdphotoActivitySearchSizeBinding>inflateInternal(inflater, R.layout.idphoto_activity_search_size, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static IdphotoActivitySearchSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdphotoActivitySearchSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from idphoto_activity_search_size.
    return (IdphotoActivitySearchSizeBinding)bind(component, view, R.layout.idphoto_activity_search_size);
  }
}
