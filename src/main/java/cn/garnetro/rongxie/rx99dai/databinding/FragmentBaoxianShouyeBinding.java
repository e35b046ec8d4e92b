/*
 * Base binding type for fragment_baoxian_shouye. It exposes 23 final references into that layout,
 * among them a SmartRefreshLayout with a HomeClassHeader and HomeClassFooter, a RecyclerView, and
 * the root LinearLayout itself as rootview. The static inflate and bind methods pass
 * R.layout.fragment_baoxian_shouye to ViewDataBinding, which returns the matching subclass. That
 * subclass finds the views and fills the protected constructor.
 */
package cn.garnetro.rongxie.rx99dai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.HomeClassFooter;
import cn.garnetro.rongxie.rx99dai.widget.HomeClassHeader;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBaoxianShouyeBinding extends ViewDataBinding {
  @NonNull
  public final HomeClassFooter classFooter;

  @NonNull
  public final HomeClassHeader classHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivJizhangBg;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library. The subclass fills it from refresh_layout, and
   * classHeader and classFooter come from class_header and class_footer.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout rlRecycler;

  /**
   * FragmentBaoxianShouyeBindingImpl fills this from slot 0, the layout root, which is the same
   * view passed as _root.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final AppCompatTextView tvShouru;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvZhichu;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and the constructor only
   * stores them. A subclass must keep that order when adding or removing a view.
   */
  protected FragmentBaoxianShouyeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeClassFooter classFooter, HomeClassHeader classHeader, AppCompatImageView ivBack,
      ImageView ivCalendar, AppCompatImageView ivJizhangBg, ImageView ivNodata, ImageView ivSearch,
      LinearLayout llCalendar, LinearLayout llData, LinearLayout llNodata, LinearLayout llSearch,
      LinearLayout llSelectTime, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeHeader, RelativeLayout rlRecycler, LinearLayout rootview,
      ScrollView scrollView, AppCompatTextView tvFinish, TextView tvNodata,
      AppCompatTextView tvShouru, TextView tvTime, AppCompatTextView tvZhichu) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.classFooter = classFooter;
    this.classHeader = classHeader;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivJizhangBg = ivJizhangBg;
    this.ivNodata = ivNodata;
    this.ivSearch = ivSearch;
    this.llCalendar = llCalendar;
    this.llData = llData;
    this.llNodata = llNodata;
    this.llSearch = llSearch;
    this.llSelectTime = llSelectTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeHeader = relativeHeader;
    this.rlRecycler = rlRecycler;
    this.rootview = rootview;
    this.scrollView = scrollView;
    this.tvFinish = tvFinish;
    this.tvNodata = tvNodata;
    this.tvShouru = tvShouru;
    this.tvTime = tvTime;
    this.tvZhichu = tvZhichu;
  }

  @NonNull
  public static FragmentBaoxianShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set, and
    // no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaoxianShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated root; when it
    // is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaoxianShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root. The cast depends on
    // fragment_baoxian_shouye being bound by a subclass of this type.
    return (FragmentBaoxianShouyeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baoxian_shouye, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaoxianShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, so the returned root gets no parent layout params.
    return (FragmentBaoxianShouyeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baoxian_shouye, null, false, component);
  }

  public static FragmentBaoxianShouyeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_baoxian_shouye, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaoxianShouyeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view with the given layout id, then casts it to this
    // type.
    return (FragmentBaoxianShouyeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_baoxian_shouye);
  }
}
